/*
 * Holds an optional latitude and longitude pair as a serializable value whose equality, hash and
 * text form all depend on both fields. The companion hands the kotlinx.serialization runtime
 * BtmRightPointSerializer.INSTANCE.
 */
package app.nearplaces.model;

@kotlinx.serialization.Serializable
public final class BtmRightPoint {
    public static final BtmRightPointCompanion Companion = new BtmRightPointCompanion();
    public Double lat;
    public Double lon;
    
    public BtmRightPoint() {
        this.lat = null;
        this.lon = null;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BtmRightPoint)) {
            return false;
        }
        BtmRightPoint btmRightPoint = (BtmRightPoint) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lat, btmRightPoint.lat)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.lon, btmRightPoint.lon);
    }
    
    public final int hashCode() {
        // Null fields count as 0, so a point with both fields null hashes to 0; lat is multiplied
        // by 31 before lon is added.
        return (((this.lat == null) ? 0 : this.lat.hashCode()) * 31) + ((this.lon != null) ? this.lon.hashCode() : 0);
    }
    
    public final String toString() {
        return "BtmRightPoint(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
    
    public BtmRightPoint(int flags) {
    }
}
