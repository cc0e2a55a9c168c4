/*
 * Shows a Google map for the compass screen and moves it with the device's position. onCreate
 * chooses the map type from the intent and asks the map fragment for the map twice: once to set
 * the type, and once through MapReadyCallback. It also starts the ad SDK for non-premium users.
 * onLocationEnabled reads the last fix, then subscribes to high-accuracy fixes every 5 seconds.
 * The location callback is stored in a field so that onDestroy can unsubscribe it.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.compass;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.base.BaseActivity;
import app.compat.PermissionCallbacks;
import app.listeners.AdInitListener;
import app.location.LocationUpdateCallback;
import app.location.MapReadyCallback;

/**
 * Compass map: satellite imagery when the "satellite" extra is true, else the normal map. With a
 * location permission the camera goes to the last fix and then follows each new one. Non-premium
 * users get a banner.
 */
public class MapActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public final PremiumHelper premiumHelper = PremiumHelperKt.create();
    public FrameLayout adContainer;
    public AdView adView;
    public GoogleMap map;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationUpdateCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compass_map_n);

        // Premium status is read once, at creation. A premium user has the banner container
        // removed from layout, and the ad SDK is never initialised.
        if (premiumHelper.isPremium()) {
            findViewById(R.id.ad_layout_banner_map_comp).setVisibility(View.GONE);
        } else {
            // The ad SDK initialises asynchronously; AdInitListener receives this activity and the
            // value 4.
            MobileAds.initialize(this, new AdInitListener(this, 4));
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_comp);
        // A missing extra reads as false, so the normal map is the default.
        boolean satellite = getIntent().getBooleanExtra("satellite", false);
        // The map type is set in its own callback, separate from MapReadyCallback. Both callbacks
        // receive the same map object once it is ready.
        mapFragment.getMapAsync(googleMap -> googleMap.setMapType(satellite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL));
        mapFragment.getMapAsync(new MapReadyCallback(this, 0));
    }

    /** Called once the map is ready and a location permission is granted. */
    public final void onLocationEnabled() {
        // On success, getLastLocation can deliver a null location when the device has no cached
        // fix. The listener receives whatever the task returns.
        fusedLocationClient.getLastLocation().addOnSuccessListener(new PermissionCallbacks(this, 23));
        // The callback is stored before updates are requested so that onDestroy can remove it. If
        // onLocationEnabled never runs, the field stays null and onDestroy skips the removal.
        locationCallback = new LocationUpdateCallback(this, 0);
        // High accuracy, with a requested interval of 5000 ms between fixes.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build();
        // Fixes are delivered on the main looper, so the callback runs on the UI thread and can
        // touch the map directly.
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    @Override
    protected void onDestroy() {
        // Without this removal, the fused client would keep calling back into a destroyed
        // activity.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // adView is assigned outside this class; it is destroyed only when a banner was actually
        // created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
