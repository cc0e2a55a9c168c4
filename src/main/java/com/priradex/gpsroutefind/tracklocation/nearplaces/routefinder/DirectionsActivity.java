/*
 * Sets up a HERE map screen with four map-layer buttons and a hidden save button, and reads the
 * "direction" and "traffic" intent extras into flags. The map fragment is initialised with a
 * MapReadyCallback only when the "mapped" preference is already set or AppPrefs.canLoadMap allows
 * it. The public fields (map, markers, route, views) are shared with the click listener and
 * callback objects, each of which receives this activity. addMarker and centerOnAddress both
 * dereference map, which this class never assigns, so map must be set before either runs.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import handlers.MapReadyCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import util.AppPrefs;

import clicks.ActionClickListener;
import clicks.LayoutClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.location.LastLocationSuccessListener;

public class DirectionsActivity extends AppCompatActivity {

    /**
     * Not read anywhere in this class.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds only the non-GPS markers, in insertion order; its size decides whether the next one
     * gets the start icon or the end icon.
     */
    public ArrayList<MapMarker> markers = new ArrayList<>();
    public DirectionsActivity activity;

    public String query = "";
    public boolean trafficEnabled, directionEnabled;
    public Map map;
    public ImageView saveButton;
    public TextView normalText;
    public TextView satelliteText;
    public TextView hybridText;
    public TextView terrainText;
    public ImageView normalIcon;
    public ImageView satelliteIcon;
    public ImageView hybridIcon;
    public ImageView terrainIcon;
    public View normalLayout;
    public View satelliteLayout;
    public View hybridLayout;
    public View terrainLayout;
    public MapRoute route;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nbp_activity_directions_n);
        activity = this;
        AppPrefs.preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        directionEnabled = true;
        // The extra falls back to the value set just above, so the flag stays true when the
        // "direction" extra is absent.
        directionEnabled = getIntent().getBooleanExtra("direction", directionEnabled);
        trafficEnabled = getIntent().getBooleanExtra("traffic", false);
        normalText = findViewById(R.id.normal_tv);
        satelliteText = findViewById(R.id.satellite_tv);
        hybridText = findViewById(R.id.hybrid_tv);
        terrainText = findViewById(R.id.terrain_tv);
        normalLayout = findViewById(R.id.normal_cl);
        satelliteLayout = findViewById(R.id.satellite_cl);
        hybridLayout = findViewById(R.id.hybrid_cl);
        terrainLayout = findViewById(R.id.terrain_cl);
        saveButton = findViewById(R.id.save_dir);
        // Hidden at start; nothing in this class makes it visible again.
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(new ActionClickListener(this, 0));
        normalLayout = findViewById(R.id.normal_cl);
        satelliteLayout = findViewById(R.id.satellite_cl);
        hybridLayout = findViewById(R.id.hybrid_cl);
        terrainLayout = findViewById(R.id.terrain_cl);
        normalIcon = findViewById(R.id.ic_normal);
        satelliteIcon = findViewById(R.id.ic_satellite);
        hybridIcon = findViewById(R.id.ic_hybrid);
        terrainIcon = findViewById(R.id.ic_terrain);
        normalText = findViewById(R.id.normal_tv);
        satelliteText = findViewById(R.id.satellite_tv);
        hybridText = findViewById(R.id.hybrid_tv);
        terrainText = findViewById(R.id.terrain_tv);
        // The layer rows are split between two listener classes, and each row gets a distinct
        // (class, selector) pair: Layout 0, Action 1, Layout 1, Action 2. The save button uses
        // Action 0.
        normalLayout.setOnClickListener(new LayoutClickListener(this, 0));
        satelliteLayout.setOnClickListener(new ActionClickListener(this, 1));
        hybridLayout.setOnClickListener(new LayoutClickListener(this, 1));
        terrainLayout.setOnClickListener(new ActionClickListener(this, 2));
        // finish() does not end onCreate, so the map initialisation below still runs after the
        // offline toast.
        if (!AppPrefs.isOnline(this)) {
            try {
                Toast.makeText(getApplicationContext(), "Internet Connection is required!!!", Toast.LENGTH_LONG).show();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AndroidXMapFragment mapFragment = (AndroidXMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        // The "mapped" flag persists consent to map setup, so after the first allowed launch
        // canLoadMap is no longer consulted.
        if (AppPrefs.preferences.getBoolean("mapped", false)) {

            if (mapFragment != null) {
                mapFragment.init(new MapReadyCallback(this, mapFragment, 2));
            }
        } else {
            if (AppPrefs.canLoadMap(this)) {
                AppPrefs.preferences.edit().putBoolean("mapped", true).apply();
                if (mapFragment != null) {
                    mapFragment.init(new MapReadyCallback(this, mapFragment, 2));

                }
            }
        }

    }

    /**
     * With gps true, a "you are here" marker with the location icon is added but not kept in
     * markers, so repeated calls stack GPS markers. Otherwise the first tracked marker gets
     * ic_pointer and each later one gets ic_pointer_end. For example, three non-GPS calls give
     * start, end, end. If loading the image throws, the marker still shows with its default icon.
     */
    public final void addMarker(GeoCoordinate geoCoordinate, boolean gps) {
        MapMarker marker = new MapMarker();
        if (gps) {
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
        } else {
            marker.setCoordinate(geoCoordinate);
            try {
                Image image = new Image();
                if (markers.size() == 0) {
                    image.setImageResource(R.drawable.ic_pointer);
                } else {
                    image.setImageResource(R.drawable.ic_pointer_end);
                }
                marker.setIcon(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The icon is set before the marker is added here, whereas the GPS branch adds the
            // marker first and sets the icon afterwards.
            map.addMapObject(marker);
            markers.add(marker);
        }
    }

    /**
     * Stays null until centerOnAddress creates it, so centerOnLastLocation does nothing if it is
     * called earlier.
     */
    public FusedLocationProviderClient locationClient;

    public final void centerOnLastLocation() {
        if (locationClient != null) {
            // Either the fine or the coarse permission is enough. On API 23 and above, the call
            // returns silently only when both are missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationClient.getLastLocation().addOnSuccessListener(new LastLocationSuccessListener(this, 14));
        }
    }

    /**
     * Only the first argument is used. A null first argument, or no arguments at all, falls back
     * to the last known location. If the geocoder finds nothing, get(0) on the empty list throws,
     * and the catch below applies the fixed default center. For a match with latitude 12.3456,
     * "12.35" is stored under the key "<name>.lat" and the map centers on the rounded point.
     */
    public final void centerOnAddress(String... addresses) {
        if (AppPrefs.isOnline(getApplicationContext())) {
            // A new client is created on every online call, replacing any earlier one.
            locationClient = LocationServices.getFusedLocationProviderClient((Context) activity);
            try {
                Geocoder coder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses1 = null;
                if (addresses.length > 0) {
                    if (addresses[0] != null) {
                        addresses1 = coder.getFromLocationName(addresses[0], 1
                        );
                        Address location = addresses1.get(0);

                        AppPrefs.preferences.edit().putString(addresses[0] + ".lat", String.valueOf(roundTo2Decimals(location.getLatitude()))).putString(addresses[0] + ".lng", String.valueOf(roundTo2Decimals(location.getLongitude()))).apply();
                        map.setCenter(new GeoCoordinate(roundTo2Decimals(location.getLatitude()), roundTo2Decimals(location.getLongitude())), Map.Animation.BOW);
                    } else {
                        centerOnLastLocation();
                    }
                } else {
                    centerOnLastLocation();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Fall back to a fixed default center
                SharedPreferences prefs = AppPrefs.preferences;
                // Besides centering on the fixed coordinate, the view resets tilt to its minimum
                // and sets zoom to five levels above the minimum.
                map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
                map.setTilt(map.getMinTilt());
                map.setZoomLevel(map.getMinZoomLevel() + 5);
            }
        } else {
            // The offline path applies the same fixed center, tilt and zoom as the failure path,
            // without trying the geocoder.
            SharedPreferences prefs = AppPrefs.preferences;
            map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
            map.setTilt(map.getMinTilt());
            map.setZoomLevel(map.getMinZoomLevel() + 5);
        }
    }

    /**
     * DecimalFormat rounds half-even by default, so 0.125 gives "0.12" and 78.9629 gives "78.96".
     * A whole number such as 2.0 formats as "2". US symbols force "." as the decimal separator;
     * with a comma separator, the result would not parse with Double.parseDouble.
     */
    public final double roundTo2Decimals(double c) {
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(twoDForm.format(c));
    }



}
