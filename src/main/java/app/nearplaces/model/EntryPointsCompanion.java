/*
 * Gives callers the shared EntryPointsSerializer instance for EntryPoints values.
 */
package app.nearplaces.model;

import kotlinx.serialization.KSerializer;

public final class EntryPointsCompanion {
    public final KSerializer serializer() {
        return EntryPointsSerializer.INSTANCE;
    }
}
