/*
 * Returns the single BrandsSerializer instance that converts Brands to and from a format.
 */
package app.nearplaces.model;

public final class BrandsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BrandsSerializer.INSTANCE;
    }
}
