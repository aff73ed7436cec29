package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

/** Stand-in for Fabric API's event: keeps its listeners for the host to call. */
public final class Event<T> extends ArrayList<T> {

    /**
     * Unlike Fabric API, listeners are fired by iterating, not through invoker().
     */
    public void register(T listener) {
        add(listener);
    }
}
