package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's server lifecycle events. */
public interface ServerLifecycleEvents {

    /**
     * Fabric API types these as ServerStarted and ServerStopped, not Consumer.
     */
    Event<Consumer<MinecraftServer>> SERVER_STARTED = new Event<>(), SERVER_STOPPED = new Event<>();
}
