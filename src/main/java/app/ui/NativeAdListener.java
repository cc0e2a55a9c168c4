/*
 * Receives each native ad the speedometer requests and either discards it, when the screen is
 * going away, or makes it the screen's current ad in the activity's nativeAd field. A newly
 * inflated ad view first gets its asset views registered. Those views are then filled from the ad,
 * with missing assets hidden, and the view is bound with setNativeAd. Only after that does it
 * replace whatever the placeholder held.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SpeedoMeterActivity;

/**
 * Shows a loaded native ad on the speedometer: the old ad is destroyed, the new one is kept in
 * nativeAd and drawn into the placeholder. Video ads get VideoEndCallback.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final SpeedoMeterActivity activity;

    public NativeAdListener(SpeedoMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Re-enabled before any early return, so the load button works again even when this ad is
        // thrown away.
        activity.loadAdButton.setEnabled(true);
        // A screen that is finishing, destroyed or being recreated would never show the ad, so it
        // is destroyed here to release it.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Only one ad is kept at a time: the previous one is destroyed before the field is
        // overwritten.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder_gps_speedo);
        // Inflated with no parent; it joins the placeholder only at the end, once it is fully
        // filled.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_am, null);

        // Asset views have to be registered with the ad view before setNativeAd near the end,
        // which binds the ad to them.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Optional assets that the ad lacks are hidden. INVISIBLE keeps their space in the layout,
        // while the icon uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Binding comes only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // A video ad reports its playback through VideoEndCallback; otherwise the status text says
        // there is no video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoEndCallback(activity));
        } else {
            activity.adStatusText.setText("Video status: Ad does not contain a video asset.");
        }
        // Clearing first leaves exactly one ad view in the placeholder, replacing the previous
        // ad's view.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
