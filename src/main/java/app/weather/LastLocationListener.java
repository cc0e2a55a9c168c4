/*
 * Handles a successful last-known-location result for one of two activities, chosen by the kind
 * code passed at construction. Kind 0 reverse-geocodes the location on a WeatherActivity, stores
 * the sub-locality as admin_area in the shared "prefs" file, asks the WeatherFragment in the
 * container to load weather for the locality, and remembers that city in the activity's own
 * preferences. Any other kind treats the owner as a CurrentLocAct, stores the location on it,
 * shows the coordinates and reveals the address card.
 */
package app.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.CurrentLocAct;
import com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class LastLocationListener implements OnSuccessListener {
    public final int kind;
    public final AppCompatActivity owner;

    /**
     * owner is cast to WeatherActivity or CurrentLocAct depending on kind, so the pair must match
     * or onSuccess throws ClassCastException.
     */
    public LastLocationListener(AppCompatActivity weatherActivityObj, int kindNumber) {
        kind = kindNumber;
        owner = weatherActivityObj;
    }

    @Override
    public final void onSuccess(Object result) {
        List<Address> defaultSuggest;
        switch (kind) {
            case 0:
                final WeatherActivity weatherActivityObj = (WeatherActivity) owner;
                final Location loc = (Location) result;
                int currentScroll = WeatherActivity.defaultValue;
                // A null location skips all work for kind 0 and leaves the screen unchanged.
                if (loc != null) {
                    Geocoder geocoder = new Geocoder(weatherActivityObj, Locale.getDefault());

                    try {
                        // Asks for at most one address; on IOException the list is treated as
                        // absent, so no weather load happens.
                        defaultSuggest = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                        defaultSuggest = null;
                    }
                    if (defaultSuggest != null && defaultSuggest.size() > 0) {

                        String cityName = defaultSuggest.get(0).getLocality();
                        Log.d("address", "onCreate: " + defaultSuggest);
                        SharedPreferences shared = weatherActivityObj.getSharedPreferences("prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putString("admin_area", defaultSuggest.get(0).getSubLocality());
                        editor.apply();

                        try {
                            // Any failure here, such as the container holding no WeatherFragment,
                            // is only logged; the city is then not saved, because the preference
                            // write comes after loadWeather.
                            WeatherFragment weatherFragment = (WeatherFragment) (weatherActivityObj.getSupportFragmentManager().findFragmentById(R.id.container));
                            weatherFragment.loadWeather(cityName);
                            weatherActivityObj.getPreferences(Context.MODE_PRIVATE).edit().putString("city", cityName).apply();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            default:
                final CurrentLocAct activity = (CurrentLocAct) owner;
                Location location = (Location) result;
                activity.currentLocation = location;
                try {
                    ((TextView) (activity.findViewById(R.id.textView))).setText("You are at :" + location.getLatitude() + ", " + location.getLongitude());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even if setting the text failed, so the card becomes visible either way.
                activity.findViewById(R.id.address_card).setVisibility(View.VISIBLE);
                break;
        }
    }
}
