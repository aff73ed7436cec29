package com.github.mitatro.automessage.fabric;

import com.github.mitatro.automessage.platform.viewer.Viewer;
import com.github.mitatro.automessage.platform.viewer.ViewerFactory;

import net.minecraft.class_2168;

/**
 * Fabric-based implementation of {@link ViewerFactory}.
 * Creates viewer instances from Fabric command sources, using the
 * audiences held by {@link FabricServerHolder}.
 */
public final class FabricViewerFactory implements ViewerFactory<class_2168> {

    private final FabricServerHolder holder;

    /**
     * Package-private, so instances come from inside this package, sharing a holder with the
     * registry.
     */
    FabricViewerFactory(FabricServerHolder holder) {
        this.holder = holder;
    }

    /**
     * Resolves a viewer from the given Fabric command source.
     *
     * @param source command source
     * @return wrapped {@link Viewer} instance
     */
    @Override
    public Viewer of(class_2168 source) {
        // Audiences are fetched on every call and may be null while no server is running; the
        // value is passed on unchanged.
        return FabricViewer.of(holder.audiences(), source);
    }
}
