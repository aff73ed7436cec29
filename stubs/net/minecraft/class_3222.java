package net.minecraft;

/** Stand-in for Minecraft's server player: a name and its play-time ticks. */
public record class_3222(String name, int ticks) {

    public class_3442 method_14248() {
        return new class_3442(ticks);
    }

    public class_2168 method_64396() {
        return new class_2168(this);
    }
}
