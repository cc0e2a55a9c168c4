/*
 * Shows the live compass: for non-premium users it initialises Mobile Ads, and with a compass
 * sensor it gives the compass, magnetic reading, direction text and needle image views to a
 * CompassSensorListener and registers its sensors. Without a compass it shows a non-cancelable
 * dialog and a toast instead. The banner AdView is paused, resumed and destroyed with the activity
 * whenever it is set.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.compass;

import ads.AdsInitCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.location.CompassSensorListener;
import compassutil.SensorDialogListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.premium.AppHelper;
import app.premium.DialogType;

/**
 * Full-screen compass. The CompassSensorListener is built only when the device reports a compass, so
 * every later use of compassHelper is guarded by isDeviceSupported.
 */
public class StandardActivity extends Activity 
{
    public static final int DEFAULT_FLAG=0;
    /**
     * Every use is null-checked, so the lifecycle methods work whether or not a banner is
     * attached.
     */
    public AdView bannerAd;
    public FrameLayout adContainer;
    public FirebaseAnalytics analytics;
    public Dialog sensorDialog;

    public final boolean isDeviceSupported() 
    {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);
    }

    public CompassSensorListener compassHelper;
    public PremiumHelper premiumHelper=PremiumHelperKt.create();

    @Override
    public final void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.compass_activity_standard_n1);

        // Premium users skip Mobile Ads initialisation entirely.
        if (!premiumHelper.isPremium()) 
            MobileAds.initialize(this, new AdsInitCallback(this, 2));
 
        if (!isDeviceSupported())
        {
            sensorDialog = AppHelper.createMessageDialog(this,
																		 "Not Supported", "Your Device does not have all the required sensors", false, DialogType.INFO, new SensorDialogListener(this, 2), null);
            sensorDialog.setCancelable(false);
            sensorDialog.show();
            Toast.makeText(StandardActivity.this, "Your device does not have all the required sensors", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // The views are set on the listener before its sensors are registered, so they are in
            // place before any sensor callback can arrive.
            compassHelper = new CompassSensorListener(this);
            compassHelper.compassView=findViewById(R.id.compass);
            compassHelper.magneticFieldText=findViewById(R.id.magnet_reading);
            compassHelper.directionText=findViewById(R.id.compass_reading);
            compassHelper.compassImage= findViewById(R.id.main_image_hands);

            compassHelper.registerSensors();
        }
    }

    @Override
    public final void onDestroy() 
    {
        if (bannerAd != null) 
            bannerAd.destroy();

        super.onDestroy();
    }

    @Override
    public final void onPause() 
    {
        super.onPause();

        if (bannerAd != null) 
			bannerAd.pause();
    }

    @Override
    public final void onResume() 
    {
        super.onResume();

        // registerSensors runs from onCreate, onStart and onResume, so a normal launch calls it
        // three times and each return to the screen calls it again.
        if(isDeviceSupported())
            compassHelper.registerSensors();

        if (bannerAd != null) 
            bannerAd.resume();
    }

    @Override
    public final void onStart()
    {
        super.onStart();

        Log.d("Home activity", "start compass");
        if (isDeviceSupported())
            compassHelper.registerSensors();

    }
}
