package com.github.mitatro.automessage.platform.viewer;

/** Creates {@link Viewer}s from platform sources of type {@code T}. */
public interface ViewerFactory<T> {

    Viewer of(T source);
}
