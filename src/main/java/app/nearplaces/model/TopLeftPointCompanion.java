package app.nearplaces.model;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared TopLeftPointSerializer instance for TopLeftPoint values.
 */
public final class TopLeftPointCompanion {
    public final KSerializer serializer() {
        return TopLeftPointSerializer.INSTANCE;
    }
}
