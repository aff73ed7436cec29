package com.github.mitatro.automessage.platform.viewer;

import net.kyori.adventure.audience.Audience;

/** Someone messages are shown to. */
public interface Viewer extends Audience {
}
