package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficAct;

/**
 * The app's paid-event listeners for banner ads; owner is the screen that owns the banner.
 * Kind 0: the live-traffic banner (AdBannerLoader 2) logs "paid_ad_impression".
 */
public final class PaidEventLogger implements OnPaidEventListener {
    public final int kind;
    public Object owner;

    public PaidEventLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (kind) {
            default: {
                LiveTrafficAct activity = (LiveTrafficAct) owner;
                // valuemicros is the value times one million, as for the currency screen's banner.
                Bundle bundle = new Bundle();
                bundle.putLong("valuemicros", adValue.getValueMicros());
                bundle.putString("currency", adValue.getCurrencyCode());
                bundle.putInt("precision", adValue.getPrecisionType());
                bundle.putString("adunitid", "ca-app-pub-0000000000000000/0000000003");
                bundle.putString("network", activity.adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                activity.firebaseAnalytics.logEvent("paid_ad_impression", bundle);
            }
        }
    }
}
