/*
 * Runs one of two UI actions on a CurrencyConverterActivity, chosen by mode. Mode 0 builds a new
 * banner AdView, makes it the only child of the ad container, sizes it as an anchored adaptive
 * banner for the current orientation, starts a load and attaches a paid-event listener. Mode 1
 * ends the loading state of a failed rate lookup and shows a short error toast; ConvertRunnable
 * posts it to the UI thread when downloading or parsing the rates throws. Any other mode does
 * nothing.
 */
package app.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;

import app.billing.DispatchAdapter;

public final class AdLoadRunnable implements Runnable {
    public final CurrencyConverterActivity activity;
    public final int mode;
    public AdLoadRunnable(CurrencyConverterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Ad loading runnable
                activity.adView = new AdView(activity);
                activity.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // Clearing the container first means a repeated run replaces the banner instead of
                // stacking a second one.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);

                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = activity.adContainer.getWidth();
                // Before layout has happened the container still reports width 0, so the full
                // screen width is used instead.
                if (adWidthPixels == 0)
                    adWidthPixels = outMetrics.widthPixels;

                // The adaptive size API takes a width in dp, so pixels are divided by density and
                // truncated: 1080 px at density 2.75 gives 392.7, which becomes 392.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                activity.adView.setAdSize(adSize);

                AdRequest adRequest = new AdRequest.Builder().build();
                activity.adView.loadAd(adRequest);

                activity.adView.setOnPaidEventListener(new DispatchAdapter(activity,28));
                break;

            case 1:
                activity.loadingView.setVisibility(View.GONE);
                activity.binding.resultLabel.setVisibility(View.VISIBLE);

                // Show error message to user
                Toast.makeText(activity, "exchange rates not found..,", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
