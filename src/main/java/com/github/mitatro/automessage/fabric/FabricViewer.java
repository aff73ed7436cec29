/*
 * Turns a command source, or a player via its method_64396 source, into a Viewer that forwards
 * every audience call to the source's adventure audience and carries the source's player if any.
 */
package com.github.mitatro.automessage.fabric;

import com.github.mitatro.automessage.platform.viewer.Viewer;

import java.util.Optional;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.audience.ForwardingAudience;
import net.kyori.adventure.platform.modcommon.MinecraftServerAudiences;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

/** Fabric {@link Viewer}: a command source's audience and its player, none for the console. */
record FabricViewer(Audience audience, Optional<class_3222> player) implements Viewer, ForwardingAudience.Single {

    static FabricViewer of(MinecraftServerAudiences audiences, class_2168 source) {
        // Empty when method_44023 returns null, so a Viewer can exist without a player.
        return new FabricViewer(audiences.audience(source), Optional.ofNullable(source.method_44023()));
    }

    static FabricViewer of(MinecraftServerAudiences audiences, class_3222 player) {
        return of(audiences, player.method_64396());
    }
}
