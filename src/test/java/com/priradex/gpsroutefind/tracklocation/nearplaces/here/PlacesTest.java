/*
 * Tests the nearby-places flow under Robolectric. NBPHomeActivity lists categories under headers
 * and opens PlacesActivity, which searches a local HTTP server reached through "base.url.tomtom"
 * and fills the static PlaceResults.places list. Markers, pager cards, PlaceListActivity rows and
 * the details sheet all read that list, so setUp replaces it before each test. The static helpers
 * waitFor, fix and appJson are shared with NavigationTest. Further tests decode a full search
 * response with the app's Json settings, check distance units, and cover empty results and an
 * unreachable server.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.here;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.nbp.NBPHomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.nearplaces.model.Address;
import app.nearplaces.model.CategorySearch;
import app.nearplaces.model.Poi;
import app.nearplaces.model.Position;
import app.nearplaces.model.Results;
import app.network.client.ClientConfigurator;
import app.premium.PlaceResults;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    static final double LAT = 17.3850;
    static final double LNG = 78.4867;
    /**
     * Started once for the class and reused; the synchronized check keeps setups from starting a
     * second server.
     */
    private static HttpServer server;

    @Before
    public void setUp() throws Exception {
        synchronized (PlacesTest.class) {
            if (server == null) {
                server = StubServer.start(0);
            }
        }
        // Set on every test because serverErrorDropsSearch points it at an unreachable address and
        // does not restore it.
        System.setProperty("base.url.tomtom", StubServer.baseUrl(server));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // A fresh list, because results from an earlier test would otherwise stay in this static
        // field.
        PlaceResults.places = new ArrayList<>();
    }

    /**
     * Polls at most 200 times, idling the main looper and then sleeping 25 ms, about five seconds
     * in all; a last idle applies work posted after the final check. It never fails on timeout, so
     * callers assert the outcome themselves.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamped with the current time, so the location is as recent as the moment it is made.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** A local address where no server listens. */
    static String deadServer() throws java.io.IOException {
        // Binding port 0 gets a free port; the socket closes when the try block ends, leaving that
        // port with no listener, so a connection there is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    static Json appJson() {
        // Starts from Json.Default and applies the app's JSON_CONFIGURATOR as the builder
        // function; the raw Function1 cast lets Java pass the Kotlin object.
        return JsonKt.Json(Json.Default, (Function1) ClientConfigurator.JSON_CONFIGURATOR.INSTANCE);
    }

    private static PlacesActivity search(String type, double lat) throws InterruptedException {
        // Category, icon and coordinates travel as intent extras; lng is always LNG, only lat
        // varies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlacesActivity.class)
                .putExtra("type", type).putExtra("icon", R.drawable.icon_cafe_nbp).putExtra("lat", lat).putExtra("lng", LNG);
        PlacesActivity activity = Robolectric.buildActivity(PlacesActivity.class, intent).setup().get();
        // The search counts as done once the subtitle is no longer visible.
        waitFor(() -> activity.binding.subtitle.getVisibility() != android.view.View.VISIBLE);
        return activity;
    }

    // The categories show under their section headers; a category opens the places screen near the fix.
    @Test
    public void categoriesUnderHeadersOpenPlacesNearFix() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The last known location is set before the activity is built so it is available when the
        // screen starts.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LAT, LNG));
        NBPHomeActivity home = Robolectric.buildActivity(NBPHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LAT, home.latitude, 1e-9);
        RecyclerView list = home.findViewById(R.id.nbp_recycler);
        // measure(0, 0) measures with no size limit; laying out at 1080 by 4000 then gives holders
        // for the first positions.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Position 0 is a header shown as a bare TextView; position 1 is the first category cell.
        assertEquals("Food & Drinks", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(1);
        // The title ends with a space, while the "type" extra sent on click has none.
        assertEquals("Restaurants ", ((TextView) cell.itemView.findViewById(R.id.poi_title)).getText().toString());
        cell.itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PlacesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Restaurants", next.getStringExtra("type"));
        // The home location's longitude is passed on in the "lng" extra.
        assertEquals(LNG, next.getDoubleExtra("lng", 0), 1e-9);
    }

    // A category lists the server's nearby places, nearest first, on the map, the cards and the list;
    // the details sheet shares, copies and closes.
    @Test
    public void categoryListsNearbyPlacesAndSheetActs() throws Exception {
        PlacesActivity places = search("Coffee Shop", LAT);
        // The server's two places are ordered by dist, nearest first.
        assertEquals(2, PlaceResults.places.size());
        assertEquals("Bean There Cafe", PlaceResults.places.get(0).poi.name);
        assertEquals("Morning Brew", PlaceResults.places.get(1).poi.name);
        assertTrue(PlaceResults.places.get(0).dist < PlaceResults.places.get(1).dist);
        assertEquals(2, places.markers.size());
        // One map marker and one pager card per place.
        assertEquals(2, ((ViewPager2) places.binding.pager).getAdapter().getItemCount());

        places.binding.contentContainer.performClick();
        // Robolectric records the intent instead of starting the list screen, so the test builds
        // it from that intent.
        Intent listIntent = shadowOf(places).getNextStartedActivity();
        PlaceListActivity list = Robolectric.buildActivity(PlaceListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.place_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bean There Cafe", ((TextView) row.findViewById(R.id.place_title)).getText().toString());
        assertEquals("Bank Street, Hyderabad 500001", ((TextView) row.findViewById(R.id.place_desc)).getText().toString());
        row.performClick();
        // Tapping a row shows the details sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.share_fab).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        // Sharing goes through a chooser; the actual send intent is its EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the name, a newline, then the freeform address.
        assertEquals("Bean There Cafe\nBank Street, Hyderabad 500001", shared.getStringExtra(Intent.EXTRA_TEXT));
        sheet.findViewById(R.id.copy_fab).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Bean There Cafe\nBank Street, Hyderabad 500001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.close_nbp).performClick();
        assertFalse(sheet.isShowing());
    }

    // A full TomTom answer decodes into every nested model, unknown keys skipped, and survives a round trip.
    @Test
    public void fullSearchResponseDecodes() {
        String text = "{\"summary\":{\"query\":\"atm\",\"queryType\":\"NON_NEAR\",\"queryTime\":7,\"numResults\":1,\"offset\":0,"
                + "\"totalResults\":3,\"fuzzyLevel\":1,\"geoBias\":{\"lat\":17.1,\"lon\":78.2}},\"results\":[{\"type\":\"POI\",\"id\":\"x1\","
                + "\"score\":2.5,\"dist\":42.5,\"info\":\"i\",\"matchConfidence\":{\"score\":1},\"poi\":{\"name\":\"Coin ATM\",\"phone\":\"1\","
                + "\"brands\":[{\"name\":\"Coin\"}],\"categorySet\":[{\"id\":7397}],\"url\":\"u\",\"categories\":[\"atm\"],"
                + "\"classifications\":[{\"code\":\"ATM\",\"names\":[{\"nameLocale\":\"en-US\",\"name\":\"atm\"}]}]},"
                + "\"address\":{\"streetName\":\"S\",\"municipality\":\"M\",\"countrySecondarySubdivision\":\"C2\",\"countrySubdivision\":\"C1\","
                + "\"postalCode\":\"500\",\"countryCode\":\"IN\",\"country\":\"India\",\"countryCodeISO3\":\"IND\",\"freeformAddress\":\"S, M\","
                + "\"localName\":\"M\"},\"position\":{\"lat\":17.2,\"lon\":78.3},\"viewport\":{\"topLeftPoint\":{\"lat\":17.3,\"lon\":78.2},"
                + "\"btmRightPoint\":{\"lat\":17.1,\"lon\":78.4}},\"entryPoints\":[{\"type\":\"main\",\"position\":{\"lat\":17.25,\"lon\":78.35}}]}]}";
        Json json = appJson();
        CategorySearch search = (CategorySearch) json.decodeFromString(CategorySearch.Companion.serializer(), text);
        Results place = (Results) search.results.get(0);
        assertEquals(Integer.valueOf(7), search.summary.queryTime);
        assertEquals(17.1, search.summary.geoBias.lat, 1e-9);
        assertEquals("Coin", ((app.nearplaces.model.Brands) place.poi.brands.get(0)).name);
        assertEquals("atm", ((app.nearplaces.model.Names) ((app.nearplaces.model.Classifications) place.poi.classifications.get(0)).names.get(0)).name);
        assertEquals("IND", place.address.countryCodeISO3);
        assertEquals("M", place.address.localName);
        assertEquals(78.4, place.viewport.btmRightPoint.lon, 1e-9);
        assertEquals(17.25, ((app.nearplaces.model.EntryPoints) place.entryPoints.get(0)).position.lat, 1e-9);
        String again = json.encodeToString(CategorySearch.Companion.serializer(), search);
        // A value decoded from its own encoding must equal it, so no field is lost either way.
        assertEquals(search, json.decodeFromString(CategorySearch.Companion.serializer(), again));
    }

    // Distances: list rows and the sheet switch to km from 1000 m; the cards use at most two decimals.
    @Test
    public void distancesShowInTheRightUnit() {
        // The two places straddle 1000 m, one on each side of the unit switch.
        PlaceResults.places.add(place("Near", 850.0));
        PlaceResults.places.add(place("Far", 1500.0));
        // Built with no intent; the screen shows what is already in the static list.
        PlaceListActivity list = Robolectric.buildActivity(PlaceListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.place_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // Rows keep one decimal: 850.0 m, and 1500 m becomes 1500 / 1000 = 1.5 km.
        assertEquals("850.0 m", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.place_distance)).getText().toString());
        assertEquals("1.5 km", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.place_distance)).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The sheet opened from the second row uses the same format as the row.
        assertEquals("1.5 km", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.place_distance)).getText().toString());

        // The pager adapter is made with no arguments and binds from PlaceResults.places by
        // position.
        app.premium.PlacePagerAdapter cards = new app.premium.PlacePagerAdapter();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(list);
        RecyclerView.ViewHolder first = cards.onCreateViewHolder(parent, 0);
        RecyclerView.ViewHolder second = cards.onCreateViewHolder(parent, 0);
        cards.onBindViewHolder(first, 0);
        cards.onBindViewHolder(second, 1);
        // Cards drop the trailing zero: 850 Meters rather than 850.0, and 1.5 Km for 1500 m.
        assertEquals("Distance = 850 Meters", ((TextView) first.itemView.findViewById(R.id.place_distance)).getText().toString());
        assertEquals("Distance = 1.5 Km", ((TextView) second.itemView.findViewById(R.id.place_distance)).getText().toString());
    }

    // Nothing of the category nearby: no places, no markers, a toast; a typed query then finds places.
    @Test
    public void emptyResultsToastThenTypedQuery() throws Exception {
        // For Zoo the server returns no places.
        PlacesActivity places = search("Zoo", LAT);
        assertTrue(PlaceResults.places.isEmpty());
        assertTrue(places.markers.isEmpty());
        assertEquals("No places found nearby", ShadowToast.getTextOfLatestToast());
        ((androidx.appcompat.widget.SearchView) places.binding.extraView).setQuery("pharmacy", true);
        // Submitting the query starts a new search; the wait ends once the list has places.
        waitFor(() -> !PlaceResults.places.isEmpty());
        assertEquals("Wellness Pharmacy", PlaceResults.places.get(0).poi.name);
        // Markers are redrawn for the new results.
        assertEquals(2, places.markers.size());
    }

    // The search server cannot be reached: the failed search is dropped and the app goes on.
    @Test
    public void serverErrorDropsSearch() throws Exception {
        System.setProperty("base.url.tomtom", deadServer());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlacesActivity.class)
                .putExtra("type", "ATM").putExtra("icon", R.drawable.icon_cafe_nbp).putExtra("lat", LAT).putExtra("lng", LNG);
        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class, intent).setup().get();
        // A fixed one-second sleep, since a failed request leaves no visible change for waitFor to
        // watch.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PlaceResults.places.isEmpty());
        // The subtitle is still visible, so the loading state stays, and the activity keeps
        // running.
        assertEquals(android.view.View.VISIBLE, places.binding.subtitle.getVisibility());
        assertFalse(places.isFinishing());
    }

    /**
     * Builds a result with only a name, a freeform address "<name> Street", a position at LAT and
     * LNG, and the given dist; other fields keep their defaults.
     */
    static Results place(String name, double dist) {
        Results results = new Results();
        results.poi = new Poi();
        results.poi.name = name;
        results.address = new Address();
        results.address.freeformAddress = name + " Street";
        results.position = new Position();
        results.position.lat = LAT;
        results.position.lon = LNG;
        results.dist = dist;
        return results;
    }
}
