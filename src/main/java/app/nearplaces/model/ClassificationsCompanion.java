/*
 * Gives callers the shared ClassificationsSerializer instance for Classifications values.
 */
package app.nearplaces.model;

import kotlinx.serialization.KSerializer;

public final class ClassificationsCompanion {
    public final KSerializer serializer() {
        return ClassificationsSerializer.INSTANCE;
    }
}
