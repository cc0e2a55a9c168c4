// Stand-in for the HERE SDK 3.x class com.here.android.mpa.routing.Maneuver: one instruction point
// of a route with its turn, road names and the distance to the next maneuver.
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

public class Maneuver {
    public enum Turn {
        UNDEFINED, NO_TURN, LIGHT_RIGHT, QUITE_RIGHT, HEAVY_RIGHT,
        KEEP_LEFT, LIGHT_LEFT, QUITE_LEFT, HEAVY_LEFT, RETURN
    }

    private final GeoCoordinate coordinate;
    private final Turn turn;
    private final String roadName;
    private final String nextRoadName;
    private final int distanceToNextManeuver;

    public Maneuver(GeoCoordinate coordinate, Turn turn, String roadName, String nextRoadName, int distanceToNextManeuver) {
        this.coordinate = coordinate;
        this.turn = turn;
        this.roadName = roadName;
        this.nextRoadName = nextRoadName;
        this.distanceToNextManeuver = distanceToNextManeuver;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    public Turn getTurn() {
        return turn;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    /** Meters. */
    public int getDistanceToNextManeuver() {
        return distanceToNextManeuver;
    }
}
