// Stand-in for the HERE SDK 3.x class com.here.android.mpa.routing.Route: geometry, maneuvers,
// waypoints, length and travel time of a computed route.
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a route's geometry, maneuvers, waypoints, length in meters and travel time.
 * getTtaExcludingTraffic ignores its subleg argument and always gives the whole route's time,
 * unlike the HERE SDK, which gives one subleg's time unless WHOLE_ROUTE is passed.
 */
public class Route {
    public static final int WHOLE_ROUTE = 268435455;

    private final List<GeoCoordinate> geometry;
    private final List<Maneuver> maneuvers;
    private final List<GeoCoordinate> waypoints;
    private final int length;
    private final int duration;

    Route(List<GeoCoordinate> geometry, List<Maneuver> maneuvers, List<GeoCoordinate> waypoints, int length, int duration) {
        this.geometry = geometry;
        this.maneuvers = maneuvers;
        this.waypoints = waypoints;
        this.length = length;
        this.duration = duration;
    }

    public List<GeoCoordinate> getRouteGeometry() {
        return new ArrayList<>(geometry);
    }

    public List<Maneuver> getManeuvers() {
        return new ArrayList<>(maneuvers);
    }

    public List<GeoCoordinate> getWaypoints() {
        return new ArrayList<>(waypoints);
    }

    /** Meters. */
    public int getLength() {
        return length;
    }

    public RouteTta getTtaExcludingTraffic(int subleg) {
        return new RouteTta(duration);
    }

    public GeoBoundingBox getBoundingBox() {
        double north = -90, south = 90, west = 180, east = -180;
        for (GeoCoordinate c : geometry) {
            north = Math.max(north, c.getLatitude());
            south = Math.min(south, c.getLatitude());
            west = Math.min(west, c.getLongitude());
            east = Math.max(east, c.getLongitude());
        }
        return new GeoBoundingBox(new GeoCoordinate(north, west), new GeoCoordinate(south, east));
    }
}
