// Stand-in for the HERE SDK 3.x class com.here.android.mpa.common.GeoPosition: a position fix.
package com.here.android.mpa.common;

public class GeoPosition {
    private final GeoCoordinate coordinate;

    public GeoPosition(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }
}
