/*
 * Runs once the ads SDK finishes initialising for the live-traffic screen. It first logs each
 * mediation adapter's name and status description, then hides the banner layout and stops when no
 * network is connected. Otherwise it creates a fixed-size banner, stores it and its container on
 * the activity, and requests an ad.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficHereActivity;

import java.util.Map;

/**
 * Ads-initialised callback of LiveTrafficHereActivity (kind 7): online, a banner goes into the
 * banner slot; offline the slot is hidden.
 */
public final class HomeAdsInitCallback implements OnInitializationCompleteListener {
    public static final String BANNER_UNIT = "ca-app-pub-0000000000000000/0000000004";

    public final LiveTrafficHereActivity activity;
    public final int kind;

    public HomeAdsInitCallback(LiveTrafficHereActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            // Writes one debug line per entry of the adapter status map, keyed by adapter class
            // name. The loop runs before the network check, so it also logs when offline.
            Log.d("MyApp", "Adapter name: " + adapterClass + ", Description: " + statusMap.get(adapterClass).getDescription());
        }
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // isConnected is stricter than the compass screen's isConnectedOrConnecting check, so a
        // network that is only connecting counts as offline here and the slot is hidden.
        if (info == null || !info.isConnected()) {
            activity.findViewById(R.id.ad_layout_banner_traff_here).setVisibility(View.GONE);
            return;
        }
        activity.adContainer = (FrameLayout) activity.findViewById(R.id.am_banner_traff_here);
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(BANNER_UNIT);
        // AdSize.BANNER is a fixed size, so no container width or screen density is measured,
        // unlike the adaptive compass banner.
        activity.adView.setAdSize(AdSize.BANNER);
        // Emptying the container before adding keeps a single banner in it if initialisation
        // completes again.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        activity.adView.loadAd(new AdRequest.Builder().build());
    }
}
