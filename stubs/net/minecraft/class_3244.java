package net.minecraft;

/** Stand-in for Minecraft's play network handler: its player. */
public record class_3244(class_3222 method_32311) {
}
