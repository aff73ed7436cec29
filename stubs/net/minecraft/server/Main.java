package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;

/**
 * Stand-in server with its loader: starts the mod's server entrypoint and a
 * server for {@code args[0]} players, joins each {@code <name>:<play ticks>}
 * player, lets them leave in order and stops.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        String mod = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Fabric Loader parses fabric.mod.json and may run several server entrypoints; this stub
        // regex-picks one class.
        String entrypoint = mod.replaceAll("(?s).*\"server\": \\[\"([^\"]+)\".*", "$1");
        ((DedicatedServerModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeServer();
        List<class_3222> players = new ArrayList<>();
        MinecraftServer server = new MinecraftServer(new class_3324(players, Integer.parseInt(args[0])));
        ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.accept(server));
        for (int i = 1; i < args.length; i++) {
            String[] player = args[i].split(":");
            class_3244 handler = new class_3244(new class_3222(player[0], Integer.parseInt(player[1])));
            players.add(handler.method_32311());
            // Sender is null here; Fabric API passes a packet sender.
            ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(handler, null, server));
        }
        while (!players.isEmpty()) {
            class_3244 handler = new class_3244(players.get(0));
            ServerPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.accept(handler, server));
            players.remove(0);
        }
        ServerLifecycleEvents.SERVER_STOPPED.forEach(listener -> listener.accept(server));
    }
}
