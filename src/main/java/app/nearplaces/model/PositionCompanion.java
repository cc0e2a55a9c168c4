/*
 * Returns PositionSerializer.INSTANCE, the shared serializer that encodes and decodes Position
 * values.
 */
package app.nearplaces.model;

public final class PositionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PositionSerializer.INSTANCE;
    }
}
