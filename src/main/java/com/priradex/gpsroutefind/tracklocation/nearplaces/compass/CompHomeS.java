/*
 * Home screen of the compass section: it sends taps on the standard, camera, map, telescope and
 * no-ads tiles to their activities. Where the API level needs runtime checks, it first asks for
 * camera or fine-location permission, then opens the same target from onRequestPermissionsResult
 * once granted. Request codes 1121, 1122 and 1123 link each permission request to the camera, map
 * and telescope targets. For non-premium users it initialises Mobile Ads and can fill a native ad
 * placeholder, logging paid impressions to Firebase Analytics. On a device without a compass
 * sensor it leaves the tiles unwired and shows a non-cancelable dialog, again from onStart
 * whenever it is not already showing.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.compass;

import ads.AdValueBundler;
import app.listeners.AdInitListener;
import app.compat.PermissionCallbacks;
import app.location.CompHomeClickListener;
import app.location.CompassToggleListener;
import app.location.VideoStatusCallback;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import compassutil.AdLoadTimer;
import clicks.NightModeToggleListener;
import compassutil.SensorDialogListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priradex.gpsroutefind.tracklocation.nearplaces.AdFreeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import androidx.core.content.res.ResourcesCompat;

import app.premium.AppHelper;
import app.premium.DialogType;
import com.google.android.gms.location.LocationServices;

public class CompHomeS extends AppCompatActivity implements View.OnClickListener 
{

    public static final int DEFAULT_STATE=0;

    /**
     * Used both to build the AdLoader and as the adunitid extra in paid-event logs, so the logged
     * unit always matches the loaded one.
     */
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Disabled at the start of refreshAd and enabled again on load, on load failure, or when the
     * loaded ad has no video.
     */
    public Button refreshButton;
    public AlphaAnimation fadeAnimation;
    /**
     * Read once per refreshAd to choose whether video ads start muted; a change takes effect on
     * the next load.
     */
    public CheckBox startMutedCheckBox;
    /**
     * Shown non-cancelable while an ad loads after a non-premium map tap on a connected device;
     * onDestroy dismisses it if it is still showing.
     */
    public ProgressDialog progressDialog;
    public Dialog sensorDialog;
    /**
     * At most one timer is kept: a new map tap cancels the previous one before starting a fresh
     * one, and onDestroy cancels it.
     */
    public AdLoadTimer adLoadTimer;
    /**
     * Premium status decides whether the map opens directly, whether the no-ads tile is hidden and
     * whether Mobile Ads is initialised.
     */
    public PremiumHelper premiumHelper = PremiumHelperKt.create();
    public FirebaseAnalytics analytics;
    /**
     * Cleared on each refreshAd and set to a message when the loaded ad has no video asset.
     */
    public TextView videoStatusText;
    /**
     * The ad currently on screen; it is destroyed when a newer ad replaces it and in onDestroy.
     */
    public NativeAd currentNativeAd;
    public InterstitialAd interstitialAd;
    public View standardButton,cameraButton,mapButton,telescopeButton,noAdsButton;
    /**
     * Built in onCreate right after setContentView.
     */
    public Binding binding;

    /** The menu (primary) and the location panel (secondary) with address, altitude and coordinates. */
    public static final class Binding
    {
        public final View primaryLayout, secondaryLayout;
        public final TextView addressText, altitudeText, coordinatesText;

        /**
         * Must run after the activity's setContentView, otherwise each findViewById here returns
         * null.
         */
        Binding(AppCompatActivity activity)
        {
            primaryLayout = activity.findViewById(R.id.primary_comp_hm);
            secondaryLayout = activity.findViewById(R.id.secondary_comp_hm);
            addressText = activity.findViewById(R.id.address_comp_hm);
            altitudeText = activity.findViewById(R.id.altitude_comp_hm);
            coordinatesText = activity.findViewById(R.id.coordinates_comp_hm);
        }
    }

    // true when the device has no compass sensor
    public final boolean isDeviceUnsupported() 
    {
        return !getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);
    }

    /**
     * Loads one native ad into the home placeholder. refreshButton stays disabled until the ad loads or
     * fails, so a second tap cannot start an overlapping load.
     */
    public final void refreshAd() 
    {

        refreshButton.setEnabled(false);

        AdLoader.Builder builder = new AdLoader.Builder(this, NATIVE_AD_UNIT_ID);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() 
            {
                // OnLoadedListener implementation.
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) 
                {
                    // If this callback occurs after the activity is destroyed, you must call
                    // destroy and return or you may get a memory leak.
                    refreshButton.setEnabled(true);
                    // The button is re-enabled before this check, so it is unlocked even when a
                    // late ad is discarded; isChangingConfigurations also discards an ad that
                    // arrives during rotation.
                    if (isDestroyed() || isFinishing() || isChangingConfigurations()) 
                    {
                        nativeAd.destroy();
                        return;
                    }
                    // You must call destroy on old ads when you are done with them,
                    // otherwise you will have a memory leak.
                    if (currentNativeAd != null) 
                    {
                        currentNativeAd.destroy();
                    }
                    // Stored before the view is built, so onDestroy can release it and the
                    // paid-event listener below can read it.
                    currentNativeAd = nativeAd;

                    FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_comp_hm);

                    // Inflated with no parent; it joins the placeholder only after
                    // populateNativeAdView has filled it.
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_am, null);


                    populateNativeAdView(nativeAd, adView);

                    // Clearing first keeps exactly one ad view in the placeholder across repeated
                    // refreshes.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);

                    currentNativeAd.setOnPaidEventListener(new OnPaidEventListener() 
                        {
                            @Override
                            public void onPaidEvent(AdValue adValue) 
                            {
                                Bundle extras = new Bundle();
                                // fillBundle receives the bundle and the key names valuemicros,
                                // currency and precision; adunitid and network are added next.
                                AdValueBundler.fillBundle(adValue, extras, "valuemicros", "currency", "precision");
                                extras.putString("adunitid", NATIVE_AD_UNIT_ID);
                                extras.putString("network", currentNativeAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                                // Each paid impression is logged as paid_ad_impression with value,
                                // currency, precision, unit id and ad source name.
                                analytics.logEvent("paid_ad_impression", extras);
                            }
                        });
                }

            });

        // The mute choice is captured now, at request time, not when the video plays.
        VideoOptions videoOptions = new VideoOptions.Builder()
            .setStartMuted(startMutedCheckBox.isChecked()).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build();

        builder.withNativeAdOptions(adOptions);

        // Only failure is handled here, by re-enabling the button so the user can retry; success
        // goes through the native-ad listener above.
        AdLoader adLoader = builder.withAdListener(new AdListener() 
            {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) 
                {
                    refreshButton.setEnabled(true);
                }
            })
            .build();

        adLoader.loadAd(new AdRequest.Builder().build());
        // Clears the previous ad's video status at once, before the new ad arrives.
        videoStatusText.setText("");
    }

    /**
     * Registers each asset view with the NativeAdView, fills those whose asset is present and
     * hides the rest, then binds the ad. Missing text assets become INVISIBLE and keep their
     * space, while a missing icon becomes GONE and frees it.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) 
    {

        // Asset views are registered before setNativeAd so the SDK knows which views belong to the
        // ad for click and impression tracking.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Headline and media are filled without checks; every other asset is null-checked below.
        MediaContent mediaContent = nativeAd.getMediaContent();

        adView.getMediaView().setMediaContent(mediaContent);


        if (nativeAd.getBody() == null) 
        {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } 
        else 
        {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) 
        {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } 
        else 
        {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) 
        {
            adView.getIconView().setVisibility(View.GONE);
        } 
        else 
        {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) 
        {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } 
        else 
        {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) 
        {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } 
        else 
        {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) 
        {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } 
        else 
        {
            ((RatingBar) adView.getStarRatingView())
                .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) 
        {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } 
        else 
        {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bound only after every asset view is set, so the ad attaches to a fully populated view.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // With video, VideoStatusCallback receives playback lifecycle events; without it the
        // status text says so, and the button is enabled here as well.
        if (vc.hasVideoContent()) 
        {
            vc.setVideoLifecycleCallbacks(new VideoStatusCallback(this));
        } 
        else 
        {
            videoStatusText.setText("Video status: Ad does not contain a video asset.");
            refreshButton.setEnabled(true);
        }
    }

    /**
     * Kept in sensorDialog so onStart can tell whether it is already showing and onDestroy can
     * dismiss it; non-cancelable, so the back key and outside taps do not close it.
     */
    public final void showSensorDialog() 
    {
        sensorDialog = AppHelper.createMessageDialog(this,
																	  "Not Supported", "Your Device does not have all the required sensors", false, DialogType.INFO, new SensorDialogListener(this, 0), null);
        sensorDialog.setCancelable(false);
        sensorDialog.show();
    }

    @Override
    public void onClick(View view) 
    {
        // Any clicked view fades first, then is dispatched by id; an id not listed below only
        // fades.
        view.startAnimation(fadeAnimation);
        switch (view.getId()) 
        {
            case R.id.map_normal_id:
                // Premium users go straight to the map, after a location check on API 23 and up;
                // request code 1122 makes onRequestPermissionsResult open the map once granted.
                if (premiumHelper.isPremium()) 
                {
                    // Runtime permissions exist only from API 23 (M); below it the permission is
                    // granted at install and the map opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
                    {
                        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) 
                        {
                            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1122);
                            break;
                        } 
                        else 
                            this.startActivity(new Intent(this.getApplicationContext(), MapActivity.class).putExtra("satellite", false));

                        break;
                    }
                    this.startActivity(new Intent(this.getApplicationContext(), MapActivity.class).putExtra("satellite", false));
                    break;
                } 
                else 
                {

                    // Non-premium path: with an active or connecting network it shows the loading
                    // dialog and starts an ad timer instead of opening the map here; without a
                    // network it does the same permission check and opens the map directly.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean connected = false;
                    // A null result means no active network and counts as not connected.
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting()) 
                    { 
                        connected = true;
                    } 
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                             && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) 
                    {
                        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1122);
                    } 
                    else 
                        this.startActivity(new Intent(this.getApplicationContext(), MapActivity.class).putExtra("satellite", false));

                    if (connected) 
                    {

                        progressDialog = ProgressDialog.show(this, "", "Loading Ad, Please wait....", true, false);
                        // Cancelling the earlier timer means repeated taps never leave two timers
                        // running.
                        if (adLoadTimer != null) 
                        {
                            adLoadTimer.cancel();
                        }
                        adLoadTimer = new AdLoadTimer(this);
                        adLoadTimer.start();

                    }
                }

                break;
            case R.id.standard_id:
                // The standard compass is always opened with night passed as false.
                this.startActivity(new Intent(this.getApplicationContext(), StandardActivity.class).putExtra("night", false));
                break;
            case R.id.camera_id:
                // Camera and telescope both need CAMERA; request codes 1121 and 1123 let
                // onRequestPermissionsResult tell which one to open after the grant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
                {
                    if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED))
					{
                        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 1121);
                        break;
                    }
                    this.startActivity(new Intent(this.getApplicationContext(), CameraActivity.class));
                    break;
                }
                this.startActivity(new Intent(this.getApplicationContext(), CameraActivity.class));
                break;
            case R.id.telescope_id:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
                {
                    if ((checkSelfPermission(Manifest.permission.CAMERA)) != PackageManager.PERMISSION_GRANTED) 
                    {
                        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 1123);
                        break;
                    }
                    this.startActivity(new Intent(this.getApplicationContext(), TelescopeActivity.class));
                    break;
                }
                this.startActivity(new Intent(this.getApplicationContext(), TelescopeActivity.class));
                break;
            case R.id.no_ads_btn_comp_hm: 
                // This tile is hidden for premium users in onCreate, so only non-premium users
                // reach this case.
                startActivity(new Intent(getApplicationContext(), AdFreeActivity.class));
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) 
    {
        // Sets the layout and views, reads the last known location if allowed, then either shows
        // the sensor dialog or wires the tiles, night button and ads.
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.compass_home_act_n);
        // Fades from full opacity to 0.2 as tap feedback for onClick; no duration is set here.
        fadeAnimation = new AlphaAnimation(1, 0.2f);

        standardButton=findViewById(R.id.standard_id);
        cameraButton=findViewById(R.id.camera_id);
        mapButton=findViewById(R.id.map_normal_id);
        telescopeButton=findViewById(R.id.telescope_id);
        noAdsButton=findViewById(R.id.no_ads_btn_comp_hm);
        binding = new Binding(this);
        // The back, info and close-info controls are wired before the sensor check, so they work
        // even on a device without a compass.
        findViewById(R.id.back_comp_hm).setOnClickListener(new CompHomeClickListener(this, 0));
        findViewById(R.id.info_comp_hm).setOnClickListener(new CompassToggleListener(this, 0));
        findViewById(R.id.close_info_comp_hm).setOnClickListener(new CompassToggleListener(this, 1));
        // The location panel is filled from the last fix when location is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(new PermissionCallbacks(this, 22));

        // Without a compass no tile and no night button gets a listener, so only the dialog and
        // the controls above respond.
        if (isDeviceUnsupported())
		{
            showSensorDialog();
            Toast.makeText(CompHomeS.this, "Your device does not have all the required sensors", Toast.LENGTH_SHORT).show();
        }
		else 
		{
            MaterialButton nightButton = findViewById(R.id.night);

            // Night state is the boolean night in the prefs file, default false; the button shows
            // the action it would take, so day mode shows the day icon with NightMode ON.
            SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
            boolean night = prefs.getBoolean("night", false);
            if (!night) 
            {
                nightButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.day, getTheme()));
                nightButton.setText("NightMode ON");
            }
			else 
            {
                nightButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.night, getTheme()));
                nightButton.setText("NightMode OFF");
            }

            // All five tiles share this activity as listener and are told apart in onClick by view
            // id.
            standardButton.setOnClickListener(this);
            cameraButton.setOnClickListener(this);
            mapButton.setOnClickListener(this);
            telescopeButton.setOnClickListener(this);
            noAdsButton.setOnClickListener(this);

            //handling Visibility of adFreeButton
            if (premiumHelper.isPremium()) 
                noAdsButton.setVisibility(View.GONE);
            else
                MobileAds.initialize(this, new AdInitListener(this, 3));

            nightButton.setOnClickListener(new NightModeToggleListener(this, nightButton, 0));
		}
    }

    @Override
    public final void onDestroy()
    {
        // The ad, the dialogs and the ad timer are released before super.onDestroy so none
        // outlives the activity's window.
        if (currentNativeAd != null) 
            currentNativeAd.destroy();

        // The isShowing checks skip dialogs that were never shown or are already closed.
        if (progressDialog != null && progressDialog.isShowing()) 
            progressDialog.dismiss();

        if (sensorDialog != null && sensorDialog.isShowing())
            sensorDialog.dismiss();

        if (adLoadTimer != null)
            adLoadTimer.cancel();

        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request here asks for one permission, so only the first result counts; an empty
        // array counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted) 
        {
            // On denial nothing opens; the user stays here and is asked again on the next tap.
            if (requestCode == 1121)
                startActivity(new Intent(getApplicationContext(), CameraActivity.class));
            else if (requestCode == 1122) 
                this.startActivity(new Intent(this.getApplicationContext(), MapActivity.class).putExtra("satellite", false));
            else if (requestCode == 1123) 
                this.startActivity(new Intent(this.getApplicationContext(), TelescopeActivity.class));
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();

        Log.d("Home activity", "start compass");
        // Runs every time the activity becomes visible, so on a device without a compass the
        // dialog shows again on return, unless it is still showing.
        if (isDeviceUnsupported() && (sensorDialog == null || !sensorDialog.isShowing()))
            showSensorDialog();

    }
}
