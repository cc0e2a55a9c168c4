package app.weather;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.premium.Constants;

/**
 * The weather screen's content: the current weather of one city (place, description, humidity,
 * pressure, temperature, last update, icon). Back closes the screen, the city button asks for
 * another city, a long press on the place reloads it.
 */
public class WeatherFragment extends Fragment {
    public static int DEFAULT_FLAG;
    public Activity hostActivity;
    public TextView placeNameView;
    public TextView detailsView;
    public TextView temperatureView;
    public TextView updatedView;
    public ImageView weatherIcon;
    /** One worker for the weather requests, so a later request's answer lands last. */
    private final ExecutorService requests = Executors.newSingleThreadExecutor();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather, container, false);
        placeNameView = view.findViewById(R.id.city_field);
        detailsView = view.findViewById(R.id.details_field);
        temperatureView = view.findViewById(R.id.current_temperature_field);
        updatedView = view.findViewById(R.id.updated_field);
        weatherIcon = view.findViewById(R.id.weather_icon_field);
        view.findViewById(R.id.back_button).setOnClickListener(new ClickListener(this, 0));
        view.findViewById(R.id.change_city_button).setOnClickListener(new ClickListener(this, 1));
        placeNameView.setOnLongClickListener(new LongClickListener(this));
        // The last city found for this screen (LastLocationListener keeps it) is shown until a new fix names one.
        String city = hostActivity.getPreferences(Context.MODE_PRIVATE).getString("city", null);
        if (city != null) {
            loadWeather(city);
        }
        return view;
    }

    /** Fetches the weather of the city on the worker thread; answers come back to showWeather in the order asked. */
    public void loadWeather(String city) {
        requests.execute(new CityWeatherTask(this, city));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requests.shutdown();
    }

    public void showWeather(JSONObject json) throws JSONException {
        if (!isAdded() || placeNameView == null) {
            return;
        }
        JSONObject weather = json.getJSONArray("weather").getJSONObject(0);
        JSONObject main = json.getJSONObject("main");
        placeNameView.setText(json.getString("name").toUpperCase(Locale.US) + ", " + json.getJSONObject("sys").getString("country"));
        detailsView.setText(weather.getString("description").toUpperCase(Locale.US) + "\nHumidity: " + main.getString("humidity") + "%\nPressure: " + main.getString("pressure") + " hPa");
        temperatureView.setText(String.format(Locale.US, "%.1f \u2103", main.getDouble("temp")));
        updatedView.setText("Last update: " + DateFormat.getDateTimeInstance().format(new Date(json.getLong("dt") * 1000)));
        weatherIcon.setImageResource(iconFor(weather.getInt("id")));
    }

    /** The current-weather URL for a city name, metric units, without the key. */
    public static String weatherUrl(String city) throws IOException {
        return Constants.baseUrl("weather", "https://api.openweathermap.org") + "/data/2.5/weather?q=" + URLEncoder.encode(city, "UTF-8") + "&units=metric";
    }

    /** GETs a weather URL and parses its JSON; any answer but 200 is an IOException. */
    public static JSONObject fetch(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("weather answer " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new JSONObject(out.toString("UTF-8"));
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Icon for a weather condition id: 2xx storm, 3xx/5xx rain, 6xx snow, 7xx mist, 800 clear, 80x clouds. */
    public static int iconFor(int id) {
        switch (id / 100) {
            case 2:
                return R.drawable.weather_storm;
            case 3:
            case 5:
                return R.drawable.weather_rain;
            case 6:
                return R.drawable.weather_snow;
            case 7:
                return R.drawable.weather_mist;
            default:
                return id == 800 ? R.drawable.weather_clear : R.drawable.weather_clouds;
        }
    }
}
