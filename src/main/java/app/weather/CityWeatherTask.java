package app.weather;

import android.os.Handler;
import android.os.Looper;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import org.json.JSONObject;

import app.weather.WeatherFragment;
import nearplaces.ui.AdBannerLoader;

/**
 * The weather screen's fetch for one city, run on a worker thread: the answer is shown by the
 * fragment, a failure (unknown place, no answer) toasts "place not found" through AdBannerLoader.
 */
public final class CityWeatherTask implements Runnable {
    public final WeatherFragment fragment;
    public final String city;

    public CityWeatherTask(WeatherFragment fragment, String city) {
        this.fragment = fragment;
        this.city = city;
    }

    @Override
    public final void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            String key = fragment.hostActivity.getString(R.string.open_weather_maps_app_id);
            final JSONObject json = WeatherFragment.fetch(WeatherFragment.weatherUrl(city) + "&appid=" + key);
            handler.post(() -> {
                try {
                    fragment.showWeather(json);
                } catch (Exception e) {
                    e.printStackTrace();
                    new AdBannerLoader(this, 4).run();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new AdBannerLoader(this, 4));
        }
    }
}
