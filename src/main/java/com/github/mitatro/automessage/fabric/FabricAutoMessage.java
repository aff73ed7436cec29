/*
 * Loads the message table once and builds one trigger service over a shared server holder; on
 * start the holder gets the server before the join listener is made, and on stop the holder is
 * told.
 */
package com.github.mitatro.automessage.fabric;

import com.github.mitatro.automessage.scheduled.trigger.MessageTriggerService;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

/** Server entrypoint: drives the messages from {@code automessage.properties} by the server's lifecycle. */
public final class FabricAutoMessage implements DedicatedServerModInitializer {

    @Override
    public void onInitializeServer() {
        // One holder serves the registry here and the viewer factory at start.
        FabricServerHolder holder = new FabricServerHolder();
        MessageTriggerService triggers = new MessageTriggerService(
                messages(), new FabricViewerRegistry(holder), new FabricPlaytimeSource());
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Runs before the listener is built, so the holder has the server first.
            holder.started(server);
            new FabricTriggerListener(server, new FabricViewerFactory(holder), triggers).register();
        });
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> holder.stopped());
    }

    private static Properties messages() {
        Properties messages = new Properties();
        try (InputStream in = FabricAutoMessage.class.getResourceAsStream("/automessage.properties")) {
            messages.load(in);
        } catch (IOException e) {
            // Unchecked because onInitializeServer declares no checked exceptions.
            throw new UncheckedIOException(e);
        }
        return messages;
    }
}
