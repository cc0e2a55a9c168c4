/*
 * Hosts the main menu. onCreate inflates the layout, creates the permission launcher, installs
 * back handling and wires each section button. It then either hides the native-ad area or starts
 * ads, asks for any missing permission and runs the remote update check. Location starts in two
 * steps: onPermissionsGranted checks the location settings, and onLocationSettingsReady registers
 * one update callback that onDestroy removes. The locationCallback field keeps onResume and the
 * settings result from registering it twice.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SensorsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SpeedoMeterActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.TranslatorActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;
import com.priradex.gpsroutefind.tracklocation.nearplaces.nbp.NBPHomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.MobNumberLocatorActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.AddressActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.GeoHomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;
import app.client.LazyFactory;
import app.listeners.AdDismissCallback;
import app.listeners.AdInitListener;
import app.listeners.HomeActivityCallbacks;
import app.listeners.HomeLambda;
import app.listeners.HomeMenuClickListener;
import app.listeners.LocationSpeedCallback;
import app.listeners.PermissionDialogClickListener;
import app.listeners.TaskSuccessListener;
import app.premium.MapIcons;
import app.weather.binding.BottomSheetNavBarBinding;
import app.weather.binding.HomeBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import util.Utils;

/**
 * The main home: side drawer, weather card, average speed, one entry per section, native ad, and
 * the rate/share/exit dialog on back. Location and camera permissions are asked on entry.
 */
public class HomeActivity extends BaseActivity {
    public static int DEFAULT_STATE;
    /**
     * Request code for the location-settings resolution; onActivityResult matches it and starts
     * updates only on RESULT_OK.
     */
    public static final int LOCATION_SETTINGS_REQUEST = 1212;

    public HomeBinding binding;
    /**
     * Bound onto binding.navBar inside the home layout, not inflated separately; its entries open
     * weather and the rate dialog.
     */
    public BottomSheetNavBarBinding bottomSheetNavBarBinding;
    /** The rate/share/more-apps/exit dialog. */
    public BottomSheetDialog dialog;
    public Dialog progressDialog;
    /**
     * Set when the address interstitial loads and reset to null when it fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * refreshAd uses refreshButton, startMutedCheckBox and videoStatus without null checks, so
     * they must be assigned before it runs.
     */
    public Button refreshButton;
    public CheckBox startMutedCheckBox;
    public TextView videoStatus;
    public NativeAd currentNativeAd;
    public View mainToolbar;
    /** Launcher for the location and camera permission request; made before STARTED. */
    public final Lazy permissionLauncher = LazyKt.lazy(new LazyFactory(this, 6));
    public final List<Double> speeds = new ArrayList<>();
    public final List<Location> locations = new ArrayList<>();
    public int weatherIconRes;
    /**
     * isPremium decides both whether the native ad loads and whether the address finder goes
     * through an interstitial.
     */
    public final PremiumHelper premiumHelper = PremiumHelperKt.getPremiumHelper();
    public FusedLocationProviderClient locationClient;
    /**
     * Non-null means updates are requested; onResume and onLocationSettingsReady test it to avoid
     * a second registration, and onDestroy uses it to unregister.
     */
    public LocationSpeedCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bottomSheetNavBarBinding = BottomSheetNavBarBinding.bind(binding.navBar);
        mainToolbar = binding.toolbar;
        // getValue forces the launcher to be created here, because registering an activity result
        // launcher after the activity is STARTED throws.
        permissionLauncher.getValue();

