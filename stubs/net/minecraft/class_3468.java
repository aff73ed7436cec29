package net.minecraft;

/** Stand-in for Minecraft's stats: the custom stat type and its play-time stat. */
public interface class_3468 {

    Object field_15419 = "custom", field_15417 = "play_time";
}
