/*
 * Holds an optional corner with nullable latitude and longitude, compared, hashed and printed by
 * both fields. Viewport builds one with the no-argument constructor as its default top-left
 * corner. TopLeftPointSerializer reads and writes it through the static Companion.
 */
package app.nearplaces.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TopLeftPoint {
    public Double lat;
    public Double lon;

    public static final TopLeftPointCompanion Companion = new TopLeftPointCompanion();

    public TopLeftPoint() {
        this.lat = null;
        this.lon = null;
    }

    // Used by the serializer, which sets every field itself.
    public TopLeftPoint(int i) {
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof TopLeftPoint)) {
            return false;
        }
        TopLeftPoint other = (TopLeftPoint) that;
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
        return "TopLeftPoint(lat=" + this.lat + ", lon=" + this.lon + ")";
    }

    @Override
    public final int hashCode() {
        Double d = this.lat;
        // Example: lat 0.0 and lon null give 0 * 31 + 0 = 0, the same hash as two null
        // coordinates, although equals still tells them apart.
        int result = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.lon;
        return result + (d2 != null ? d2.hashCode() : 0);
    }
}
