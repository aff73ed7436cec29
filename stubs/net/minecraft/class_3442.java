package net.minecraft;

/** Stand-in for Minecraft's player stat handler: only play time is counted. */
public record class_3442(int ticks) {

    public int method_15024(Object type, Object stat) {
        return type == class_3468.field_15419 && stat == class_3468.field_15417 ? ticks : 0;
    }
}
