// Stand-in for the HERE SDK 3.x class com.here.android.mpa.routing.RouteWaypoint: a stop of a
// route plan.
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

public class RouteWaypoint {
    private final GeoCoordinate originalPosition;

    public RouteWaypoint(GeoCoordinate position) {
        this.originalPosition = position;
    }

    public GeoCoordinate getOriginalPosition() {
        return originalPosition;
    }
}
