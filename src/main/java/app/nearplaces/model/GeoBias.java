/*
 * Holds an optional latitude and longitude pair as nullable doubles, with equality, hash and text
 * form over both. The public no-argument constructor starts both at null. GeoBiasSerializer reads
 * and writes it through the static Companion.
 */
package app.nearplaces.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GeoBias {
    public Double lat;
    public Double lon;

    public static final GeoBiasCompanion Companion = new GeoBiasCompanion();

    public GeoBias() {
        this.lat = null;
        this.lon = null;
    }

    // Used by the serializer, which sets every field itself.
    public GeoBias(int i) {
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof GeoBias)) {
            return false;
        }
        GeoBias other = (GeoBias) that;
        // Compares boxed values with equals, so two NaN coordinates count as equal while 0.0 and
        // -0.0 do not.
        if (!Intrinsics.areEqual(this.lat, other.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lon, other.lon)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "GeoBias(lat=" + this.lat + ", lon=" + this.lon + ")";
    }

    @Override
    public final int hashCode() {
        Double d = this.lat;
        int result = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.lon;
        return result + (d2 != null ? d2.hashCode() : 0);
    }
}
