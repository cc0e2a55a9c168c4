/*
 * Shows the device's position on a map along with its address, and offers copy, share and
 * direction actions. When launched with the route extra, it shows a hint about picking two points
 * instead and hides the direction and share buttons. onCreate inflates the view binding, stops
 * with a blocking dialog when offline, then registers this activity as the click handler and the
 * map callback. onMapReady enables the my-location layer and, when a location permission is held
 * and a network is available, hands the last known location to a PermissionCallbacks listener.
 * Sharing depends on currentLocation, which stays null until a location is stored in it.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.routefinder.CurrentLocClickListener;
import app.routefinder.CurrentLocDialogAction;

import bindings.CurrentLocBinding;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.premium.AppHelper;

import java.util.ArrayList;

import app.compat.PermissionCallbacks;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CurrentLocAct
        extends AppCompatActivity
        implements View.OnClickListener, OnMapReadyCallback {

    public static int defaultMode;
    /**
     * Read from the boolean extra route, and false when the extra is absent.
     */
    public boolean routeMode;
    /**
     * Set in onCreate; onMapReady passes it to LocationServices to build the location client.
     */
    public CurrentLocAct activity;
    public CurrentLocBinding binding;
    public GoogleMap map;
    public MaterialTextView addressText;
    public BottomSheetDialog routeDialog, noInternetDialog;

    /**
     * Source of the shared coordinates; onClick refuses to share while it is null.
     */
    public Location currentLocation;
    public Marker currentMarker;
    public FusedLocationProviderClient locationClient;
    public final PremiumHelper premiumHelper = PremiumHelperKt.getInstance();

    public CurrentLocAct() {
        new ArrayList<>();
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        // Unlike in the network check, the whole location setup sits inside this permission test.
        // Without fine or coarse permission the map still shows, but no location is requested and
        // no fallback camera move happens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService can return null when the service is unavailable, so the lookup is
            // guarded; the service is fetched through the application context.
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                // The last location is requested only while a network is connected or connecting;
                // the client is stored in locationClient as part of the test.
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()
                        && (locationClient = LocationServices.getFusedLocationProviderClient((Context) activity)) != null) {
                    try {
                        // Before API 23 permissions are granted at install time; on newer devices
                        // this repeats the outer permission check.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                                || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // A successful lookup is delivered to a PermissionCallbacks built with
                            // this activity and the code 28.
                            locationClient.getLastLocation().addOnSuccessListener(new PermissionCallbacks(this, 28));
                        }
                    } catch (Exception e) {
                        // Fall back to a fixed default position
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(20.5937, 78.9629), 15));
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CurrentLocBinding.inflate(getLayoutInflater());
        // binding.root becomes the content view, so the findViewById calls below and the binding
        // fields refer to the same inflated tree.
        setContentView(binding.root);
        activity = this;
        addressText = findViewById(R.id.textView);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_mini, getTheme());
        ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_mini_filled, getTheme());
        View directionButton = findViewById(R.id.direction);
        View shareButton = findViewById(R.id.share);
        premiumHelper.isPremium();
        ConnectivityManager connect = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo network1 = connect.getActiveNetworkInfo();
        // Offline at launch: a dialog that back presses and outside taps cannot dismiss is shown
        // and onCreate returns, skipping route mode, the map and every click listener.
        if (network1 == null || !network1.isConnectedOrConnecting()) {
            noInternetDialog = AppHelper.createInfoDialog(this, "No Internet",
                    "YOU Need to have internet connection to access this app please turn on wifi/mobile data",
                    new CurrentLocDialogAction(this, 0));
            noInternetDialog.setCancelable(false);
            noInternetDialog.show();
            return;
        }
        int state = 0;
        routeMode = getIntent().getBooleanExtra("route", false);
        // In route mode the hint shows while the routeInfo flag is true or unset, with codes 1 and
        // 2 for its two actions, and the direction and share views stay hidden for the session.
        if (routeMode) {
            SharedPreferences sp = getSharedPreferences("prefs", MODE_PRIVATE);
            if (sp.getBoolean("routeInfo", true)) {
                routeDialog = AppHelper.createConfirmDialog(this, "Route", "To get route click map at any 2 points",
                        new CurrentLocDialogAction(this, state + 1),
                        new CurrentLocDialogAction(this, state + 2));
                routeDialog.show();
            }
            directionButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        LayoutInflater inflater = getLayoutInflater();
        // The custom toast layout is inflated with toast_layout_root as its parent and shown for
        // the short duration while the map loads.
        View layout = inflater.inflate(R.layout.toast, findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText("Loading Location..,");
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

        binding.directionButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.shareBtn.setOnClickListener(this);

        // getMapAsync is skipped when the fragment is absent, which leaves map null and onMapReady
        // never called.
        if (mapFragment != null) mapFragment.getMapAsync(this);

        // Copy and address-text taps share one listener class and are told apart by the codes 0
        // and 1.
        binding.copyButton.setOnClickListener(new CurrentLocClickListener(this, state));
        addressText.setOnClickListener(new CurrentLocClickListener(this, state + 1));
    }

    /**
     * Puts the address view's current text on the clipboard under the label address, replacing the
     * previous primary clip, and confirms with a toast.
     */
    public final void copyAddress() {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("address", addressText.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(CurrentLocAct.this, "Copied to clipBoard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps are dispatched by view ID: direction opens PreNavigationActivity, and any ID other
        // than direction, share and share_btn is ignored.
        if (id == R.id.direction) {
            startActivity(new Intent(getApplicationContext(), PreNavigationActivity.class));
        } else if (id == R.id.share || id == R.id.share_btn) {
            // Until a location has arrived there is nothing to share.
            if (currentLocation == null) {
                Toast.makeText(this, "Loading Location..,", Toast.LENGTH_SHORT).show();
                return;
            }
            // The link carries the coordinates in the saddr parameter, so latitude 12.97 and
            // longitude 77.59 give saddr=12.97,77.59. A blank line and a promotional line follow
            // it.
            String url = "http://maps.google.com/maps?saddr=" + currentLocation.getLatitude() + "," + currentLocation.getLongitude();
            url += "\n\nShared via GPS Route Finder https://play.google.com/store/apps/details?id=com.example.mapapp";
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location");
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            // The text is sent through a chooser titled Share via, so the user picks the receiving
            // app each time.
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }
    }

}
