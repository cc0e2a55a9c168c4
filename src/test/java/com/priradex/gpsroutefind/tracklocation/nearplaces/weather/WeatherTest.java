/*
 * Robolectric tests check that the weather screen and the home weather card turn a location into a
 * city through the TestGeocoder shadow and show the weather the local server returns for that
 * city. Before each test the server is started or reused with base.url.weather pointed at it, the
 * geocoder is reset and GPS is enabled. city() then sets the one address lookups find, and
 * homeWithFix builds a home and delivers a single fix. Answers come from worker threads, so tests
 * poll with waitFor and assert again afterwards, because waitFor gives up without failing.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.weather;

import static com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherTestSupport.fix;
import static com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherTestSupport.locationManager;
import static com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.TestGeocoder;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.weather.WeatherFragment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class WeatherTest {

    @Before
    public void setUp() throws Exception {
        // This also resets base.url.weather, which answersLandInTheOrderAsked points at its proxy
        // and does not put back.
        WeatherTestSupport.startServer();
        TestGeocoder.reset();
        TestGeocoder.everywhere = true;
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every point lies in the city (in no city when null). */
    private static void city(String name) {
        // Clearing first leaves at most one address; with a null name none is added, so lookups
        // find no address.
        TestGeocoder.known.clear();
        if (name != null) {
            Address address = TestGeocoder.add(null, name, 0, 0);
            address.setSubAdminArea(name + " District");
            address.setSubLocality("Centre");
        }
    }

    private static HomeActivity homeWithFix(String city) {
        city(city);
        WeatherTestSupport.grantLocation("android.permission.CAMERA");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the home's queued setup work before the fix is simulated; the second idle runs what
        // the fix posts.
        ShadowLooper.idleMainLooper();
        shadowOf(locationManager()).simulateLocation(fix(35.68, 139.65, 0f));
        ShadowLooper.idleMainLooper();
        return home;
    }

    // The last location → its city → the weather of that city; banner for unpaid users.
    @Test
    public void screenShowsWeatherOfLastLocationCity() throws Exception {
        WeatherTestSupport.grantLocation();
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(51.5, -0.12, 0f));
        city("London");
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        waitFor(() -> !text(screen.getWindow().getDecorView(), R.id.city_field).isEmpty());
        View root = screen.getWindow().getDecorView();
        // This screen shows the city upper-cased with its country code, unlike the home card's
        // "Tokyo, JP".
        assertEquals("LONDON, GB", text(root, R.id.city_field));
        assertEquals("11.3 \u2103", text(root, R.id.current_temperature_field));
        assertTrue(text(root, R.id.details_field).startsWith("BROKEN CLOUDS\nHumidity: 81%"));
        // admin_area holds the address's sub-locality, "Centre".
        assertEquals("Centre", screen.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("admin_area", null));
        assertEquals("London", screen.getPreferences(Context.MODE_PRIVATE).getString("city", null));
        // One child in the banner container: the ad view for a user who has not paid.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.am_banner_gp_weath)).getChildCount());
    }

    // The saved city is asked first, the location's city next: the screen ends on the latter even
    // when the saved city's answer is held back.
    @Test
    public void answersLandInTheOrderAsked() throws Exception {
        String upstream = System.getProperty("base.url.weather");
        CountDownLatch located = new CountDownLatch(1);
        // Port 0 takes a free port; the cached pool lets a held Paris request wait without
        // blocking the Mumbai one.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.createContext("/", exchange -> {
            try {
                // A Paris request waits up to 1 s; any other request releases it, so the saved
                // city's answer comes back after the location's is asked.
                if (exchange.getRequestURI().getRawQuery().contains("q=Paris")) {
                    located.await(1, TimeUnit.SECONDS);
                } else {
                    located.countDown();
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // Forwards the same path and query to the local server and relays its body with status
            // 200.
            byte[] body = new URL(upstream + exchange.getRequestURI()).openStream().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        proxy.start();
        try {
            // Set before the screen is built so both of its requests pass through the proxy.
            System.setProperty("base.url.weather", "http://127.0.0.1:" + proxy.getAddress().getPort());
            // This file is the one screen.getPreferences() reads, named after the activity class
            // relative to the app package, so it seeds the saved city.
            RuntimeEnvironment.getApplication().getSharedPreferences("weather.WeatherActivity", Context.MODE_PRIVATE)
                    .edit().putString("city", "Paris").commit();
            WeatherTestSupport.grantLocation();
            shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(19.07, 72.87, 0f));
            city("Mumbai");
            WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();
            View root = screen.getWindow().getDecorView();
            waitFor(() -> "MUMBAI, IN".equals(text(root, R.id.city_field)));
            // About 0.5 s more of idling lets the held Paris answer arrive and be handled; the
            // field must still show Mumbai.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals("MUMBAI, IN", text(root, R.id.city_field));
        } finally {
            proxy.stop(0);
        }
    }

    // The city dialog: empty input loads nothing; a known city loads; an unknown one toasts "Place not found".
    @Test
    public void cityDialogLoadsOrReportsUnknownPlace() throws Exception {
        WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        root.findViewById(R.id.change_city_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting empty input closes the dialog and loads nothing, so the field stays empty.
        dialog.findViewById(R.id.pstvBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", text(root, R.id.city_field));

        root.findViewById(R.id.change_city_button).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("Paris");
        dialog.findViewById(R.id.pstvBtn).performClick();
        waitFor(() -> !text(root, R.id.city_field).isEmpty());
        assertEquals("PARIS, FR", text(root, R.id.city_field));

        ((WeatherFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container)).loadWeather("Atlantis");
        waitFor(() -> "Place not found".equals(ShadowToast.getTextOfLatestToast()));
        // Asserted again because waitFor returns without failing once its tries run out.
        assertEquals("Place not found", ShadowToast.getTextOfLatestToast());
        assertEquals("PARIS, FR", text(root, R.id.city_field));
    }

    // Home weather card: the fix's city → temperature, description, icon on the card and in the side panel.
    @Test
    public void homeCardShowsWeatherOfFixCity() throws Exception {
        HomeActivity home = homeWithFix("Tokyo");
        waitFor(() -> home.binding.weatherLayout.getVisibility() == View.VISIBLE);
        assertEquals("Tokyo, JP", home.binding.locationText.getText().toString());
        // The card shows one decimal, a degree sign and "c", and the city in its own case.
        assertEquals("17.8\u00b0 c", home.binding.temperatureText.getText().toString());
        assertEquals("light intensity drizzle", home.binding.descriptionText.getText().toString());
        // A drizzle description gives the rain icon, recorded in weatherIconRes.
        assertEquals(R.drawable.weather_rain, home.weatherIconRes);
        assertEquals("Tokyo, JP", home.bottomSheetNavBarBinding.locationText.getText().toString());
        assertTrue(home.bottomSheetNavBarBinding.lastUpdateText.getText().toString().startsWith("Last update: "));
    }

    // No address for the fix → the default city; no locality → the sub-admin area; an unknown
    // city → the card stays hidden.
    @Test
    public void homeCardFallbackCityAndUnknownCity() throws Exception {
        HomeActivity home = homeWithFix(null);
        waitFor(() -> home.binding.weatherLayout.getVisibility() == View.VISIBLE);
        assertEquals("Hyderabad, IN", home.binding.locationText.getText().toString());

        // An address without a locality asks for its sub-admin area alone.
        TestGeocoder.known.clear();
        // An address with only a sub-admin area: the city comes from that field alone.
        TestGeocoder.add(null, null, 0, 0).setSubAdminArea("Tokyo");
        WeatherTestSupport.grantLocation("android.permission.CAMERA");
        HomeActivity noLocality = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(locationManager()).simulateLocation(fix(35.68, 139.65, 0f));
        ShadowLooper.idleMainLooper();
        waitFor(() -> noLocality.binding.weatherLayout.getVisibility() == View.VISIBLE);
        assertEquals("Tokyo, JP", noLocality.binding.locationText.getText().toString());

        HomeActivity other = homeWithFix("Atlantis");
        // Nothing turns visible to wait for, so the looper is idled for about 1 s (40 × 25 ms)
        // before checking the card stayed hidden.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(View.GONE, other.binding.weatherLayout.getVisibility());
        // The fix's speed of 0 shows as 00.00kmph even with no weather.
        assertEquals("00.00kmph", other.binding.avgSpeedText.getText().toString());
    }
}
