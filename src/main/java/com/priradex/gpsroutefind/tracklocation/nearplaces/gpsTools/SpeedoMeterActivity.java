/*
 * Drives a speedometer screen from fused location updates, which are delivered to a
 * LocationSpeedCallback built with this activity, and can also load a native ad. Location updates
 * are requested in onCreate and onResume and removed in onPause and onStop, so they run only while
 * the screen is visible. The Mobile Ads SDK is initialized only for users who are not premium.
 * loadNativeAd builds an AdLoader whose listeners also receive this activity, and onDestroy
 * releases any native ad held in nativeAd.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.base.BaseActivity;

import app.listeners.AdInitListener;
import app.listeners.LocationSpeedCallback;

import java.util.ArrayList;

import app.ui.NativeAdListener;

import app.callbacks.AdLoadListener;

public class SpeedoMeterActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * The callback is created in the field initializer, so it exists before onCreate runs.
     * Requests and removals must pass this same instance, because the fused client matches
     * registrations by callback object.
     */
    public final LocationSpeedCallback locationCallback = new LocationSpeedCallback(this);
    public final ArrayList<Double> speedHistory = new ArrayList<>();
    public final ArrayList<Location> distanceHistory = new ArrayList<>();
    public FusedLocationProviderClient locationClient;
    public TextView speedValueText;
    public MaterialTextView distanceText;
    public MaterialTextView maxSpeedText;
    public MaterialTextView avgSpeedText;
    public Button loadAdButton;
    public TextView adStatusText;
    public CheckBox muteCheckBox;

    public final PremiumHelper premiumHelper = PremiumHelperKt.create();

    public NativeAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedo_meter);
        speedValueText = findViewById(R.id.speedValue);
        distanceText = findViewById(R.id.maxDistance);
        maxSpeedText = findViewById(R.id.maxSpeed);
        avgSpeedText = findViewById(R.id.avgSpeed);
        locationClient = LocationServices.getFusedLocationProviderClient(SpeedoMeterActivity.this);
        // This request happens before the first onResume, which calls requestLocationUpdates
        // again. Requesting again with the same callback replaces the earlier request.
        requestLocationUpdates();


        // Ad Step 1: Initialize Mobile Ads SDK.
        if (!premiumHelper.isPremium()) {
            MobileAds.initialize(SpeedoMeterActivity.this, new AdInitListener(this, 6));
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // nativeAd is null until a native ad has been stored. Destroying it releases the resources
        // the loaded ad holds.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (locationClient != null && locationCallback != null) {
                locationClient.removeLocationUpdates(locationCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // Updates are requested again before super.onResume, so the callback is active as the
        // screen returns to the foreground.
        try {
            if (locationClient != null && locationCallback != null) {
                requestLocationUpdates();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // onStop repeats the removal done in onPause, and the try block logs any exception
            // from it.
            if (locationClient != null && locationCallback != null) {
                locationClient.removeLocationUpdates(locationCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests nothing on API 23+ when both permission checks return nonzero. Below API 23 it always
     * requests.
     */
    public final void requestLocationUpdates() {
        // On API 23 and above, the method returns early only when both fine and coarse location
        // permissions are denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(SpeedoMeterActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SpeedoMeterActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Balanced-power priority with a 5000 ms interval asks for roughly one location every five
        // seconds.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 5000).build();
        // Results arrive on the main looper, so the callback can update the views directly.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * The button is disabled before the load starts, and nothing in this method enables it again.
     */
    public final void loadNativeAd() {
        // Disable the button
        loadAdButton.setEnabled(false);

        // A native ad loader is used to load native ads.
        AdLoader.Builder builder =
                new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // NativeAdListener receives the loaded ad, with a reference to this activity.
        builder.forNativeAd(new NativeAdListener(this));

        // Video ads start muted when the checkbox is checked.
        boolean startVideoAdsMuted = muteCheckBox.isChecked();
        // Whether the checkbox is checked decides if video ads start muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(startVideoAdsMuted).build();
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        /* -- Setup listeners to handle events relate to ads loading. -- */
        AdLoader adLoader =
                builder.withAdListener(new AdLoadListener(this, 3))
                        .build();

        // Initiate a generic request to load it with an ad.
        adLoader.loadAd(new AdRequest.Builder().build());

        // loadAd is asynchronous, so the status text is cleared immediately and load results
        // arrive later through the listeners.
        adStatusText.setText("");
    }

}
