/*
 * Shows a coordinate taken from the intent extras "lat" and "long" together with its
 * reverse-geocoded address, and wires copy and share buttons to AddressClickListener and
 * LatLngClickListener. The map fragment goes through MapReadyCallback behind the same "mapped"
 * preference gate as NavigationsActivity. The marker, last-location and query helpers follow that
 * activity's rules, except that a geocoded query is only cached and does not move the map.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import handlers.MapReadyCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import util.AppPrefs;

import clicks.AddressClickListener;
import clicks.LatLngClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import app.location.LastLocationSuccessListener;

/**
 * Shows the location passed in the intent on a map together with its address.
 */
public class ShowLocationActivity extends AppCompatActivity {

    /**
     * Holds the non-current-location markers; its size picks the start or end icon.
     */
    public ArrayList<MapMarker> markers = new ArrayList<>();
    public static final int DEFAULT_INT = 0;
    public Map map;
    public FusedLocationProviderClient fusedLocationClient;
    public ShowLocationActivity hostActivity;
    public Geocoder geocoder;
    public TextView addressView;
    public TextView latLngView;

    /**
     * A current-location marker is titled, given the location icon and not stored. Any other
     * marker is stored, the first getting the start icon and every later one the end icon.
     */
    public final void addMarker(GeoCoordinate coordinate, boolean currentLocation) {
        MapMarker mapMarker;
        if (currentLocation) {
            mapMarker = new MapMarker();
            mapMarker.setTitle("you are here");
            mapMarker.setCoordinate(coordinate);
            map.addMapObject(mapMarker);
            // An icon that fails to load is printed, and the marker stays on the map with its
            // default look.
            try {
                Image image = new Image();
                image.setImageResource(R.drawable.ic_pointer_loc);
                mapMarker.setIcon(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        mapMarker = new MapMarker();
        mapMarker.setCoordinate(coordinate);
        try {
            Image image1 = new Image();
            if (markers.size() == DEFAULT_INT) {
                image1.setImageResource(R.drawable.ic_pointer);
                mapMarker.setIcon(image1);
            } else {
                image1.setImageResource(R.drawable.ic_pointer_end);
                mapMarker.setIcon(image1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.addMapObject(mapMarker);
        markers.add(mapMarker);
    }

    /**
     * Needs fusedLocationClient, which only centerOnQuery creates, and at least one location
     * permission; otherwise it does nothing.
     */
    public final void requestLastLocation() {
        if (fusedLocationClient != null) {
            if (Build.VERSION.SDK_INT < 23 || (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                Task<Location> locationTask = fusedLocationClient.getLastLocation();
                locationTask.addOnSuccessListener(new LastLocationSuccessListener(this, 15));
            }
        }
    }

    /**
     * Looks up only the first query and caches its rounded coordinates under "<query>.lat" and
     * "<query>.lng", without centering on them. With no query or a null one it falls back to the
     * last known location. When offline, or when geocoding throws, it shows a fixed coordinate at
     * minimum tilt and minimum zoom plus 5.
     */
    public final void centerOnQuery(String...queries) {
        if (AppPrefs.isOnline(getApplicationContext())) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient((Context) hostActivity);
            try {
                if (queries.length>0) {
                    if (queries[0] != null) {
                        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                        // An empty result list makes get(0) throw, which leads to the fallback
                        // view.
                        Address address = geocoder.getFromLocationName(queries[0], 1).get(DEFAULT_INT);
                        // "#.##" with US symbols rounds to two decimals with a '.' separator, so
                        // 12.3456 is stored as "12.35".
                        AppPrefs.preferences.edit()
                                .putString(queries[0] + ".lat", String.valueOf(Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(address.getLatitude()))))
                                .putString(queries[0] + ".lng", String.valueOf(Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(address.getLongitude()))))
                                .apply();
                    } else {
                        requestLastLocation();
                    }
                } else {
                    requestLastLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
                map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
                map.setTilt(map.getMinTilt());
                map.setZoomLevel(map.getMinZoomLevel() + 5);
            }
        } else {
            map.setCenter(new GeoCoordinate(20.5937, 78.9629), Map.Animation.BOW);
            map.setTilt(map.getMinTilt());
            map.setZoomLevel(map.getMinZoomLevel() + 5);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        hostActivity = ShowLocationActivity.this;
        // Must be assigned before the "mapped" flag is read below.
        AppPrefs.preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        geocoder = new Geocoder(hostActivity);
        findViewById(R.id.lat_lng_btn_layout).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.note_tv)).setVisibility(View.VISIBLE);
        addressView = findViewById(R.id.address_tv);
        latLngView = findViewById(R.id.lat_lng_tv);
        findViewById(R.id.copy_address).setOnClickListener(new AddressClickListener(this, 0));
        findViewById(R.id.copy_lat_lng).setOnClickListener(new LatLngClickListener(this, 0));
        findViewById(R.id.share_address).setOnClickListener(new AddressClickListener(this, 1));
        findViewById(R.id.share_lat_lng).setOnClickListener(new LatLngClickListener(this, 1));
        AndroidXMapFragment androidXMapFragment = (AndroidXMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);

        // When the flag is unset and AppPrefs.canLoadMap refuses, the fragment is never
        // initialized.
        if (AppPrefs.preferences.getBoolean("mapped", false)) {
            if (androidXMapFragment != null) {
                androidXMapFragment.init(new MapReadyCallback(hostActivity,androidXMapFragment, 4));
            }
        } else {
            if (AppPrefs.canLoadMap(this)) {
                AppPrefs.preferences.edit().putBoolean("mapped", true).apply();
                if (androidXMapFragment != null) {
                    androidXMapFragment.init(new MapReadyCallback(hostActivity,androidXMapFragment, 4));
                }
            }
        }

        // Missing extras default to 0, so the screen then shows the point 0, 0.
        LatLng latLng = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("long", 0));
        // Centering happens only if map has already been assigned by this point; otherwise the
        // step is skipped.
        if (map != null) {
            map.setCenter(new GeoCoordinate(latLng.latitude, latLng.longitude), Map.Animation.BOW);
        }
        try {
            // Only the first reverse-geocoding match is used; an empty list throws, and the error
            // is printed.
            Address address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1).get(DEFAULT_INT);
            String rawAddress = address.getAddressLine(DEFAULT_INT);
            // The address card and both texts are filled only when the first address line is
            // non-empty; otherwise the coordinate text stays unset as well.
            if (rawAddress != null && !rawAddress.isEmpty()) {
                findViewById(R.id.add_card).setVisibility(View.VISIBLE);
                addressView.setText(rawAddress);
                // The doubles print at full precision, so 1.5 and -2.25 show as "Lat: 1.5" and
                // "Lng: -2.25" on two lines.
                latLngView.setText(String.format("Lat: %s\nLng: %s", latLng.latitude, latLng.longitude));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
