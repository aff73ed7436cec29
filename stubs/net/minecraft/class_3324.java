package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's player manager: the players online and their limit. */
public record class_3324(List<class_3222> method_14571, int method_14592) {

    public int method_14574() {
        return method_14571.size();
    }
}
