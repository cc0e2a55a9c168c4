/*
 * Runs once the ads SDK finishes initialising and decides whether the standard compass screen
 * shows a banner. With no active network it hides the banner layout and stops. Otherwise it
 * creates an AdView and stores it and its container on the activity, then sizes it to the
 * container's width in dp and requests an ad.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.StandardActivity;

/**
 * Ads-initialised callback of the standard compass: online, an anchored adaptive banner goes into
 * the banner slot; offline the slot is hidden.
 */
public final class AdsInitCallback implements OnInitializationCompleteListener {
    public final StandardActivity activity;
    public final int kind;

    public AdsInitCallback(StandardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        NetworkInfo networkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is still connecting counts as online here, so a banner is set up even
        // before the connection completes.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            activity.findViewById(R.id.ad_layout_banner_standard).setVisibility(View.GONE);
            return;
        }
        activity.adContainer = (FrameLayout) activity.findViewById(R.id.am_banner_standard);
        activity.bannerAd = new AdView(activity);
        activity.bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Clearing the container first leaves exactly one banner in it if this callback runs more
        // than once.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.bannerAd);
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        float adWidthPixels = activity.adContainer.getWidth();
        // The container reports width 0 until it has been laid out, so the full screen width in
        // pixels is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels are divided by density to get dp, and the int cast truncates the result. For
        // example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
        activity.bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / outMetrics.density)));
        activity.bannerAd.loadAd(new AdRequest.Builder().build());
    }
}
