package com.github.mitatro.automessage.platform.viewer;

import java.time.Duration;
import java.util.Optional;

/** Gives a viewer's play time, when known. */
public interface PlaytimeSource {

    /**
     * Empty when unknown; messages then show 0 minutes for {playtime}.
     */
    Optional<Duration> playtimeOf(Viewer viewer);
}
