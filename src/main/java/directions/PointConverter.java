package directions;

import com.google.android.gms.maps.model.LatLng;

import app.nearplaces.model.Position;

/**
 * Turns the TomTom model coordinates into map coordinates: a route point (latitude, longitude)
 * and a search result position (lat, lon).
 */
public final class PointConverter {

    private PointConverter() {
    }

    public static LatLng toLatLng(Point point) {
        return new LatLng(point.latitude, point.longitude);
    }

    public static LatLng toLatLng(Position position) {
        return new LatLng(position.lat, position.lon);
    }
}
