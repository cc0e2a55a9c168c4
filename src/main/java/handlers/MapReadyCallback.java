/*
 * Runs when the HERE map engine has finished starting. On an error it logs and shows a toast.
 * Otherwise it takes the fragment's map, stores it in the owning activity's map field and sets it
 * up for that screen. The kind picks both the branch and the class that owner is cast to, so owner
 * must match its kind or the cast throws. The tap listeners it registers add markers through the
 * activity and, once enough markers exist, pass the plan from routePlan to CoreRouter. The route
 * then comes back asynchronously to a listener that draws it or hands it on.
 */
package handlers;

import android.app.Activity;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteWaypoint;
import com.here.android.mpa.routing.RoutingError;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.DirectionsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficHereActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.NavigationsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.ShowLocationActivity;

import java.util.List;

/**
 * Map-engine ready callback of the HERE screens: hands the fragment's map to the screen and sets it
 * up. Kinds: 2 DirectionsActivity, 3 LiveTrafficHereActivity or NavigationsActivity, 4
 * ShowLocationActivity.
 */
public final class MapReadyCallback implements OnEngineInitListener {
    public final Activity owner;
    public final AndroidXMapFragment fragment;
    /**
     * The switch handles 2 and 3; any other value takes the ShowLocationActivity branch.
     */
    public final int kind;

    public MapReadyCallback(Activity owner, AndroidXMapFragment fragment, int kind) {
        this.owner = owner;
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Car, fastest, through the given points in order. */
    public static RoutePlan routePlan(List<MapMarker> markers) {
        // Waypoints are added in list order, so the route visits the markers in the order they
        // were tapped; callers build a plan only once at least two markers exist.
        RoutePlan plan = new RoutePlan();
        for (MapMarker marker : markers) {
            plan.addWaypoint(new RouteWaypoint(marker.getCoordinate()));
        }
        RouteOptions options = new RouteOptions();
        options.setTransportMode(RouteOptions.TransportMode.CAR);
        options.setRouteType(RouteOptions.Type.FASTEST);
        plan.setRouteOptions(options);
        return plan;
    }

    @Override
    public void onEngineInitializationCompleted(OnEngineInitListener.Error error) {
        // On failure the map is never taken, the activity's map field is left unchanged and no tap
        // listener is registered.
        if (error != OnEngineInitListener.Error.NONE) {
            Log.e("MapReadyCallback", "Cannot initialize the map: " + error);
            Toast.makeText(owner, "Map could not be loaded", Toast.LENGTH_SHORT).show();
            return;
        }
        Map map = fragment.getMap();
        switch (kind) {
            case 2: {
                DirectionsActivity activity = (DirectionsActivity) owner;
                activity.map = map;
                // Zooms to the middle of the allowed range; for example, a range of 0 to 20 gives
                // 10.
                map.setZoomLevel((map.getMaxZoomLevel() + map.getMinZoomLevel()) / 2);
                map.setTrafficInfoVisible(activity.trafficEnabled);
                activity.centerOnAddress();
                if (activity.directionEnabled) {
                    // Every tap adds a marker; from the second one on, the route runs through all
                    // of them in tap order.
                    fragment.getMapGesture().addOnGestureListener(new MapGesture.OnGestureListener.OnGestureListenerAdapter() {
                        @Override
                        public boolean onTapEvent(PointF point) {
                            activity.addMarker(map.pixelToGeo(point), false);
                            // Every tap from the second on starts a new calculation over all
                            // markers so far, so the route gains one stop per tap.
                            if (activity.markers.size() >= 2) {
                                new CoreRouter().calculateRoute(routePlan(activity.markers), new CoreRouter.Listener() {
                                    @Override
                                    public void onProgress(int percent) {
                                    }

                                    @Override
                                    public void onCalculateRouteFinished(List<RouteResult> results, RoutingError routingError) {
                                        if (routingError != RoutingError.NONE) {
                                            Toast.makeText(activity, "Failed to get Route", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        // The previous route object is removed before the new one
                                        // is added, so only the latest route stays on the map.
                                        if (activity.route != null) {
                                            map.removeMapObject(activity.route);
                                        }
                                        // Only the first result is drawn; it is kept on the
                                        // activity so the next calculation can remove it.
                                        activity.route = new MapRoute(results.get(0).getRoute());
                                        map.addMapObject(activity.route);
                                        map.zoomTo(activity.route.getRoute().getBoundingBox(), Map.Animation.NONE, 0f);
                                        // The save button becomes visible only once a route
                                        // exists.
                                        activity.saveButton.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                            // Returning false leaves the tap unconsumed, so the map's other
                            // gesture handling still runs.
                            return false;
                        }
                    }, 0, false);
                }
                return;
            }
            case 3:
                // Kind 3 serves two screens, told apart by class; any owner that is not a
                // NavigationsActivity is cast to LiveTrafficHereActivity.
                if (owner instanceof NavigationsActivity) {
                    NavigationsActivity activity = (NavigationsActivity) owner;
                    activity.map = map;
                    activity.centerOnQuery();
                    fragment.getMapGesture().addOnGestureListener(new MapGesture.OnGestureListener.OnGestureListenerAdapter() {
                        @Override
                        public boolean onTapEvent(PointF point) {
                            GeoCoordinate coordinate = map.pixelToGeo(point);
                            activity.addMarker(coordinate, false);
                            // The second tap asks for the route between the two tapped places.
                            if (activity.markers.size() == 2) {
                                // The progress bar is shown before routing starts, and the
                                // activity's RouteListener receives the result; because the check
                                // is for exactly two markers, a third tap adds a marker but starts
                                // no route.
                                activity.progressBar.setVisibility(View.VISIBLE);
                                new CoreRouter().calculateRoute(routePlan(activity.markers), activity.new RouteListener());
                            }
                            return false;
                        }
                    }, 0, false);
                    return;
                }
                LiveTrafficHereActivity live = (LiveTrafficHereActivity) owner;
                live.map = map;
                // Zooms five levels out from the closest allowed level.
                map.setZoomLevel(map.getMaxZoomLevel() - 5);
                // Unlike the DirectionsActivity branch, the traffic choice here comes from a
                // static flag of the class, not from the instance.
                map.setTrafficInfoVisible(LiveTrafficHereActivity.trafficVisible);
                live.centerOnAddress();
                return;
            default: {
                // Handles kind 4 and every kind other than 2 and 3.
                ShowLocationActivity activity = (ShowLocationActivity) owner;
                activity.map = map;
                activity.centerOnQuery();
                // Missing lat or long extras default to 0, so the centre and the marker fall on
                // latitude or longitude 0.
                GeoCoordinate place = new GeoCoordinate(activity.getIntent().getDoubleExtra("lat", 0), activity.getIntent().getDoubleExtra("long", 0));
                map.setCenter(place, Map.Animation.NONE);
                map.setZoomLevel(map.getMaxZoomLevel() - 5);
                activity.addMarker(place, false);
            }
        }
    }
}
