/*
 * Builds the route-finder home from its layout and wires each button either to a screen or to a
 * handler. It then runs three startup steps: the one-time "track" hint while prefs "track" is
 * still true, a location-settings check when fine location is granted, and, depending on premium,
 * either hiding the ad views or starting Mobile Ads with AdInitListener kind 10. onResume repaints
 * the tracker image and label from prefs "tracker", so they pick up changes made while the screen
 * was away. refreshAd loads a native ad into the placeholder and keeps the refresh button disabled
 * while a load or a video is running; onDestroy frees the last ad.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.Priority;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;
import com.priradex.gpsroutefind.tracklocation.nearplaces.settings.DurationActivity;

import app.base.BaseActivity;
import app.listeners.AdInitListener;
import app.listeners.ClickHandler;
import app.listeners.GeoHomeDialogAction;
import app.listeners.LocationSettingsCallback;
import app.premium.AppHelper;
import app.premium.DialogType;
import app.routefinder.GeoHomeClickListener;
import app.routefinder.TrackDismissAction;
import app.routefinder.VideoEndListener;
import util.Utils;

/**
 * The route-finder home: one entry per route-finder screen, the background tracker on/off
 * (ClickHandler 5, which starts or stops MyLocationService), the "track" hint with never-show, the
 * exit dialog on back, and a native ad for unpaid users.
 */
public class GeoHomeActivity extends BaseActivity {
    public static int defaultMode;

    public Binding binding;
    public BottomSheetDialog trackDialog;
    public Dialog exitDialog;
    public Button refreshButton;
    public CheckBox startMutedCheckBox;
    public TextView videoStatusText;
    public NativeAd currentNativeAd;
    /**
     * The shared instance from the Kotlin accessor; isPremium reads the stored flag on every call
     * and answers false while the helper has no context yet.
     */
    public final PremiumHelper premiumHelper = PremiumHelperKt.getPremiumHelper();

    /** The views the handlers reach through binding. */
    public static final class Binding {
        public final ImageView trackerImage;
        public final MaterialTextView trackerStatus;

        /**
         * Looks up the two tracker views once, so it has to run after setContentView; before that,
         * findViewById would find nothing.
         */
        Binding(GeoHomeActivity activity) {
            trackerImage = activity.findViewById(R.id.tracker_img_fahm);
            trackerStatus = activity.findViewById(R.id.tracker_status_fahm);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rf_activity_geo_home);
        // Must follow setContentView, and it must also come before the tracker listener below and
        // before onResume, which both read binding.
        binding = new Binding(this);

        binding.trackerImage.setOnClickListener(new ClickHandler(5, this, binding.trackerImage));

        findViewById(R.id.iv_back_fahm).setOnClickListener(new GeoHomeClickListener(this, 0));
        findViewById(R.id.btn_address_fahm).setOnClickListener(v -> Utils.startActivity(this, AddressActivity.class));
        findViewById(R.id.btn_address_from_loc_fahm).setOnClickListener(v -> Utils.startActivity(this, AddressFromLocActivity.class));
        findViewById(R.id.btn_reverse_fahm).setOnClickListener(v -> Utils.startActivity(this, ReverseActivity.class));
        findViewById(R.id.btn_current_loc_fahm).setOnClickListener(v -> Utils.startActivity(this, CurrentLocAct.class));
        findViewById(R.id.btn_live_traffic_fahm).setOnClickListener(v -> Utils.startActivity(this, LiveTrafficAct.class));
        findViewById(R.id.btn_history_fahm).setOnClickListener(v -> Utils.startActivity(this, HistoryActivity.class));
        findViewById(R.id.btn_interval_fahm).setOnClickListener(v -> Utils.startActivity(this, DurationActivity.class));

