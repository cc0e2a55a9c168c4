/*
 * Pairs a route leg's summary with its list of points. Equality and hashing use both fields,
 * summary first, and the static table supplies the list serializer that LegsSerializer reads at
 * index 1.
 */
package directions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class Legs {
    public static final LegsCompanion Companion = new LegsCompanion();
    /**
     * LegsSerializer reads only index 1 of this table, in deserialize, serialize and
     * childSerializers.
     */
    public static final KSerializer[] serializers;
    public Summary summary;
    public ArrayList points;
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Legs)) {
            return false;
        } else {
            Legs other = (Legs)obj;
            if (!Intrinsics.areEqual(this.summary, other.summary)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.points, other.points);
            }
        }
    }

    /**
     * Hashes as summaryHash * 31 + points.hashCode(), where a null summary counts as 0; with a
     * null summary and an empty list this gives 0 * 31 + 1 = 1.
     */
    public final int hashCode() {
        int none = 0;
        int summaryHash = none;
        if (this.summary != null) {
            summaryHash = this.summary.hashCode();
        }

        return summaryHash * 31 + this.points.hashCode();
    }

    public final String toString() {
        return "Legs(summary=" + this.summary + ", points=" + this.points + ")";
    }

    static {
        // Only the list field needs its own serializer here; the summary has none.
        KSerializer[] fieldSerializers = new KSerializer[]{null, new ArrayListSerializer((KSerializer) PointSerializer.INSTANCE)};
        serializers = fieldSerializers;
    }
}
