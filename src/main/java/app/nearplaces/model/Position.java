/*
 * Holds a latitude and longitude pair as nullable Doubles, serialized through PositionSerializer,
 * and both default to null. equals and hashCode compare and combine the two boxed values, so a
 * position with both fields null equals any other such position.
 */
package app.nearplaces.model;

@kotlinx.serialization.Serializable
public final class Position {

    public static final PositionCompanion Companion = new PositionCompanion();

    public Double lat;

    public Double lon;

    public Position() {
        this.lat = null;
        this.lon = null;
    }

    // leaves the fields unset; the serializer fills them in
    public Position(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Position)) {
            return false;
        }
        Position position = (Position) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.lat, position.lat) && kotlin.jvm.internal.Intrinsics.areEqual(this.lon, position.lon);
    }

    @Override
    public final int hashCode() {
        Double lat = this.lat;
        // Example: with both fields null the hash is 0 * 31 + 0 = 0; otherwise it is lat's hash
        // times 31 plus lon's.
        int hash = (lat == null ? 0 : lat.hashCode()) * 31;
        Double lon = this.lon;
        return hash + (lon != null ? lon.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Position(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
