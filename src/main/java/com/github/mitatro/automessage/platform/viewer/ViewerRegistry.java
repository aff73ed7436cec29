package com.github.mitatro.automessage.platform.viewer;

import java.util.Collection;

/** The viewers online and the player limit. */
public interface ViewerRegistry {

    Collection<Viewer> online();

    /**
     * These two fill the {online} and {max} placeholders in messages.
     */
    int onlineCount();

    int maxPlayers();
}
