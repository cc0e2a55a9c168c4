/*
 * A three-second countdown whose constructor also starts an interstitial load for the compass
 * home; the load callback stores the ad, or null on failure, in the activity's interstitialAd
 * field. onFinish then shows the stored ad and leaves what follows to AdDismissCallback kind 2.
 * With no ad, it closes the loading dialog and opens MapActivity with satellite false. An ad that
 * arrives after the three seconds is stored but not shown by this timer.
 */
package compassutil;

import android.content.Intent;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity;

import app.listeners.AdDismissCallback;

/**
 * Gives the compass home's interstitial a few seconds to load while the loading dialog shows. At
 * the end a loaded ad is shown (its dismissal opens the map); without one the map opens at once.
 */
public final class AdLoadTimer extends CountDownTimer {
    public final CompHomeS activity;

    public AdLoadTimer(CompHomeS activity) {
        // 3000 ms in total with a tick every 1000 ms; the ticks do nothing, so only the end of the
        // countdown matters.
        super(3000, 1000);
        this.activity = activity;
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                activity.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                activity.interstitialAd = null;
            }
        });
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // If the activity closed during the countdown, nothing is shown and no screen is started.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(activity, 2));
            activity.interstitialAd.show(activity);
            return;
        }
        // Guarded because the loading dialog may be null or may already be closed.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.startActivity(new Intent(activity.getApplicationContext(), MapActivity.class).putExtra("satellite", false));
    }
}
