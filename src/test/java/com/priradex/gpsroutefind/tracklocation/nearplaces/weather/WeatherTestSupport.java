/*
 * Helpers for the weather tests keep one local weather server for the run and point
 * base.url.weather at it; they also build GPS fixes, grant permissions, and poll Robolectric's
 * main looper until a condition holds.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.weather;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared by the home and weather tests: the local weather server and a GPS fix. */
public final class WeatherTestSupport {
    /**
     * Started once and kept across calls; startServer is synchronized to guard the null check.
     */
    private static HttpServer server;

    private WeatherTestSupport() {
    }

    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        // Set on every call, so a test that swapped the property gets it back at the next setUp.
        System.setProperty("base.url.weather", StubServer.baseUrl(server));
    }

    public static Location fix(double lat, double lon, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    public static void grantLocation(String... more) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(more);
    }

    public static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Runs the main looper until the condition holds (answers come from worker threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 tries of 25 ms, about 5 s; it returns without failing if the condition never
        // holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle runs work posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
