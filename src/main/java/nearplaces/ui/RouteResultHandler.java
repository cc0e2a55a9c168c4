/*
 * Turns a directions result into display text and map geometry, then hands them to RouteMapUpdater
 * on the main thread. Type 0 serves the places navigation screen; any other type serves the
 * pre-navigation screen. Only the first route is used. Its summary gives the distance and ETA
 * text, its legs' points give the polyline and camera bounds, and its guidance, when present,
 * replaces the activity's instruction list. Nothing is posted when the result is null or has no
 * routes or no summary, and the returned Boolean only says whether the result was non-null.
 */
package nearplaces.ui;

import android.text.format.DateUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesNavigationActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity;

import directions.PointConverter;

import directions.DirectionResult;
import directions.Guidance;
import directions.Legs;
import directions.Point;
import directions.Routes;
import directions.Summary;

import app.base.BaseActivity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class RouteResultHandler implements Function1<Object, Object> {
    public final int type;
    /**
     * End points passed through unchanged to RouteMapUpdater for the two markers.
     */
    public final LatLng origin;
    public final LatLng destination;
    public final BaseActivity owner;

    public RouteResultHandler(BaseActivity activity, LatLng origin, LatLng destination, int type) {
        this.type = type;
        this.owner = activity;
        this.origin = origin;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            case 0: {
                PlacesNavigationActivity activity = (PlacesNavigationActivity) this.owner;
                int mode = PlacesNavigationActivity.defaultMode;
                activity.getClass();

                // A null result means no route. The method then returns false rather than
                // throwing.
                if (object != null) {
                    ArrayList routes = ((DirectionResult) object).routes;
                    if (!routes.isEmpty()) {
                        Routes route = (Routes) routes.get(0);
                        activity.routeHelper.getClass();
                        Summary summary = route.summary;

                        // Without a summary nothing is drawn, even if the route has legs and
                        // points.
                        if (summary != null) {
                            StringBuilder routeDetails = new StringBuilder();

                            Integer distance = summary.lengthInMeters;
                            if (distance != null) {
                                CharSequence distanceString;

                                // Integer division drops the remainder. For example, 2540 metres
                                // becomes "Distance: 2 kms", while 850 stays "Distance: 850 mts".
                                if (distance >= 1000) {
                                    distance = distance / 1000;
                                    distanceString = "kms";
                                } else {
                                    distanceString = "mts";
                                }

                                routeDetails.append("Distance: " + distance + " " + distanceString);
                            }

                            Integer duration = summary.travelTimeInSeconds;
                            if (duration != null) {
                                // formatElapsedTime gives MM:SS below an hour and H:MM:SS from an
                                // hour on, and splitting on colons picks the wording. For example,
                                // 125 seconds gives "02:05", shown as "02 min, 05 sec". 3725
                                // seconds gives "1:02:05", shown as "1 hours, 02 min, 05 sec".
                                String eta = DateUtils.formatElapsedTime(duration.longValue());
                                routeDetails.append("\nETA: ");
                                String[] durations = eta.split(":");

                                switch (durations.length) {
                                    case 1:
                                        routeDetails.append(durations[0] + " sec");
                                        break;

                                    case 2:
                                        routeDetails.append(durations[0] + " min, " + durations[1] + " sec");
                                        break;

                                    case 3:
                                        routeDetails.append(durations[0] + " hours, " + durations[1] + " min, " + durations[2] + " sec");
                                }
                            }

                            ArrayList<LatLng> routeLatLngs = new ArrayList<>();
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();

                            // Every point of every leg, in leg order, goes into both the polyline
                            // list and the bounds, so the camera fits the whole route.
                            for (Legs leg : (ArrayList<Legs>) route.legs) {
                                for (Point point : (ArrayList<Point>) leg.points) {
                                    LatLng latLng = PointConverter.toLatLng(point);
                                    routeLatLngs.add(PointConverter.toLatLng(point));
                                    builder.include(latLng);
                                }
                            }

                            Guidance guidance = route.guidance;
                            if (guidance != null) {
                                ArrayList instructions = activity.instructions;
                                // The old list is emptied in place before the field is pointed at
                                // the guidance list, so any other holder of the old list also sees
                                // it empty. With no guidance, the previous instructions stay as
                                // they were.
                                instructions.clear();
                                activity.instructions = guidance.instructions;
                            }

                            // Map and view changes are posted to the main thread. Type 0 selects
                            // RouteMapUpdater's PlacesNavigationActivity branch.
                            activity.runOnUiThread(new RouteMapUpdater(activity, routeDetails, this.origin, this.destination, routeLatLngs, builder, 0));
                        }
                    }
                }

                // True whenever a result arrived, even if it had no routes or summary and nothing
                // was drawn.
                return object != null;
            }

            default: {
                PreNavigationActivity activity = (PreNavigationActivity) this.owner;
                int mode = PreNavigationActivity.defaultMode;
                activity.getClass();

                if (object != null) {
                    ArrayList routes = ((DirectionResult) object).routes;
                    if (!routes.isEmpty()) {
                        Routes route = (Routes) routes.get(0);
                        activity.routeHelper.getClass();
                        Summary summary = route.summary;

                        if (summary != null) {
                            StringBuilder routeDetails = new StringBuilder();
                            // The "#.##" pattern is applied to an Integer, so it prints whole
                            // numbers only: 2540 metres still shows as "2 kms".
                            java.text.DecimalFormat df = new java.text.DecimalFormat("#.##");

                            Integer distance = summary.lengthInMeters;
                            if (distance != null) {
                                CharSequence distanceString = "mts";

                                if (distance >= 1000) {
                                    distance = distance / 1000;
                                    distanceString = "kms";
                                }

                                routeDetails.append("Distance: " + df.format(distance) + " " + distanceString);
                            }

                            Integer duration = summary.travelTimeInSeconds;
                            if (duration != null) {
                                String eta = DateUtils.formatElapsedTime(duration.longValue());
                                routeDetails.append("\nETA: ");
                                String[] durations = eta.split(":");

                                switch (durations.length) {
                                    case 1:
                                        routeDetails.append(durations[0] + " sec");
                                        break;
                                    case 2:
                                        routeDetails.append(durations[0] + " min, " + durations[1] + " sec");
                                        break;
                                    case 3:
                                        routeDetails.append(durations[0] + " hours, " + durations[1] + " min, " + durations[2] + " sec");
                                }
                            }

                            ArrayList<LatLng> routeLatLngs = new ArrayList<>();
                            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

                            for (Legs leg : (ArrayList<Legs>) route.legs) {
                                for (Point point : (ArrayList<Point>) leg.points) {
                                    LatLng latLng = PointConverter.toLatLng(point);
                                    routeLatLngs.add(PointConverter.toLatLng(point));
                                    boundsBuilder.include(latLng);
                                }
                            }

                            Guidance guidance = route.guidance;
                            if (guidance != null) {
                                ArrayList instructions = activity.instructions;
                                instructions.clear();
                                activity.instructions = guidance.instructions;
                            }

                            // Type 1 selects RouteMapUpdater's PreNavigationActivity branch, which
                            // also hides the search card.
                            activity.runOnUiThread(new RouteMapUpdater(activity, routeDetails, this.origin, this.destination, routeLatLngs, boundsBuilder, 1));
                        }
                    }
                }

                return object != null;
            }
        }
    }
}
