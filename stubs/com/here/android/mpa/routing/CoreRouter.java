// Stand-in for the HERE SDK 3.x class com.here.android.mpa.routing.CoreRouter. With no road
// network here it routes on a grid: each leg runs along the meridian to the next waypoint's
// latitude, then along the parallel to it. Maneuvers come from the heading change at each corner,
// the length from the great-circle segment lengths, the time from the transport mode's speed.
// The result reaches the listener on the main thread, as with the SDK.
package com.here.android.mpa.routing;

import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

public class CoreRouter {

    public interface Listener {
        void onProgress(int percent);

        void onCalculateRouteFinished(List<RouteResult> results, RoutingError error);
    }

    public void calculateRoute(RoutePlan plan, Listener listener) {
        List<RouteResult> results = new ArrayList<>();
        RoutingError error = RoutingError.INVALID_PARAMETERS;
        if (plan.getWaypointCount() >= 2) {
            results.add(new RouteResult(route(plan)));
            error = RoutingError.NONE;
        }
        RoutingError finalError = error;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onProgress(100);
            listener.onCalculateRouteFinished(results, finalError);
        });
    }

    private static Route route(RoutePlan plan) {
        List<GeoCoordinate> waypoints = new ArrayList<>();
        List<GeoCoordinate> path = new ArrayList<>();
        for (int i = 0; i < plan.getWaypointCount(); i++) {
            GeoCoordinate w = plan.getWaypoint(i).getOriginalPosition();
            waypoints.add(w);
            if (i > 0) {
                GeoCoordinate prev = path.get(path.size() - 1);
                addVertex(path, new GeoCoordinate(w.getLatitude(), prev.getLongitude()));
            }
            addVertex(path, w);
        }
        List<Maneuver> maneuvers = new ArrayList<>();
        double length = 0;
        for (int i = 0; i < path.size(); i++) {
            Maneuver.Turn turn = Maneuver.Turn.UNDEFINED;
            if (i > 0 && i < path.size() - 1) {
                turn = turn(bearing(path.get(i - 1), path.get(i)), bearing(path.get(i), path.get(i + 1)));
            }
            int toNext = i < path.size() - 1 ? (int) Math.round(path.get(i).distanceTo(path.get(i + 1))) : 0;
            length += toNext;
            maneuvers.add(new Maneuver(path.get(i), turn, "", "", toNext));
        }
        double speed = speed(plan.getRouteOptions().getTransportMode());
        return new Route(path, maneuvers, waypoints, (int) Math.round(length), (int) Math.round(length / speed));
    }

    private static void addVertex(List<GeoCoordinate> path, GeoCoordinate c) {
        if (path.isEmpty() || path.get(path.size() - 1).distanceTo(c) > 0.5) {
            path.add(c);
        }
    }

    /** Meters per second. */
    static double speed(RouteOptions.TransportMode mode) {
        switch (mode) {
            case PEDESTRIAN:
                return 1.4;
            case BICYCLE:
                return 4.2;
            default:
                return 13.9;
        }
    }

    private static double bearing(GeoCoordinate a, GeoCoordinate b) {
        double la1 = Math.toRadians(a.getLatitude());
        double la2 = Math.toRadians(b.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double y = Math.sin(dLng) * Math.cos(la2);
        double x = Math.cos(la1) * Math.sin(la2) - Math.sin(la1) * Math.cos(la2) * Math.cos(dLng);
        return Math.toDegrees(Math.atan2(y, x));
    }

    /** Heading change, positive to the right. */
    private static Maneuver.Turn turn(double in, double out) {
        double d = ((out - in) % 360 + 540) % 360 - 180;
        double a = Math.abs(d);
        boolean right = d > 0;
        if (a < 10) {
            return Maneuver.Turn.NO_TURN;
        } else if (a < 45) {
            return right ? Maneuver.Turn.LIGHT_RIGHT : Maneuver.Turn.LIGHT_LEFT;
        } else if (a < 135) {
            return right ? Maneuver.Turn.QUITE_RIGHT : Maneuver.Turn.QUITE_LEFT;
        } else if (a < 175) {
            return right ? Maneuver.Turn.HEAVY_RIGHT : Maneuver.Turn.HEAVY_LEFT;
        }
        return Maneuver.Turn.RETURN;
    }
}
