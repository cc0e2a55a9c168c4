/*
 * Returns the shared CategorySearchSerializer.instance so callers can get the serializer for
 * CategorySearch.
 */
package app.nearplaces.model;

public final class CategorySearchCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CategorySearchSerializer.instance;
    }
}
