package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SpeedoMeterActivity;

/**
 * Ad events of the speedometer's native ad loader (kind 3): a failed load re-enables the button
 * and reports the error.
 */
public final class AdLoadListener extends AdListener {
    public final SpeedoMeterActivity activity;
    public final int kind;

    public AdLoadListener(SpeedoMeterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.loadAdButton.setEnabled(true);
        activity.adStatusText.setText("Failed to load native ad with error: " + loadAdError.getMessage());
    }
}
