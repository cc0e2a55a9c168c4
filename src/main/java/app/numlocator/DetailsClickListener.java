package app.numlocator;

import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.DetailsActivity;

/**
 * Kind 1: the refresh button of DetailsActivity asks for another native ad.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final int kind;

    public DetailsClickListener(DetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.loadNativeAd();
    }
}