        // The callback is enabled from the start, so it receives every back press; HomeLambda kind
        // 1 decides the action.
        final HomeLambda backAction = new HomeLambda(this, 1);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backAction.invoke(this);
            }
        });

        // HomeMenuClickListener kind 0 is the toolbar's navigation icon; kind 1 opens weather from
        // three different places.
        binding.toolbar.setNavigationOnClickListener(new HomeMenuClickListener(this, 0));
        binding.weatherLayout.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.weatherButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        bottomSheetNavBarBinding.weatherEntry.setOnClickListener(new HomeMenuClickListener(this, 1));
        bottomSheetNavBarBinding.rateEntry.setOnClickListener(v -> {
            // The drawer closes first so the sheet is not shown under or over an open drawer.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            showDialog();
        });
        // Plain launches use Utils.startActivity; the translator and address finder have their own
        // methods because they need extras or an ad.
        binding.compassButton.setOnClickListener(v -> Utils.startActivity(this, CompHomeS.class));
        binding.speedometerButton.setOnClickListener(v -> Utils.startActivity(this, SpeedoMeterActivity.class));
        binding.sensorsButton.setOnClickListener(v -> Utils.startActivity(this, SensorsActivity.class));
        binding.translatorButton.setOnClickListener(v -> openTranslator());
        binding.currencyButton.setOnClickListener(v -> Utils.startActivity(this, CurrencyConverterActivity.class));
        binding.numberLocatorButton.setOnClickListener(v -> Utils.startActivity(this, MobNumberLocatorActivity.class));
        binding.routeFinderButton.setOnClickListener(v -> Utils.startActivity(this, GeoHomeActivity.class));
        binding.nearPlacesButton.setOnClickListener(v -> Utils.startActivity(this, NBPHomeActivity.class));
        binding.addressButton.setOnClickListener(v -> openAddressFinder());

        // The native ad is for unpaid users, and only while the remote switch allows it.
        if (premiumHelper.isPremium() || !MapIcons.enabled) {
            // The placeholder and its refresh, muted and status controls are hidden together, so
            // no ad UI remains.
            findViewById(R.id.fl_adplaceholder_nhm).setVisibility(View.GONE);
            findViewById(R.id.cb_start_muted_nhm).setVisibility(View.GONE);
            findViewById(R.id.btn_refresh_nhm).setVisibility(View.GONE);
            findViewById(R.id.tv_video_status_nhm).setVisibility(View.GONE);
        } else {
            MobileAds.initialize(this, new AdInitListener(this, 0));
        }

        // Missing either permission shows the dialog; it cannot be cancelled, so the user must
        // answer through its buttons.
        if (!hasPermission("android.permission.ACCESS_FINE_LOCATION") || !hasPermission("android.permission.CAMERA")) {
            showPermissionDialog();
        }
        // Remote Config minimum version against 7.67: force-update dialog or Play's update check.
        app.premium.AppHelper.checkUpdateRemote(MapIcons.instance, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers a grant made elsewhere (the details screen) as well as an earlier one.
        if (locationCallback == null && hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            onPermissionsGranted();
        }
    }

    @Override
    protected void onDestroy() {
        // Both are set only after onLocationSettingsReady ran; removing the callback stops the
        // fused client from calling into a destroyed activity.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (currentNativeAd != null) {
            // The native ad is released with the activity.
            currentNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "turn on location" dialog started by HomeActivityCallbacks.onFailure.
        if (requestCode == LOCATION_SETTINGS_REQUEST && resultCode == RESULT_OK) {
            onLocationSettingsReady();
        }
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Allow, Deny, Details and Exit, each through PermissionDialogClickListener. */
    public final void showPermissionDialog() {
        Dialog permissionDialog = new Dialog(this);
        permissionDialog.setContentView(R.layout.dialog_home_permission);
        permissionDialog.setCancelable(false);
        permissionDialog.findViewById(R.id.btn_allow).setOnClickListener(new PermissionDialogClickListener(this, permissionDialog, 0));
        permissionDialog.findViewById(R.id.btn_deny).setOnClickListener(new PermissionDialogClickListener(this, permissionDialog, 1));
        permissionDialog.findViewById(R.id.btn_details).setOnClickListener(new PermissionDialogClickListener(this, permissionDialog, 2));
        permissionDialog.findViewById(R.id.btn_exit_perm).setOnClickListener(new PermissionDialogClickListener(this, permissionDialog, 3));
        permissionDialog.show();
    }

    /** Checks the location settings; success goes to onLocationSettingsReady, failure may ask to turn location on. */
    public final void onPermissionsGranted() {
        // High-accuracy updates every 10000 ms, that is every 10 seconds; onLocationSettingsReady
        // registers an identical request.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build();
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
        // The activity-scoped listeners are dropped when the activity stops, so a late result does
        // not reach a stopped screen.
        LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest)
                .addOnSuccessListener(this, new TaskSuccessListener(1, new HomeLambda(this, 0)))
                .addOnFailureListener(this, new HomeActivityCallbacks(this));
    }

    /** Starts the location updates that drive the average speed and the weather card. */
    public final void onLocationSettingsReady() {
        // Makes repeat calls harmless: once a callback exists, or if fine location is no longer
        // granted, nothing happens.
        if (locationCallback != null || !hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            return;
        }
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationSpeedCallback(this);
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build();
        // Callbacks arrive on the main looper, so LocationSpeedCallback runs on the UI thread.
        locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    /** The refresh button's action (HomeMenuClickListener's default case). */
    public final void onRefreshClick() {
        refreshAd();
    }

    /** Loads a new native ad into the placeholder; refresh stays disabled until it arrives. */
    public final void refreshAd() {
        // In this method only the failure listener re-enables the button; a loaded ad goes to the
        // native-ad handler of HomeActivityCallbacks.
        refreshButton.setEnabled(false);
        HomeActivityCallbacks callbacks = new HomeActivityCallbacks(this);
        // The muted choice is read from the checkbox once per load.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMutedCheckBox.isChecked()).build();
        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000010")
                .forNativeAd(callbacks)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        refreshButton.setEnabled(true);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        // The status text is cleared as soon as the load starts, not when the ad arrives.
        videoStatus.setText("");
    }

    /** Back with the drawer closed: the rate/share/exit dialog. */
    public final void handleBackPress() {
        showDialog();
    }

    public final void showDialog() {
        dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_home_exit, null, false);
        dialog.setContentView(view);
        // Kinds 2 to 5 are rate, share, more apps and cancel; Exit uses
        // PermissionDialogClickListener kind 3, the same as the permission dialog's Exit.
        view.findViewById(R.id.btn_rate).setOnClickListener(new HomeMenuClickListener(this, 2));
        view.findViewById(R.id.btn_share).setOnClickListener(new HomeMenuClickListener(this, 3));
        view.findViewById(R.id.btn_more_apps).setOnClickListener(new HomeMenuClickListener(this, 4));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new HomeMenuClickListener(this, 5));
        view.findViewById(R.id.btn_exit).setOnClickListener(new PermissionDialogClickListener(this, dialog, 3));
        dialog.show();
    }

    /** The translator gets its language names and codes from the home. */
    private void openTranslator() {
        Intent intent = new Intent(this, TranslatorActivity.class);
        // The two lists are parallel: the name at index i in "lang" matches the code at index i in
        // "lang_symbols", so both resource arrays need the same length and order.
        intent.putStringArrayListExtra("lang", new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.translator_languages))));
        intent.putStringArrayListExtra("lang_symbols", new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.translator_codes))));
        startActivity(intent);
    }

    /** Unpaid users see an interstitial first; its dismissal (AdDismissCallback 0) opens the address screen. */
    private void openAddressFinder() {
        if (premiumHelper.isPremium()) {
            Utils.startActivity(this, AddressActivity.class);
            return;
        }
        // The loading dialog cannot be cancelled; the failure path dismisses it here.
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.dialog_home_loading);
        progressDialog.setCancelable(false);
        progressDialog.show();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000011", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The ad is kept in the field and shown at once, with the dismiss callback set
                // before show.
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdDismissCallback(HomeActivity.this, 0));
                ad.show(HomeActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load still opens the address screen, so an ad error never blocks the
                // feature.
                interstitialAd = null;
                progressDialog.dismiss();
                Utils.startActivity(HomeActivity.this, AddressActivity.class);
            }
        });
    }
}
