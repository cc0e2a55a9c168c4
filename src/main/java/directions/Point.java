/*
 * A nullable latitude/longitude pair with value equality. equals compares the boxed Doubles
 * through Intrinsics.areEqual, which treats two nulls as equal, and hashCode combines them as
 * latitude hash times 31 plus longitude hash, with null counting as 0. Equal points therefore hash
 * alike, and toString prints "null" for an unset coordinate.
 */
package directions;

/**
 * A route point {latitude, longitude} of legs[].points and instructions[].point; read and
 * written by PointSerializer.
 */
@kotlinx.serialization.Serializable
public final class Point {
    public static final PointCompanion Companion = new PointCompanion();

    public Double latitude;

    public Double longitude;

    public Point() {
    }

    // Leaves both coordinates unset; PointSerializer assigns them.
    public Point(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, point.latitude) && kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, point.longitude);
    }

    @Override
    public final int hashCode() {
        return (this.latitude == null ? 0 : this.latitude.hashCode()) * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
    }

    @Override
    public final String toString() {
        return "Point(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
