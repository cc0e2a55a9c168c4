/*
 * Shows a map on which the user taps to pick a place, with an address text view and copy and share
 * cards whose clicks are handled by AddressActionListener instances told apart by an integer code.
 * onCreate verifies the layout, stops with a blocking dialog when offline, wires the views and
 * asks for the map asynchronously. onMapReady then configures the map, installs an
 * AddressMapListener for taps and requests the last known device location through another listener
 * of the same class. placeMarker keeps at most one current-location marker and one
 * clicked-location marker on the map. The activity field must be set in onCreate before onMapReady
 * runs, because the location client is built from it.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import app.routefinder.AddressActionListener;
import app.routefinder.AddressDialogAction;
import app.routefinder.AddressMapListener;
import app.routefinder.AlertDismissAction;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.premium.AppHelper;
import app.premium.MapIcons;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AddressActivity extends AppCompatActivity implements OnMapReadyCallback {

    public static int defaultState;
    /**
     * Set to this in onCreate before the connectivity check; onMapReady passes it to
     * LocationServices to build the location client.
     */
    public AddressActivity activity;
    public GoogleMap map;
    public MaterialTextView addressView;
    public FusedLocationProviderClient locationClient;
    /**
     * At most one of each kind exists on the map, because placeMarker removes the previous one
     * before adding its replacement.
     */
    public Marker currentMarker, clickedMarker;
    public BottomSheetDialog infoDialog, noInternetDialog;
    /**
     * Reset to 0 in onCreate and used as the base code for the listener and dialog-action objects,
     * so the address, copy and share handlers get 0, 1 and 2.
     */
    public int state;

    /**
     * Does nothing until onMapReady has stored the map. isCurrent picks the slot to replace: true
     * draws a green icon built by MapIcons and titled as the current location, false draws a
     * default marker titled as the clicked one. The old marker of that slot is removed first, so
     * repeated calls never stack markers.
     */
    public final void placeMarker(LatLng position, boolean isCurrent) {
        if (map == null) return;
        if (isCurrent) {
            if (currentMarker != null) currentMarker.remove();
            currentMarker = map.addMarker(new MarkerOptions()
                    .position(position)
                    .icon(MapIcons.createMarkerIcon(this, R.drawable.p_green))
                    .title("Current Location")
            );
        } else {
            if (clickedMarker != null) clickedMarker.remove();
            clickedMarker = map.addMarker(new MarkerOptions()
                    .position(position)
                    .title("Clicked Location")
            );
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        // The my-location layer needs a location permission, and either fine or coarse is enough;
        // without both the layer stays off but the rest of the setup still runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        // Camera zoom is clamped to 10 through 20 for both gestures and programmatic moves.
        map.setMinZoomPreference(10);
        map.setMaxZoomPreference(20);
        map.setOnMapClickListener(new AddressMapListener(this));

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // The last location is requested only while a network is connected or connecting; the
        // assignment inside the condition stores the client in locationClient as part of the test.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()
                && (locationClient = LocationServices.getFusedLocationProviderClient((Context) activity)) != null) {
            try {
                // Before API 23 permissions are granted at install time, so no runtime check is
                // made; on newer devices either location permission suffices.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // The last known location is delivered to a second AddressMapListener, the
                    // same class that handles map taps, when the task succeeds.
                    locationClient.getLastLocation().addOnSuccessListener(new AddressMapListener(this));
                }
            } catch (Exception e) {
                // Fall back to a fixed default position
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(20.5937, 78.9629), 15));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // state is reset before super.onCreate so the listener codes derived from it below start
        // at 0.
        state = 0;
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.rf_activity_address_n, null, false);

        // Every view the layout is required to contain; the first missing one is reported
        int missingId = 0;
        // Android resource IDs are never 0, so a missingId still at 0 after this chain means all
        // nine required views were found.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_layout_fb_banner_address) == null) {
            missingId = R.id.ad_layout_fb_banner_address;
        } else if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.address) == null) {
            missingId = R.id.address;
        } else if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.am_banner_e_address) == null) {
            missingId = R.id.am_banner_e_address;
        } else if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.card) == null) {
            missingId = R.id.card;
        } else if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.copy) == null) {
            missingId = R.id.copy;
        } else if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.fb_banner_address) == null) {
            missingId = R.id.fb_banner_address;
        } else if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.map_address) == null) {
            missingId = R.id.map_address;
        } else if ((ImageButton) ViewBindings.findChildViewById(view, R.id.save_dir) == null) {
            missingId = R.id.save_dir;
        } else if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.share) == null) {
            missingId = R.id.share;
        }
        if (missingId != 0) {
            // The exception message carries the resource name in the form package:id/entry rather
            // than the numeric ID.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        setContentView((ConstraintLayout) view);
        activity = this;
        ConnectivityManager connect = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo network1 = connect.getActiveNetworkInfo();
        // Offline at launch: a dialog that back presses and outside taps cannot dismiss is shown
        // and onCreate returns, so no listeners, map or location client are set up.
        if (network1 == null || !network1.isConnectedOrConnecting()) {
            noInternetDialog = AppHelper.createInfoDialog(this, "No Internet",
                    "YOU Need to have internet connection to access this app please turn on wifi/mobile data",
                    new AddressDialogAction(this, state));
            noInternetDialog.setCancelable(false);
            noInternetDialog.show();
            return;
        }
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        addressView = findViewById(R.id.address);
        // The three handlers share one listener class and are told apart by the codes 0, 1 and 2.
        addressView.setOnClickListener(new AddressActionListener(this, state));
        findViewById(R.id.copy).setOnClickListener(new AddressActionListener(this, state + 1));
        findViewById(R.id.share).setOnClickListener(new AddressActionListener(this, state + 2));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_address);
        // onMapReady is called once the map has loaded, which is after activity has been set
        // above.
        mapFragment.getMapAsync(this);
        SharedPreferences sp = getSharedPreferences("prefs", MODE_PRIVATE);
        // The tap hint appears while the stored alert flag is true or has never been written; its
        // second action is an AlertDismissAction.
        if (sp.getBoolean("alert", true)) {
            infoDialog = AppHelper.createConfirmDialog(this, "Info", "Tap on Map to get address",
                    new AddressDialogAction(this, 1),
                    new AlertDismissAction(this));
            infoDialog.show();
        }
    }
}
