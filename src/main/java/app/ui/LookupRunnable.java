package app.ui;

import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;

import org.json.JSONObject;

import java.text.DateFormat;
import java.util.Date;

import app.listeners.UiUpdateTask;
import app.weather.WeatherFragment;

/**
 * App Runnable dispatch (owner arguments a, b, c and a kind).
 * Kind 5: (weather URL, API key, HomeActivity) on a worker thread: fetch the current weather and
 * post it to the home's weather card.
 */
public final class LookupRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public LookupRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                HomeActivity home = (HomeActivity) c;
                // A failed request or an answer without the expected fields leaves the card hidden.
                try {
                    JSONObject json = WeatherFragment.fetch(a + "&appid=" + b);
                    JSONObject weather = json.getJSONArray("weather").getJSONObject(0);
                    String place = json.getString("name") + ", " + json.getJSONObject("sys").getString("country");
                    double temperature = json.getJSONObject("main").getDouble("temp");
                    String lastUpdate = DateFormat.getDateTimeInstance().format(new Date(json.getLong("dt") * 1000));
                    home.weatherIconRes = WeatherFragment.iconFor(weather.getInt("id"));
                    home.runOnUiThread(new UiUpdateTask(home, place, temperature, weather.getString("description"), lastUpdate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6:
                // Pre-navigation: list the geocoded matches (up to five); a tap routes to one.
                ((com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity) a).showAddresses((java.util.List<android.location.Address>) b);
                return;
            default:
                return;
        }
    }
}
