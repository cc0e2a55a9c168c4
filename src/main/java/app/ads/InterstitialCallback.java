package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priradex.gpsroutefind.tracklocation.nearplaces.InitScreenGPLoc;

import app.listeners.AdDismissCallback;

/**
 * Interstitial load result; kind 2 is the splash: the ad is kept and shown, and its dismissal
 * (AdDismissCallback 1) opens the next screen. Without an ad the splash moves on at once.
 */
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final int kind;

    public InterstitialCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            default:
                InitScreenGPLoc splash = (InitScreenGPLoc) activity;
                splash.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(splash, 1));
                interstitialAd.show(splash);
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            default:
                InitScreenGPLoc splash = (InitScreenGPLoc) activity;
                splash.interstitialAd = null;
                splash.openNextScreen();
                return;
        }
    }
}