        // Created once here, so each back press only shows the same dialog again instead of
        // building a new one.
        exitDialog = AppHelper.createMessageDialog(this, "Exit", "Leave the route finder?", false, DialogType.INFO, new GeoHomeDialogAction(this, 0), null);
        // Registered with this activity as lifecycle owner, so the dispatcher drops it on destroy;
        // because it is enabled, system back no longer finishes the screen by itself and opens the
        // exit dialog instead.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exitDialog.show();
            }
        });

        // A missing key counts as true, so a fresh install sees the hint; TrackDismissAction kinds
        // 0 and 1 are the dialog's two buttons.
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("track", true)) {
            trackDialog = AppHelper.createConfirmDialog(this, "Track", "Tap the tracker to log your location in the background; the history lists the points",
                    new TrackDismissAction(this, 0), new TrackDismissAction(this, 1));
            trackDialog.show();
        }

        // The tracker needs location on; a switched-off location goes to LocationSettingsCallback.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // High accuracy with a 10000 ms interval only tells the settings client what to check;
            // nothing here subscribes to updates.
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build();
            LocationServices.getSettingsClient(this)
                    .checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(request).build())
                    .addOnFailureListener(this, e -> {
                        if (e instanceof ApiException) {
                            new LocationSettingsCallback(this).onResult(new LocationSettingsResult(((ApiException) e).getStatus()));
                        }
                    });
        }

        // Checked once per creation; for premium users the four ad views are hidden and Mobile Ads
        // is never initialized on this screen.
        if (premiumHelper.isPremium()) {
            findViewById(R.id.fl_adplaceholder_fahm).setVisibility(View.GONE);
            findViewById(R.id.cb_start_muted_fahm).setVisibility(View.GONE);
            findViewById(R.id.btn_refresh_fahm).setVisibility(View.GONE);
            findViewById(R.id.tv_video_status_fahm).setVisibility(View.GONE);
        } else {
            // AdInitListener kind 10 runs once the SDK reports that initialization is complete.
            MobileAds.initialize(this, new AdInitListener(this, 10));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The image and text show the state MyLocationService keeps in "tracker" (its STOP clears it).
        boolean tracker = getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("tracker", false);
        // Reads the tracker state on each resume, so a change made by the service or by the toggle
        // while this screen was away shows when the user returns.
        binding.trackerImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), tracker ? R.drawable.tracker_on : R.drawable.tracker_off, getTheme()));
        binding.trackerStatus.setText(tracker ? "Tracker ON" : "Tracker OFF");
    }

    /** Loads a native ad into the placeholder; refresh stays disabled until it arrives or a video ends. */
    public final void refreshAd() {
        // Disabled first so a second tap cannot start a load that overlaps this one. It is enabled
        // again when an ad arrives, when loading fails, or when a video ends.
        refreshButton.setEnabled(false);
        videoStatusText.setText("");
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000012");
        builder.forNativeAd(nativeAd -> {
            refreshButton.setEnabled(true);
            // The ad arrives asynchronously; if the screen is gone by then, the new ad is
            // destroyed at once instead of being attached to a dead view.
            if (isDestroyed() || isFinishing()) {
                nativeAd.destroy();
                return;
            }
            // Only one ad is held at a time: the previous one is destroyed before it is replaced,
            // and onDestroy frees the last one.
            if (currentNativeAd != null) {
                currentNativeAd.destroy();
            }
            currentNativeAd = nativeAd;
            // A minimal ad view that registers only the headline as an asset; setNativeAd comes
            // after the headline view is registered so that the view is tracked.
            NativeAdView adView = new NativeAdView(this);
            TextView headline = new TextView(this);
            headline.setText(nativeAd.getHeadline());
            adView.addView(headline);
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            FrameLayout placeholder = findViewById(R.id.fl_adplaceholder_fahm);
            // Cleared first so repeated refreshes replace the old ad view instead of stacking new
            // ones.
            placeholder.removeAllViews();
            placeholder.addView(adView);
            // A video ad keeps refresh disabled; refresh is enabled again only when
            // VideoEndListener reports the end of playback.
            VideoController videoController = nativeAd.getMediaContent().getVideoController();
            if (videoController.hasVideoContent()) {
                // VideoEndListener enables refresh again when the video ends.
                refreshButton.setEnabled(false);
                videoStatusText.setText("Video status: Ad contains a video asset.");
                videoController.setVideoLifecycleCallbacks(new VideoEndListener(this));
            } else {
                videoStatusText.setText("Video status: Ad does not contain a video asset.");
            }
        });
        // The start-muted choice is read when the request is built, so ticking the box takes
        // effect from the next refresh.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMutedCheckBox.isChecked()).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Enabled again so the user can retry; a failed load leaves the current ad and the
                // status text as they were.
                refreshButton.setEnabled(true);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Frees the last loaded ad before super, while the activity's views still exist.
        if (currentNativeAd != null) {
            currentNativeAd.destroy();
        }
        super.onDestroy();
    }
}
