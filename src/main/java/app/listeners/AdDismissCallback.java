/*
 * Sends the user on to the next screen once a full-screen ad closes, with mode choosing which
 * activity type the stored activity is treated as: 0 for HomeActivity, 1 for InitScreenGPLoc, 2
 * for CompHomeS and any other value for MobNumberLocatorActivity. Each dismissal branch closes
 * that activity's progress dialog where it has one and starts the follow-on screen. The number
 * locator starts its screen only for a 10-character number. Each branch then sets the activity's
 * interstitialAd field to null. A failed show goes through the same dismissal code, so the user
 * moves on whether or not the ad appeared.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.InitScreenGPLoc;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.DetailsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.MobNumberLocatorActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.AddressActivity;

import util.Utils;

public final class AdDismissCallback extends FullScreenContentCallback {
    /**
     * Must be an instance of the class that the mode's case casts to; a mismatch throws
     * ClassCastException when the ad closes.
     */
    public final Activity activity;
    public final int mode;

    public AdDismissCallback(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (mode){
            case 0:
                super.onAdDismissedFullScreenContent();
                HomeActivity homeActivity = (HomeActivity) activity;
                Dialog dialog = homeActivity.progressDialog;
                // The dialog is checked for null and for being shown first, so one that was never
                // created or is already closed is left untouched.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = homeActivity.progressDialog;
                    dialog2.dismiss();
                }

                Utils.startActivity(homeActivity, AddressActivity.class);
                // Cleared only after the next screen has been started, so the activity no longer
                // holds the ad that has just been shown.
                homeActivity.interstitialAd = null;
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                final InitScreenGPLoc initScreenGPLoc = (InitScreenGPLoc) activity;
                initScreenGPLoc.openNextScreen();
                initScreenGPLoc.interstitialAd = null;
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                final CompHomeS compHomeS = (CompHomeS) activity;
                Dialog dialog1 = compHomeS.progressDialog;
                if (dialog1 != null && dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                // Built from the application context; it opens MapActivity with the satellite
                // extra set to false.
                Intent intent = new Intent(compHomeS.getApplicationContext(), MapActivity.class);
                intent.putExtra("satellite", false);
                compHomeS.startActivity(intent);
                compHomeS.interstitialAd = null;
                return;
            default:
                super.onAdDismissedFullScreenContent();
                final MobNumberLocatorActivity mobNumberLocatorActivity = (MobNumberLocatorActivity) activity;
                Dialog progressDialog = mobNumberLocatorActivity.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    mobNumberLocatorActivity.progressDialog.dismiss();
                }
                // Only the length is checked. A 10-character entry opens DetailsActivity with the
                // country code, country name and number as extras, while a 9- or 11-character one
                // goes to the else branch.
                if (mobNumberLocatorActivity.mobileNumber.length() == 10) {
                    Intent intent2 = new Intent(mobNumberLocatorActivity.getApplicationContext(), DetailsActivity.class);
                    intent2.putExtra("country_code", mobNumberLocatorActivity.selectedCountryCode);
                    intent2.putExtra("country", mobNumberLocatorActivity.selectedCountryName);
                    intent2.putExtra("mobile", mobNumberLocatorActivity.mobileNumber);
                    mobNumberLocatorActivity.startActivity(intent2);
                } else {
                    // No screen is started in this case: the input shows the error and is emptied
                    // for a new entry, and the ad field is still cleared below.
                    mobNumberLocatorActivity.mobileNumberInput.setError("Enter a Valid Mobile Number");
                    mobNumberLocatorActivity.mobileNumberInput.setText("");
                }
                mobNumberLocatorActivity.interstitialAd = null;
                return;
        }
    }

    /**
     * An ad that cannot show takes the same path as a closed one, so the screen moves on.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Every branch does the same thing: the base callback is told, then the dismissal path for
        // this mode runs, so the screen that follows still depends on mode.
        switch (mode){
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                onAdDismissedFullScreenContent();
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                onAdDismissedFullScreenContent();
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                onAdDismissedFullScreenContent();
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                onAdDismissedFullScreenContent();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        // Each branch only forwards to the base callback; mode has no effect on impressions.
        switch (mode){
            case 0:
                super.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
