/*
 * Gives callers the shared NamesSerializer instance for Names values.
 */
package app.nearplaces.model;

import kotlinx.serialization.KSerializer;

public final class NamesCompanion {
    public final KSerializer serializer() {
        return NamesSerializer.INSTANCE;
    }
}
