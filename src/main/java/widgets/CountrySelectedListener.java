package widgets;

import android.view.View;
import android.widget.AdapterView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator.MobNumberLocatorActivity;

/**
 * Kind 2: the country-code picker of MobNumberLocatorActivity. The picked position selects the
 * calling code ("+91") and the country label ("+91(India)") of the same country.
 */
public final class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
    public final MobNumberLocatorActivity activity;
    public final int kind;

    public CountrySelectedListener(MobNumberLocatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedCountryCode = activity.countrycode[position];
        activity.selectedCountryName = activity.country[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
