/*
 * Returns the one shared serializer instance for route legs.
 */
package directions;

import kotlinx.serialization.KSerializer;

public final class LegsCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LegsSerializer.INSTANCE;
    }
}
