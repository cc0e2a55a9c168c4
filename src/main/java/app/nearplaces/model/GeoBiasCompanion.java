package app.nearplaces.model;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared GeoBiasSerializer instance for GeoBias values.
 */
public final class GeoBiasCompanion {
    public final KSerializer serializer() {
        return GeoBiasSerializer.INSTANCE;
    }
}
