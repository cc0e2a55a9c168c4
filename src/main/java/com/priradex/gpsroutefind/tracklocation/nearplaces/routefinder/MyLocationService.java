/*
 * Runs location tracking as a foreground service with an ongoing notification whose STOP action is
 * sent back to this same service. onCreate sets the "tracker" flag in the "prefs" file and reads
 * the update interval. Each ordinary start command then gets the fused location client, builds the
 * notification, enters the foreground and requests updates for locationCallback on the main
 * looper. A STOP_SHIP start command ends the service instead, and onDestroy removes the updates
 * and clears the flag. onStartCommand must set locationClient before startTracking runs, because
 * updates are requested only when the client is set.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.location.LocationUpdateCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.priradex.gpsroutefind.tracklocation.nearplaces.InitScreenGPLoc;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

public class MyLocationService extends Service {
    /**
     * Holds 909 until an ordinary start command stores the system's start id. The stop branch of
     * onStartCommand calls stopSelf only when the value is no longer 909.
     */
    public int startId = 909;
    public final LocationUpdateCallback locationCallback = new LocationUpdateCallback(this, 4);
    /**
     * Milliseconds between updates, set in onCreate before any start command builds the request.
     */
    public int interval;
    public LocationRequest locationRequest;
    public FusedLocationProviderClient locationClient;

    public MyLocationService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        getSharedPreferences("prefs",MODE_PRIVATE).edit().putBoolean("tracker",true).apply();
        // The pref is in seconds, so the default of 120 gives 120000 ms.
        interval = getSharedPreferences("prefs",MODE_PRIVATE).getInt("interval",120)*1000;
        Toast.makeText(this, "Tracker started", Toast.LENGTH_SHORT).show();
        Log.e("MyLocationService", "onCreate");
        try {
            createLocationRequest();
            if (locationRequest != null) {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createLocationRequest() {
        // The fastest rate is two thirds of the interval, truncated to a long: 120000 ms gives
        // 80000 ms.
        long minFrequency = (long) (interval / 1.5);
        locationRequest = new LocationRequest();
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(minFrequency);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setExpirationDuration(922337203685477580L);
    }

    @Override
    public final void onDestroy() {
        FusedLocationProviderClient locationClient = this.locationClient;
        if (locationClient != null) {
            // This must be the same callback instance that was passed to requestLocationUpdates,
            // so that registration is the one removed.
            locationClient.removeLocationUpdates(locationCallback);
            Log.d("MyLocationService", "stopLocationUpdates: removed location updates");
        }
        // Clears the flag set in onCreate, so code that reads "tracker" sees that tracking has
        // stopped.
        getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("tracker", false).apply();
        super.onDestroy();
    }

    public final void startTracking() {
        Intent notificationIntent = new Intent(this, InitScreenGPLoc.class);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // Tapping STOP sends this intent back to this service, where onStartCommand takes the
        // STOP_SHIP branch.
        Intent stopreturn = new Intent(getApplicationContext(), MyLocationService.class);
        stopreturn.setAction("STOP_SHIP");

        PendingIntent pendingIntentreturn;
        // On Android O and later the stop intent is delivered through getForegroundService, and on
        // older versions through getService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntentreturn = PendingIntent.getForegroundService(this, 1, stopreturn, PendingIntent.FLAG_IMMUTABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentreturn = PendingIntent.getService(this, 1, stopreturn, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntentreturn = PendingIntent.getService(this, 1, stopreturn, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Uses channel id 999, which is created below on Android O and later before the
        // notification is posted.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "999");
        notificationBuilder.setSmallIcon(R.drawable.ic_app);
        notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
        notificationBuilder.setContentText("Tracking");
        notificationBuilder.addAction(new NotificationCompat.Action(
                android.R.drawable.ic_media_pause,
                "STOP", pendingIntentreturn));
        notificationBuilder.setTicker(getResources().getString(R.string.app_name));
        notificationBuilder.setContentIntent(pendingIntent);

        Notification mynotification = notificationBuilder.build();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("999", "Tracking", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            mgr.createNotificationChannel(channel);
        }


        // Puts the service in the foreground under notification id 999 before any location updates
        // are requested.
        startForeground(999, mynotification);


        if (locationClient != null) {
            if (locationRequest == null)
                createLocationRequest();
            // Updates are requested only if fine or coarse location is granted. Without either,
            // the service stays in the foreground and gets no updates.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent, as when the system recreates the sticky service, restarts tracking.
            if (intent != null && intent.getAction() != null && intent.getAction().equals("STOP_SHIP")) {
                Log.d("MyLocationService", "onStartCommand: stop pressed");
                if (this.startId != 909) {
                    stopSelf();
                }
            } else {
                // Each ordinary start fetches the client again and calls startTracking, so a
                // repeated start requests updates again with the same callback.
                locationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
                this.startId = startId;
                startTracking();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exceptions above are only printed, and START_STICKY is returned in every case.
        return START_STICKY;
    }

}
