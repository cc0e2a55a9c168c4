/*
 * Lets the user search for a destination and routes to it from the latest fix. The search button
 * goes to ClickHandler 2, and its matches come back to showAddresses, which adds one tappable row
 * per address. Location updates start only once the map is ready, through LocationUpdateCallback
 * 2. routeTo needs currentLatLng, which this class only reads. routeTo swaps the result rows for
 * the loading view and calls AppHelper.fetchRoute, with RouteResultHandler 1 handling the answer.
 * Navigate reuses PlacesNavigationActivity.openTurnList with this screen's instructions.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.here;

import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.listeners.ClickHandler;
import app.location.LocationUpdateCallback;
import app.premium.AppHelper;
import app.premium.MapIcons;
import nearplaces.ui.RouteResultHandler;

/**
 * Pre-navigation: a typed destination is geocoded (ClickHandler 2, up to five matches); the
 * picked match gets a TomTom route from the current fix (LocationUpdateCallback 2), drawn by
 * RouteResultHandler/RouteMapUpdater 1.
 */
public class PreNavigationActivity extends BaseActivity {
    public static int defaultMode;

    public NavigationBinding binding;
    public GoogleMap map;
    public Marker originMarker;
    public Marker destinationMarker;
    public Polyline routePolyline;
    public boolean routeLoaded;
    public AppHelper routeHelper = MapIcons.instance;
    /**
     * Raw list passed to openTurnList, which casts each element to Instructions. It is empty until
     * a route's instructions are stored in it.
     */
    public ArrayList instructions = new ArrayList();
    public LatLng currentLatLng;
    public boolean stopCameraFollow;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationUpdateCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_navigation);
        binding = new NavigationBinding(this);
        // ClickHandler receives the value 2 and this activity twice.
        binding.searchFab.setOnClickListener(new ClickHandler(2, this, this));
        // Reads the instructions field at click time, so it always uses the latest stored list.
        binding.navigateFab.setOnClickListener(v -> PlacesNavigationActivity.openTurnList(this, instructions));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.nav_map);
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            // A tap on the map sets stopCameraFollow, as on the fixed-place route screen.
            googleMap.setOnMapClickListener(latLng -> stopCameraFollow = true);
            // The shared helper stores the fused client on this activity, which onDestroy needs
            // for unsubscribing.
            PlacesNavigationActivity.startLocationUpdates(this, locationCallback = new LocationUpdateCallback(this, 2));
        });
    }

    @Override
    protected void onDestroy() {
        // Skipped when the map never became ready, because both fields are then still null.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    /** Lists the geocoded matches (LookupRunnable kind 6); a tap on one requests the route to it. */
    public void showAddresses(List<Address> addresses) {
        // The results view must be a LinearLayout in this layout. It is cleared on each call, so
        // rows from an earlier search do not stay.
        LinearLayout results = (LinearLayout) binding.resultsLayout;
        results.removeAllViews();
        // No matches leaves a single row without a click listener.
        if (addresses.isEmpty()) {
            MaterialTextView none = new MaterialTextView(this);
            none.setText(R.string.nbp_no_match);
            results.addView(none);
            return;
        }
        for (Address address : addresses) {
            MaterialTextView row = new MaterialTextView(this);
            // Padding values are raw pixels, not dp.
            row.setPadding(8, 16, 8, 16);
            // getMaxAddressLineIndex returns -1 when an address has no lines. The row then falls
            // back to the feature name, which may be null.
            row.setText(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName());
            // Each lambda captures its own address, so a tap routes to that row's coordinates.
            row.setOnClickListener(v -> routeTo(new LatLng(address.getLatitude(), address.getLongitude())));
            results.addView(row);
        }
    }

    void routeTo(LatLng destination) {
        // With no fix yet, the match rows stay visible so the user can tap again later.
        if (currentLatLng == null) {
            Toast.makeText(this, R.string.nbp_no_location, Toast.LENGTH_SHORT).show();
            return;
        }
        // The results are hidden and the loading view shown before the asynchronous route request
        // starts.
        binding.resultsLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // RouteResultHandler receives both ends of the route and the value 1, along with this
        // activity.
        AppHelper.fetchRoute(currentLatLng, destination, getString(R.string.tom_tom_routing_key), new RouteResultHandler(this, currentLatLng, destination, 1));
    }
}
