/*
 * Returns the single PoiSerializer instance, the entry point for encoding and decoding Poi.
 */
package app.nearplaces.model;

public final class PoiCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return PoiSerializer.INSTANCE;
    }
}
