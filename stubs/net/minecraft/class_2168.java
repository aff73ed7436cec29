package net.minecraft;

/** Stand-in for Minecraft's command source: its player, or null for the console. */
public record class_2168(class_3222 method_44023) {
}
