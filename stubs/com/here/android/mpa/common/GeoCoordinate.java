// Stand-in for the HERE SDK 3.x class com.here.android.mpa.common.GeoCoordinate:
// a WGS84 latitude/longitude point with the great-circle distance between two points.
package com.here.android.mpa.common;

public class GeoCoordinate {
    private final double latitude;
    private final double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Haversine distance in meters on a sphere of the earth's mean radius. */
    public double distanceTo(GeoCoordinate other) {
        double r = 6371000.0;
        double dLat = Math.toRadians(other.latitude - latitude);
        double dLng = Math.toRadians(other.longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
