/*
 * Returns the one shared serializer instance for points.
 */
package directions;

import kotlinx.serialization.KSerializer;

public final class PointCompanion {
    public final KSerializer serializer() {
        return (KSerializer) PointSerializer.INSTANCE;
    }
}
