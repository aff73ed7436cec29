package net.minecraft.server;

import net.minecraft.class_3324;

/** Stand-in for Minecraft's server: holds its player manager. */
public record MinecraftServer(class_3324 method_3760) {
}
