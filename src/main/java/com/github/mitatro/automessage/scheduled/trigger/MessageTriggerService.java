package com.github.mitatro.automessage.scheduled.trigger;

import com.github.mitatro.automessage.platform.viewer.PlaytimeSource;
import com.github.mitatro.automessage.platform.viewer.Viewer;
import com.github.mitatro.automessage.platform.viewer.ViewerRegistry;

import java.time.Duration;
import java.util.Properties;

import net.kyori.adventure.text.Component;

/**
 * Sends the configured {@code messages} when a player joins and when the
 * player count changes; a key with no message sends nothing.
 */
public record MessageTriggerService(Properties messages, ViewerRegistry viewers, PlaytimeSource playtime) {

    /** Sends {@code first-join} to {@code viewer} on its first join, else {@code join}. */
    public void onJoin(Viewer viewer, boolean firstJoin) {
        send(viewer, firstJoin ? "first-join" : "join");
    }

    /** Sends {@code players.<count>} to every viewer online. */
    public void onPlayerCountChanged(int count) {
        // A count of 2 looks up players.2; each viewer gets its own {playtime}.
        viewers.online().forEach(viewer -> send(viewer, "players." + count));
    }

    private void send(Viewer viewer, String key) {
        // A key with no message gives null, and then nothing is sent.
        String message = messages.getProperty(key);
        if (message != null) {
            // Plain text, so no markup is parsed; play time is cut to whole minutes, so 119
            // seconds gives 1.
            viewer.sendMessage(Component.text(message
                    .replace("{online}", String.valueOf(viewers.onlineCount()))
                    .replace("{max}", String.valueOf(viewers.maxPlayers()))
                    .replace("{playtime}", String.valueOf(
                            playtime.playtimeOf(viewer).map(Duration::toMinutes).orElse(0L)))));
        }
    }
}
