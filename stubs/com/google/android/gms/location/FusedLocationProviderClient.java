// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location).
// The real one needs the Google Play services app; this one is backed by Android's LocationManager
// (whose fixes a Robolectric test sets through ShadowLocationManager).
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    /** Listeners registered with LocationManager for each callback, shared by every client. */
    private static final Map<LocationCallback, List<LocationListener>> LISTENERS = new HashMap<>();

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The freshest last-known fix over the device's providers, or null when there is none. */
    public Task<Location> getLastLocation() {
        Location best = null;
        // Picks the newest last-known fix across Android's providers, e.g. a network fix timed 200
        // beats a GPS fix timed 100; the real client returns its own fused fix.
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // The task is already complete on return, whereas the real client's task completes later.
        return Tasks.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        if (looper == null) {
            looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }
        List<LocationListener> listeners = new ArrayList<>();
        for (String provider : manager.getAllProviders()) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            LocationListener listener = location -> callback.onLocationResult(
                    LocationResult.create(Collections.singletonList(location)));
            manager.requestLocationUpdates(provider, request.getMinUpdateIntervalMillis(), 0f, listener, looper);
            listeners.add(listener);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listeners);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        List<LocationListener> listeners;
        synchronized (LISTENERS) {
            listeners = LISTENERS.remove(callback);
        }
        if (listeners != null) {
            for (LocationListener listener : listeners) {
                manager.removeUpdates(listener);
            }
        }
        return Tasks.forResult(null);
    }
}
