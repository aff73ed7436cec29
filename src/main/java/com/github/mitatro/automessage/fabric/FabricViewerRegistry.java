/*
 * Reports the online players, player count and capacity of the server stored in
 * FabricServerHolder. Each call reads the holder again, so results follow server start and stop
 * without caching.
 */
package com.github.mitatro.automessage.fabric;

import com.github.mitatro.automessage.platform.viewer.Viewer;
import com.github.mitatro.automessage.platform.viewer.ViewerRegistry;

import java.util.Collection;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Unmodifiable;

/**
 * Fabric implementation of {@link ViewerRegistry}.
 *
 * <p>Reads the server from {@link FabricServerHolder}; while no server is
 * running, it reports no players.
 */
public final class FabricViewerRegistry implements ViewerRegistry {

    private final FabricServerHolder holder;

    FabricViewerRegistry(FabricServerHolder holder) {
        this.holder = holder;
    }

    @Override
    public @Unmodifiable Collection<Viewer> online() {
        // The holder field is volatile and can be cleared at shutdown, so it is read once into a
        // local and the null check then covers every later use.
        MinecraftServer currentServer = holder.server();
        if (currentServer == null) {
            return List.of();
        }
        // Each player is wrapped with the holder's current audiences. Stream.toList yields an
        // unmodifiable list, which matches the annotation.
        return currentServer.method_3760().method_14571().stream()
                .<Viewer>map(player -> FabricViewer.of(holder.audiences(), player))
                .toList();
    }

    @Override
    public int onlineCount() {
        MinecraftServer currentServer = holder.server();
        if (currentServer == null) {
            return 0;
        }
        return currentServer.method_3760().method_14574();
    }

    @Override
    public int maxPlayers() {
        MinecraftServer currentServer = holder.server();
        if (currentServer == null) {
            // -1 marks that no server is running. This keeps it apart from a real capacity, while
            // onlineCount reports 0 in the same case.
            return -1;
        }
        return currentServer.method_3760().method_14592();
    }
}
