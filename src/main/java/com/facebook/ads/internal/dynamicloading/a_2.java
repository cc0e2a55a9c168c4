package com.facebook.ads.internal.dynamicloading;

import android.os.Handler;
import android.os.Looper;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import org.json.JSONObject;

import app.weather.WeatherFragment;
import nearplaces.ui.AdBannerLoader;

/**
 * The weather screen's fetch for one city, run on a worker thread: the answer is shown by the
 * fragment i, a failure (unknown place, no answer) toasts "place not found" through AdBannerLoader.
 */
public final class a_2 implements Runnable {
    public final WeatherFragment i;
    public final String city;

    public a_2(WeatherFragment fragment, String city) {
        this.i = fragment;
        this.city = city;
    }

    @Override
    public final void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            String key = i.hostActivity.getString(R.string.open_weather_maps_app_id);
            final JSONObject json = WeatherFragment.fetch(WeatherFragment.weatherUrl(city) + "&appid=" + key);
            handler.post(() -> {
                try {
                    i.showWeather(json);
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
