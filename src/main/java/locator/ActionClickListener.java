/*
 * Handles the two buttons of the number-lookup screen: kind 0 finishes the activity, and any other
 * kind runs the find path. Find stores the trimmed number on the activity. For a premium user it
 * then calls the ad-dismissal callback at once. Otherwise it loads an interstitial behind a
 * progress dialog, and the same callback runs after the ad closes or when loading fails, so the
 * lookup continues in the same way on every path.
 */
package locator;

import android.app.ProgressDialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.MobNumberLocatorActivity;

import app.listeners.AdDismissCallback;

/**
 * Buttons of MobNumberLocatorActivity: 0 back, 1 find. Find reads the number; a non-premium user
 * first sees an interstitial, and the number is checked and the details screen opened when it
 * closes (AdDismissCallback), or at once when no ad is shown.
 */
public final class ActionClickListener implements View.OnClickListener {
    public static final String INTERSTITIAL_UNIT = "ca-app-pub-0000000000000000/0000000003";

    public final MobNumberLocatorActivity activity;
    public final int kind;

    public ActionClickListener(MobNumberLocatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // The number is saved before any ad is shown, so the continuation can read it afterwards;
        // trim drops surrounding spaces.
        activity.mobileNumber = String.valueOf(activity.mobileNumberInput.getText()).trim();
        AdDismissCallback afterAd = new AdDismissCallback(activity, 3);
        if (activity.premiumHelper.isPremium()) {
            afterAd.onAdDismissedFullScreenContent();
            return;
        }
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Loading Ad...");
        // The dialog cannot be cancelled, so the user cannot act while the ad loads.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        InterstitialAd.load(activity, INTERSTITIAL_UNIT, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                activity.interstitialAd = interstitialAd;
                // The dismissal callback is attached before show, so closing the ad continues the
                // lookup.
                interstitialAd.setFullScreenContentCallback(afterAd);
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load still goes on with the lookup, so a missing ad does not block the
                // user.
                afterAd.onAdDismissedFullScreenContent();
            }
        });
    }
}
