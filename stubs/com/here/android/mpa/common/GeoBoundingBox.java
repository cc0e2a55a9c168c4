// Stand-in for the HERE SDK 3.x class com.here.android.mpa.common.GeoBoundingBox:
// a latitude/longitude rectangle given by its corners, or by a center and a size in meters.
package com.here.android.mpa.common;

public class GeoBoundingBox {
    private final GeoCoordinate topLeft;
    private final GeoCoordinate bottomRight;

    public GeoBoundingBox(GeoCoordinate topLeft, GeoCoordinate bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    /** width and height are in meters. */
    public GeoBoundingBox(GeoCoordinate center, float width, float height) {
        double dLat = height / 2.0 / 111320.0;
        double dLng = width / 2.0 / (111320.0 * Math.max(1e-9, Math.cos(Math.toRadians(center.getLatitude()))));
        this.topLeft = new GeoCoordinate(center.getLatitude() + dLat, center.getLongitude() - dLng);
        this.bottomRight = new GeoCoordinate(center.getLatitude() - dLat, center.getLongitude() + dLng);
    }

    public GeoCoordinate getTopLeft() {
        return topLeft;
    }

    public GeoCoordinate getBottomRight() {
        return bottomRight;
    }

    public GeoCoordinate getCenter() {
        return new GeoCoordinate((topLeft.getLatitude() + bottomRight.getLatitude()) / 2,
                (topLeft.getLongitude() + bottomRight.getLongitude()) / 2);
    }
}
