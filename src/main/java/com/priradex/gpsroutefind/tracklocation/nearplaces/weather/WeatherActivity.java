/*
 * Hosts the weather screen. On first creation it adds a WeatherFragment to the container view and
 * sets up the banner ad unless the user is premium. If a location permission is held, it asks the
 * fused location client for the last known location and hands the result to LastLocationListener.
 * It also sets the "tapTarget" flag in the "prefs" preferences. This class never assigns adView,
 * and the pause, resume and destroy hooks forward to it only when it is non-null.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.weather;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.listeners.AdInitListener;
import app.weather.LastLocationListener;
import app.weather.WeatherFragment;

public class WeatherActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    // Initialize premium helper instance
    public final PremiumHelper premiumHelper = PremiumHelperKt.getPremiumHelper();
    /**
     * Ad related variables
     * The ad view is also handled in onPause, onResume and onDestroy
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * variables for getting the current location lattitude and longitude
     */
    public FusedLocationProviderClient locationClient;

    /**
     * Override of create, it does the task for setting up shared
     * preference variables, fragment elements, views etc.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_n);

        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        // apply writes asynchronously, so the flag is visible in memory at once but reaches disk
        // later.
        preferences.edit().putBoolean("tapTarget", true).apply();

        // A failure while setting the status bar color is printed and ignored, so the rest of
        // onCreate still runs.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#FFF0F5"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Setup ads
        if (premiumHelper.isPremium()) {
            // Premium users get the banner area removed and the ads SDK is never initialized; for
            // everyone else, initialization starts with its callback going to AdInitListener.
            findViewById(R.id.ad_layout_banner_weather).setVisibility( View.GONE);
        } else {
            MobileAds.initialize(this, new AdInitListener(this, 12));
        }

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Below API 23 (M), location permission is granted at install time, so the runtime check
        // is skipped; otherwise either fine or coarse permission is enough. Without one, no
        // location request is made at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
            locationClient.getLastLocation()
                    .addOnSuccessListener(this, new LastLocationListener(this, 0));
        }
        // On recreation, such as after rotation, the fragment manager restores the existing
        // fragment from saved state, so adding another one here would stack a second copy.
        if (savedInstanceState == null) {

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            WeatherFragment weatherFragment = new WeatherFragment();
            transaction.add(R.id.container, weatherFragment);
            transaction.commit();
        }
    }

    /**
     * Destroy method onDestroy
     */
    @Override
    public final void onDestroy() {
        // The ad view is released before the activity's own teardown runs in super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Method onResume
     */
    @Override
    public final void onResume() {
        // The ad view resumes before the activity's own onResume, mirroring the pause below, which
        // happens before super.onPause.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


}
