/*
 * Gives callers the shared CategorySetSerializer instance for CategorySet values.
 */
package app.nearplaces.model;

import kotlinx.serialization.KSerializer;

public final class CategorySetCompanion {
    public final KSerializer serializer() {
        return CategorySetSerializer.INSTANCE;
    }
}
