/*
 * Shows a HERE map that follows the device's live position, with copy and share actions for the
 * address and the latitude/longitude, and with ads for users who are not premium. onCreate wires
 * the buttons and gates map initialisation on the same "mapped"/canLoadMap check that
 * DirectionsActivity uses. centerOnAddress creates the fused location client; when it has no
 * usable name, it calls requestLocation, which starts location updates and asks for the last
 * location. Each update received by locationCallback stores lastLatLng, replaces the single marker
 * and recenters the map. onDestroy stops the updates, and the lifecycle methods forward pause,
 * resume and destroy to the ad view when one exists.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import ads.HomeAdsInitCallback;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.location.LastLocationSuccessListener;

import handlers.MapReadyCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import util.AppPrefs;

import clicks.AddressClickListener;
import clicks.LatLngClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveTrafficHereActivity extends AppCompatActivity {

    /**
     * Obtained when the activity is constructed, before onCreate runs.
     */
    public PremiumHelper premiumHelper = PremiumHelperKt.getPremiumHelper();
    public AdView adView;
    public FrameLayout adContainer;
    public FirebaseAnalytics analytics;
    public ArrayList<MapMarker> markers = new ArrayList<>();
    /**
     * A self-reference used as the Context when the fused location client is created.
     */
    public LiveTrafficHereActivity activity;
    public Map map;
    public TextView addressText;
    public TextView latLngText;
    /**
     * Holds (0.0, 0.0) until the first location result arrives.
     */
    public LatLng lastLatLng = new LatLng(0.0, 0.0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_live_traffic_here);
        activity = this;
        AppPrefs.preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        Geocoder geocoder = new Geocoder(activity);
        // Shows the lat/lng button row and hides the note text on this screen.
        findViewById(R.id.lat_lng_btn_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.note_tv).setVisibility(View.GONE);
        addressText = findViewById(R.id.address_tv);
        latLngText = findViewById(R.id.lat_lng_tv);
        // Ads are initialised only for users who are not premium. adView is never assigned in this
        // class, which is why every lifecycle method checks it for null.
        if (!premiumHelper.isPremium()) {
            MobileAds.initialize(this, new HomeAdsInitCallback(this, 7));
        }
        // The two listener classes each take selector 0 for copy and selector 1 for share, one
        // class for the address and one for the lat/lng.
        findViewById(R.id.copy_address).setOnClickListener(new AddressClickListener(this, 0));
        findViewById(R.id.copy_lat_lng).setOnClickListener(new LatLngClickListener(this, 0));
        findViewById(R.id.share_address).setOnClickListener(new AddressClickListener(this, 1));
        findViewById(R.id.share_lat_lng).setOnClickListener(new LatLngClickListener(this, 1));
        AndroidXMapFragment mapFragment = (AndroidXMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);

        if (AppPrefs.preferences.getBoolean("mapped", false)) {

            if (mapFragment != null) {
                mapFragment.init(new MapReadyCallback(this, mapFragment, 3));
            }
        } else {
            if (AppPrefs.canLoadMap(this)) {
                AppPrefs.preferences.edit().putBoolean("mapped", true).apply();
                if (mapFragment != null) {
                    mapFragment.init(new MapReadyCallback(this, mapFragment, 3));

                }
            }
        }
        ExtendedFloatingActionButton getTraffic = findViewById(R.id.get_traffic);
        // The listener receives both this activity and the button itself, along with selector 5.
        getTraffic.setOnClickListener(new clicks.NightModeToggleListener(this, getTraffic, 5));
    }

    /**
     * The gps argument is ignored. Every call replaces the "you are here" marker, which is kept in
     * markers.
     */
    public final void addMarker(GeoCoordinate geoCoordinate, boolean gps) {
        // Every old marker is removed from the map before the list is cleared, so at most one
        // marker from this method is ever on the map. map must be non-null here; locationCallback
        // checks for that before calling.
        for (MapMarker old : markers) {
            map.removeMapObject(old);
        }
        markers.clear();
        MapMarker marker = new MapMarker();
        markers.add(marker);
            marker.setTitle("you are here");
            marker.setCoordinate(geoCoordinate);
            map.addMapObject(marker);
            try {
                Image image = new Image();
                image.setImageResource(R.drawable.ic_pointer_loc);
                marker.setIcon(image);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
    }

    public FusedLocationProviderClient locationClient;

    /**
     * The permission gate matches DirectionsActivity's: either the fine or the coarse permission
     * suffices, and otherwise the call returns silently. Updates are delivered on the main looper,
     * so locationCallback can touch the map on the UI thread.
     */
    public final void requestLocation() {
        if (locationClient != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationClient.requestLocationUpdates(LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY), locationCallback, Looper.getMainLooper());
            // Alongside continuous updates, the cached last location is also requested through a
            // listener created with selector 15.
            locationClient.getLastLocation().addOnSuccessListener(new LastLocationSuccessListener(this, 15));
        }
    }

    /**
     * Unlike DirectionsActivity, a successful geocode only stores the rounded coordinates and
     * never moves the map; only the failure and offline paths set a center. An empty geocoder
     * result makes get(0) throw, which ends in the fixed default center.
     */
    public final void centerOnAddress(String... addresses) {
        if (AppPrefs.isOnline(getApplicationContext())) {
            locationClient = LocationServices.getFusedLocationProviderClient((Context) activity);
            try {
                Geocoder coder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses1 = null;
                if (addresses.length > 0) {
                    if (addresses[0] != null) {
                        addresses1 = coder.getFromLocationName(addresses[0], 1
                        );
                        Address location = addresses1.get(0);

                        // Each coordinate is rounded half-even to at most two decimals with US
                        // symbols, parsed back and stored as text. For example, latitude 48.8566
                        // is stored as "48.86" under "<name>.lat".
                        AppPrefs.preferences.edit().putString(addresses[0] + ".lat", String.valueOf(Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(location.getLatitude())))).putString(addresses[0] + ".lng", String.valueOf(Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(location.getLongitude())))).apply();
                    } else {
                        requestLocation();
                    }
                } else {
                    requestLocation();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Fall back to a fixed default center
                SharedPreferences prefs = AppPrefs.preferences;
                map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
                map.setTilt(map.getMinTilt());
                map.setZoomLevel(map.getMinZoomLevel() + 5);
            }
        } else {
            SharedPreferences prefs = AppPrefs.preferences;
            map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
            map.setTilt(map.getMinTilt());
            map.setZoomLevel(map.getMinZoomLevel() + 5);
        }
    }

    /**
     * lastLatLng is updated even while map is still null, but the marker and the recentering wait
     * until the map exists.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // Only the entry at index 0 is used when a result carries several locations.
            Location location = locationResult.getLocations().get(0);
            lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (map != null) {
                addMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude()), true);
                map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude()), Map.Animation.BOW);
            }
        }
    };

    /**
     * Being static, it is shared by every instance and outlives recreation of the activity. It
     * starts as true.
     */
    public static Boolean trafficVisible = true;

    @Override
    public final void onDestroy() {
        if (locationClient != null) {
            // Removing the callback stops updates from reaching the map of a destroyed activity.
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            // The ad is paused before super.onPause, and onResume below resumes it after
            // super.onResume.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
