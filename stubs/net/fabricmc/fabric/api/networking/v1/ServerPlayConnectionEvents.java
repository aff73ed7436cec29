package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's play connection events. */
public interface ServerPlayConnectionEvents {

    Event<Join> JOIN = new Event<>();
    /**
     * Real Fabric API uses a Disconnect interface, not BiConsumer.
     */
    Event<BiConsumer<class_3244, MinecraftServer>> DISCONNECT = new Event<>();

    interface Join {
        void onPlayReady(class_3244 handler, Object sender, MinecraftServer server);
    }
}
