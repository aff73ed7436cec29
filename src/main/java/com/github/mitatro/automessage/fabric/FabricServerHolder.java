package com.github.mitatro.automessage.fabric;

import net.kyori.adventure.platform.modcommon.MinecraftServerAudiences;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Holds references to the currently running {@link MinecraftServer} and the
 * {@link MinecraftServerAudiences} derived from it.
 *
 * <p>The {@link #server} and {@link #audiences} fields are populated when the
 * server starts and cleared on shutdown. They are {@code volatile} for
 * cross-thread visibility.
 */
final class FabricServerHolder {

    /**
     * The two fields are separate volatiles and never swapped together as one unit.
     */
    @Nullable private volatile MinecraftServer server;
    @Nullable private volatile MinecraftServerAudiences audiences;

    /**
     * Stores {@code server} and builds the matching {@link MinecraftServerAudiences}
     * instance.
     *
     * @param server the just-started {@link MinecraftServer}
     */
    void started(MinecraftServer server) {
        // Audiences are written before the server, so a thread that reads a non-null server
        // afterwards also sees these audiences.
        this.audiences = MinecraftServerAudiences.of(server);
        this.server = server;
    }

    /**
     * Releases the server reference at shutdown. Subsequent reads from
     * {@link #server} / {@link #audiences} will return {@code null} until
     * the next {@link #started(MinecraftServer)} call.
     */
    void stopped() {
        // Server is cleared first, so a reader that still sees the old server may already get null
        // audiences.
        this.server = null;
        this.audiences = null;
    }

    /** @return the active server, or {@code null} once it has stopped */
    @Nullable
    MinecraftServer server() {
        return server;
    }

    /** @return the audiences handle, or {@code null} when no server is running */
    @Nullable
    MinecraftServerAudiences audiences() {
        return audiences;
    }
}
