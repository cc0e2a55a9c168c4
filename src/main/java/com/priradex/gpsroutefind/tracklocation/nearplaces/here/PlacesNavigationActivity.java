/*
 * Hosts the route screen to a fixed place, plus two helpers shared with PreNavigationActivity.
 * Once the map is ready, onCreate stores it and makes a map tap switch camera following off. It
 * then starts high-accuracy location updates with LocationUpdateCallback 1. The route fields
 * (markers, polyline, instructions, currentLatLng) are only declared in this class and are filled
 * elsewhere. startLocationUpdates stores the fused client on whichever of the two activities it
 * receives, so that activity's onDestroy can unsubscribe. openTurnList sends the non-null
 * instruction messages to ProNavigationActivity.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.here;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.location.LocationUpdateCallback;
import app.premium.AppHelper;
import app.premium.MapIcons;
import directions.Instructions;

/**
 * Route to a place: from each fix (LocationUpdateCallback 1) a TomTom route to the place of the
 * extras "lat"/"lng" is drawn (RouteResultHandler 0, RouteMapUpdater 0) with its distance and
 * time; Navigate opens the turn list (ProNavigationActivity).
 */
public class PlacesNavigationActivity extends BaseActivity {
    public static int defaultMode;

    public NavigationBinding binding;
    public GoogleMap map;
    public Marker originMarker;
    public Marker destinationMarker;
    public Polyline routePolyline;
    public boolean routeLoaded;
    public AppHelper routeHelper = MapIcons.instance;
    /**
     * A raw list whose elements openTurnList casts to Instructions; any other element type throws
     * ClassCastException. While it is empty, Navigate opens a screen with no lines.
     */
    public ArrayList instructions = new ArrayList();
    public LatLng currentLatLng;
    public boolean stopCameraFollow;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationUpdateCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places_navigation);
        binding = new NavigationBinding(this);
        // The lambda reads the instructions field when it is clicked, not at setup, so a later
        // reassignment of the list is picked up.
        binding.navigateFab.setOnClickListener(v -> openTurnList(this, instructions));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.nav_map);
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            // A tap on the map stops the camera from following the fixes.
            googleMap.setOnMapClickListener(latLng -> stopCameraFollow = true);
            // Updates start only after map is assigned, so map is already set when the first fix
            // arrives on the main looper.
            startLocationUpdates(this, locationCallback = new LocationUpdateCallback(this, 1));
        });
    }

    @Override
    protected void onDestroy() {
        // Both fields stay null if the map never became ready; the removal is then skipped.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }

    @SuppressWarnings("MissingPermission")
    static void startLocationUpdates(BaseActivity activity, LocationUpdateCallback callback) {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
        // Any activity that is not a PlacesNavigationActivity is cast to PreNavigationActivity.
        // Passing any other BaseActivity throws ClassCastException.
        if (activity instanceof PlacesNavigationActivity) {
            ((PlacesNavigationActivity) activity).fusedLocationClient = client;
        } else {
            ((PreNavigationActivity) activity).fusedLocationClient = client;
        }
        try {
            // The permission is not checked beforehand. A SecurityException from a missing
            // permission is caught and shown as a toast, while the client field is already set.
            client.requestLocationUpdates(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build(), callback, Looper.getMainLooper());
        } catch (SecurityException e) {
            Toast.makeText(activity, R.string.nbp_no_location, Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the turn-by-turn list of the loaded route. */
    static void openTurnList(BaseActivity activity, ArrayList instructions) {
        // Only messages are passed on, and null ones are dropped: three instructions with one null
        // message give two lines.
        ArrayList<String> messages = new ArrayList<>();
        for (Object instruction : instructions) {
            String message = ((Instructions) instruction).message;
            if (message != null) {
                messages.add(message);
            }
        }
        // The extra key "instructions" must match the key that ProNavigationActivity reads.
        activity.startActivity(new Intent(activity, ProNavigationActivity.class).putStringArrayListExtra("instructions", messages));
    }
}
