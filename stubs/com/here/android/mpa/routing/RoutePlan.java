// Stand-in for the HERE SDK 3.x class com.here.android.mpa.routing.RoutePlan: the waypoints and
// options handed to the router.
package com.here.android.mpa.routing;

import java.util.ArrayList;
import java.util.List;

public class RoutePlan {
    private final List<RouteWaypoint> waypoints = new ArrayList<>();
    private RouteOptions routeOptions = new RouteOptions();

    public RoutePlan addWaypoint(RouteWaypoint waypoint) {
        waypoints.add(waypoint);
        return this;
    }

    public int getWaypointCount() {
        return waypoints.size();
    }

    public RouteWaypoint getWaypoint(int index) {
        return waypoints.get(index);
    }

    public RoutePlan setRouteOptions(RouteOptions options) {
        this.routeOptions = options;
        return this;
    }

    public RouteOptions getRouteOptions() {
        return routeOptions;
    }
}
