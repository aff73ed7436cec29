/*
 * Connects Fabric's player join and disconnect events to MessageTriggerService. On join, the
 * player is wrapped as a viewer, the trigger service learns whether this is a first join, and then
 * it gets the current player count. On disconnect, only a new count is reported. The server passed
 * to the constructor is used for every count, so it must be the running server before register()
 * is called.
 */
package com.github.mitatro.automessage.fabric;

import com.github.mitatro.automessage.platform.viewer.ViewerFactory;
import com.github.mitatro.automessage.scheduled.trigger.MessageTriggerService;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.server.MinecraftServer;

/**
 * Registers Fabric server-play connection lifecycle events so they can drive
 * {@link MessageTriggerService}.
 */
public final class FabricTriggerListener {

    private final MinecraftServer server;
    private final ViewerFactory<class_2168> viewers;
    private final MessageTriggerService triggerService;

    public FabricTriggerListener(MinecraftServer server,
                                 ViewerFactory<class_2168> viewers,
                                 MessageTriggerService triggerService) {
        this.server = server;
        this.viewers = viewers;
        this.triggerService = triggerService;
    }

    /**
     * Wires the trigger service to server-play connection lifecycle
     * events.
     */
    public void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, ignored) ->
                onJoin(handler.method_32311()));

        ServerPlayConnectionEvents.DISCONNECT.register((handler, ignored) ->
                onDisconnect());
    }

    private void onJoin(class_3222 player) {
        // The join trigger is sent before the count update, so join handling runs ahead of any
        // count-based trigger for the same event.
        triggerService.onJoin(viewers.of(player.method_64396()), isFirstJoin(player));
        triggerService.onPlayerCountChanged(server.method_3760().method_14574());
    }

    // The leaving player is still counted, so subtract one.
    private void onDisconnect() {
        // For example, if the count reads 3 while a player leaves, 2 is reported.
        int remaining = server.method_3760().method_14574() - 1;
        // If the count reads 0, remaining is -1, and the floor turns it into 0.
        triggerService.onPlayerCountChanged(Math.max(0, remaining));
    }

    /**
     * This reads the same statistic that FabricPlaytimeSource turns into play time. It returns
     * true only when that value is exactly zero, and any player who has built up some of it counts
     * as returning.
     */
    private boolean isFirstJoin(class_3222 player) {
        return player.method_14248().method_15024(
                class_3468.field_15419,
                class_3468.field_15417
        ) == 0;
    }
}
