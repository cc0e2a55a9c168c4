// Stand-in for the HERE SDK 3.x class com.here.android.mpa.guidance.NavigationManager. It moves a
// position along the route's geometry once a second on the main thread (simulate: at the given
// speed; startNavigation: at the route's own average speed, as there is no GPS here), reports each
// position to the position listeners, keeps the map centered on it while an update mode is set, and
// reports the end to the event listeners.
package com.here.android.mpa.guidance;

import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.routing.Route;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NavigationManager {

    public enum NavigationMode { NONE, NAVIGATION, SIMULATION }

    public enum MapUpdateMode { NONE, ROADVIEW }

    /**
     * The real SDK's Error enum has more values, such as INVALID_OPERATION, while this stub only
     * ever returns NONE or INVALID_PARAMETERS.
     */
    public enum Error { NONE, INVALID_PARAMETERS }

    public abstract static class PositionListener {
        public void onPositionUpdated(GeoPosition position) {
        }
    }

    public abstract static class NavigationManagerEventListener {
        public void onRunningStateChanged() {
        }

        public void onNavigationModeChanged() {
        }

        public void onEnded(NavigationMode mode) {
        }

        public void onMapUpdateModeChanged(MapUpdateMode mode) {
        }

        public void onRouteUpdated(Route route) {
        }

        public void onCountryInfo(String s, String s1) {
        }
    }

    private static NavigationManager instance;
    private Handler handler;
    private final List<WeakReference<PositionListener>> positionListeners = new ArrayList<>();
    private final List<WeakReference<NavigationManagerEventListener>> eventListeners = new ArrayList<>();
    private Map map;
    private MapUpdateMode mapUpdateMode = MapUpdateMode.NONE;
    private NavigationMode navigationMode = NavigationMode.NONE;
    private List<GeoCoordinate> path;
    private double speed;
    private double travelled;
    private final Runnable step = this::step;

    public static synchronized NavigationManager getInstance() {
        if (instance == null) {
            instance = new NavigationManager();
        }
        return instance;
    }

    public Error setMap(Map map) {
        this.map = map;
        return Error.NONE;
    }

    public Error setMapUpdateMode(MapUpdateMode mode) {
        this.mapUpdateMode = mode;
        for (NavigationManagerEventListener l : events()) {
            l.onMapUpdateModeChanged(mode);
        }
        return Error.NONE;
    }

    public void addPositionListener(WeakReference<PositionListener> listener) {
        positionListeners.add(listener);
    }

    public void addNavigationManagerEventListener(WeakReference<NavigationManagerEventListener> listener) {
        eventListeners.add(listener);
    }

    public Error startNavigation(Route route) {
        if (route == null || route.getRouteGeometry().isEmpty()) {
            return Error.INVALID_PARAMETERS;
        }
        // With no GPS, the stub moves at route length over traffic-free travel time, at least 1
        // m/s. For example, a 12000 m route timed at 600 s advances 20 m per one-second step,
        // whereas real navigation follows actual position fixes.
        int duration = Math.max(1, route.getTtaExcludingTraffic(Route.WHOLE_ROUTE).getDuration());
        return start(route, Math.max(1.0, route.getLength() / (double) duration), NavigationMode.NAVIGATION);
    }

    /** speed in meters per second. */
    public Error simulate(Route route, long speed) {
        if (route == null || route.getRouteGeometry().isEmpty() || speed <= 0) {
            return Error.INVALID_PARAMETERS;
        }
        return start(route, speed, NavigationMode.SIMULATION);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(step);
        }
        if (navigationMode != NavigationMode.NONE) {
            end();
        }
    }

    private Error start(Route route, double speed, NavigationMode mode) {
        if (handler != null) {
            handler.removeCallbacks(step);
        }
        handler = new Handler(Looper.getMainLooper());
        this.path = route.getRouteGeometry();
        this.speed = speed;
        this.travelled = 0;
        this.navigationMode = mode;
        for (NavigationManagerEventListener l : events()) {
            l.onNavigationModeChanged();
            l.onRunningStateChanged();
        }
        report(path.get(0));
        handler.postDelayed(step, 1000);
        return Error.NONE;
    }

    private void step() {
        travelled += speed;
        double left = travelled;
        for (int i = 0; i + 1 < path.size(); i++) {
            GeoCoordinate a = path.get(i);
            GeoCoordinate b = path.get(i + 1);
            double d = a.distanceTo(b);
            if (left <= d) {
                double f = d == 0 ? 1 : left / d;
                report(new GeoCoordinate(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f));
                handler.postDelayed(step, 1000);
                return;
            }
            left -= d;
        }
        report(path.get(path.size() - 1));
        end();
    }

    private void end() {
        NavigationMode ended = navigationMode;
        navigationMode = NavigationMode.NONE;
        for (NavigationManagerEventListener l : events()) {
            l.onRunningStateChanged();
            l.onEnded(ended);
        }
    }

    private void report(GeoCoordinate coordinate) {
        if (map != null && mapUpdateMode != MapUpdateMode.NONE) {
            map.setCenter(coordinate, Map.Animation.NONE);
        }
        GeoPosition position = new GeoPosition(coordinate);
        for (WeakReference<PositionListener> ref : new ArrayList<>(positionListeners)) {
            PositionListener l = ref.get();
            if (l != null) {
                l.onPositionUpdated(position);
            }
        }
    }

    private List<NavigationManagerEventListener> events() {
        List<NavigationManagerEventListener> list = new ArrayList<>();
        for (WeakReference<NavigationManagerEventListener> ref : eventListeners) {
            if (ref.get() != null) {
                list.add(ref.get());
            }
        }
        return list;
    }
}
