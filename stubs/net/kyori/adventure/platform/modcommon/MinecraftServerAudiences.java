package net.kyori.adventure.platform.modcommon;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;

/** Stand-in for adventure-platform-mod: each source's chat is printed as {@code [<player name>] <text>}. */
public interface MinecraftServerAudiences {

    static MinecraftServerAudiences of(MinecraftServer server) {
        // The server argument is ignored here; adventure-platform-mod binds the audiences to that
        // server.
        return new MinecraftServerAudiences() { };
    }

    default Audience audience(class_2168 source) {
        String name = source.method_44023() == null ? "Server" : source.method_44023().name();
        return new Audience() {
            @Override
            public void sendMessage(Component message) {
                System.out.println("[" + name + "] " + ((TextComponent) message).content());
            }
        };
    }
}
