package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.DetailsActivity;

/**
 * Ad events of the native ad loader of DetailsActivity (kind 4): a failed load re-enables the
 * refresh button and reports the error.
 */
public final class AdLoadFailedListener extends AdListener {
    public final DetailsActivity activity;
    public final int kind;

    public AdLoadFailedListener(DetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.refreshButton.setEnabled(true);
        activity.adStatusTextView.setText("Failed to load native ad with error: " + loadAdError.getMessage());
    }
}
