/*
 * Forwards a click on the arrow to the country-code spinner of the given activity through
 * performClick, so the arrow and the spinner open the same picker.
 */
package base;

import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.MobNumberLocatorActivity;

/**
 * Kind 9: the down-arrow beside the country-code picker of MobNumberLocatorActivity opens the
 * picker.
 */
public final class CountryPickerArrowListener implements View.OnClickListener {
    public final MobNumberLocatorActivity activity;
    public final int kind;

    public CountryPickerArrowListener(MobNumberLocatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.countryCodeSpinner.performClick();
    }
}
