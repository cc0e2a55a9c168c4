/*
 * Sets up the live-traffic screen: the address views and copy/share buttons, the map
 * (asynchronously), and ads depending on premium. Once the map is ready, traffic is switched on
 * and map taps set the destination. With a location permission, the last known fix also sets the
 * start marker, the start address and the camera, and 5-second updates are requested through
 * LocationUpdateCallback. Both addresses come from addressOf, which falls back to coordinates. The
 * banner follows pause, resume and destroy, and onDestroy also removes the location updates.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import java.util.List;
import java.util.Locale;

import app.base.BaseActivity;
import app.listeners.AdInitListener;
import app.location.LocationUpdateCallback;
import app.premium.MapIcons;
import app.routefinder.LiveTrafficClickListener;

/**
 * Live traffic on the Google map: the traffic layer is on, the camera follows the location fixes
 * (LocationUpdateCallback 3), the first fix gives the start address and a tap on the map the
 * destination; both can be copied or shared (LiveTrafficClickListener 0-3). Unpaid users get a
 * banner (AdInitListener 11, AdBannerLoader 2).
 */
public class LiveTrafficAct extends BaseActivity implements OnMapReadyCallback {
    public static int defaultMode;

    public Context context;
    public TextView startAddressView;
    public TextView endAddressView;
    public FrameLayout adContainer;
    public AdView adView;
    public com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics;
    public GoogleMap googleMap;
    public Marker startMarker;
    public Marker endMarker;
    public FusedLocationProviderClient locationClient;
    public LocationUpdateCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rf_activity_live_traffic);
        firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
        context = this;
        startAddressView = findViewById(R.id.start_address_tv);
        endAddressView = findViewById(R.id.end_address_tv);
        findViewById(R.id.copy_start).setOnClickListener(new LiveTrafficClickListener(this, 0));
        findViewById(R.id.copy_end).setOnClickListener(new LiveTrafficClickListener(this, 1));
        findViewById(R.id.share_start).setOnClickListener(new LiveTrafficClickListener(this, 2));
        findViewById(R.id.share_end).setOnClickListener(new LiveTrafficClickListener(this, 3));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_traffic)).getMapAsync(this);
        if (PremiumHelperKt.getPremiumHelper().isPremium()) {
            findViewById(R.id.ad_layout_banner_traff_map).setVisibility(View.GONE);
        } else {
            MobileAds.initialize(this, new AdInitListener(this, 11));
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setTrafficEnabled(true);
        // Set before the permission check, so picking a destination works without location access;
        // each tap removes the previous marker, so at most one destination marker shows.
        googleMap.setOnMapClickListener(latLng -> {
            endAddressView.setText(addressOf(latLng));
            if (endMarker != null) endMarker.remove();
            endMarker = googleMap.addMarker(new MarkerOptions().position(latLng).icon(MapIcons.createMarkerIcon(this, R.drawable.p_orange)).title("Destination"));
        });
        // Returns only when both location permissions are denied; either one is enough for the
        // blue dot, the last fix and the updates.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationClient.getLastLocation().addOnSuccessListener(this, location -> {
            // getLastLocation yields null when no fix is cached; the start marker and address then
            // stay empty here.
            if (location == null) return;
            LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
            startAddressView.setText(addressOf(start));
            if (startMarker != null) startMarker.remove();
            // The old start marker is removed first, so repeated fixes never leave two "you are
            // here" markers.
            startMarker = googleMap.addMarker(new MarkerOptions().position(start).icon(MapIcons.createMarkerIcon(this, R.drawable.p_green)).title("you are here"));
            // Zoom 15 shows street level around the start point.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(start, 15.0f));
        });
        // Kept in a field so onDestroy can remove this same callback; the main looper delivers
        // each fix on the UI thread, where the map may be touched.
        locationCallback = new LocationUpdateCallback(this, 3);
        // High accuracy with a fix every 5000 ms.
        locationClient.requestLocationUpdates(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build(), locationCallback, Looper.getMainLooper());
    }

    /** The first address line of a point, or its coordinates (always with a dot) when the geocoder has none. */
    public final String addressOf(LatLng latLng) {
        try {
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Locale.US fixes the decimal separator: for example, 14.5995 and 120.9842 give
        // "14.599500, 120.984200", with six places each.
        return String.format(Locale.US, "%.6f, %.6f", latLng.latitude, latLng.longitude);
    }

    @Override
    protected void onPause() {
        // The banner is paused before super so its refresh stops while the screen is hidden;
        // onResume resumes it after super.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    protected void onDestroy() {
        // Both fields stay null when the map never became ready or location was denied, so the
        // guard avoids removing updates that were never requested.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
