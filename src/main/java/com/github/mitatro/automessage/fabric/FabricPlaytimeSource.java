package com.github.mitatro.automessage.fabric;

import com.github.mitatro.automessage.platform.viewer.PlaytimeSource;
import com.github.mitatro.automessage.platform.viewer.Viewer;

import java.time.Duration;
import java.util.Optional;

import net.minecraft.class_3222;
import net.minecraft.class_3468;

/**
 * Fabric-based implementation of {@link PlaytimeSource}.
 *
 * <p>Reads a player's play-time statistic from the vanilla stats object.
 * That stat is in game ticks, so convert to {@link Duration} with a fixed
 * 50 ms per tick ratio.
 */
public final class FabricPlaytimeSource implements PlaytimeSource {

    private static final long MILLIS_PER_TICK = 50L;

    @Override
    public Optional<Duration> playtimeOf(Viewer viewer) {
        // Only FabricViewer instances carry a player, so any other viewer yields empty instead of
        // failing.
        if (!(viewer instanceof FabricViewer fabric)) {
            return Optional.empty();
        }
        // An absent player gives empty; the long tick ratio keeps the multiply in long, e.g.
        // 72,000 ticks times 50 ms is 3,600,000 ms, one hour.
        return fabric.player()
                .map(class_3222::method_14248)
                .map(stats -> stats.method_15024(class_3468.field_15419, class_3468.field_15417))
                .map(ticks -> Duration.ofMillis(ticks * MILLIS_PER_TICK));
    }
}
