package locator;

import com.google.android.gms.ads.nativead.NativeAd;
import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.DetailsActivity;

/**
 * Native ad of DetailsActivity: keeps the loaded ad (destroying the previous one) and lets the user
 * ask for another.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final DetailsActivity activity;

    public NativeAdLoadListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        activity.refreshButton.setEnabled(true);
        activity.adStatusTextView.setText("Ad loaded");
    }
}
