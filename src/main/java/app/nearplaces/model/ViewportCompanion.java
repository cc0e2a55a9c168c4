package app.nearplaces.model;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared ViewportSerializer instance for Viewport values.
 */
public final class ViewportCompanion {
    public final KSerializer serializer() {
        return ViewportSerializer.INSTANCE;
    }
}
