/*
 * Tests the route screens under Robolectric: PlacesNavigationActivity for a destination given as
 * lat and lng extras, PreNavigationActivity for a typed destination, and ProNavigationActivity for
 * the turn list. TestGeocoder is installed as a shadow, and a local HTTP server shared by the
 * class is reached through "base.url.tomtom". In the route tests a simulated location arrives and
 * the activity requests a route; waitFor then polls routeLoaded before the info text, polyline,
 * marker and instructions are read. Other tests decode route JSON with the app's Json
 * configuration and call RouteResultHandler with hand-built results to pin the distance and time
 * text.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.here;

import static com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesTest.appJson;
import static com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesTest.fix;
import static com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.maps.model.LatLng;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.TestGeocoder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import directions.DirectionResult;
import directions.Point;
import directions.Routes;
import nearplaces.ui.RouteResultHandler;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class NavigationTest {
    static final double LAT = 17.3850;
    static final double LNG = 78.4867;
    /**
     * Started once and reused by every test in the class; the synchronized check keeps two setups
     * from starting two servers.
     */
    private static HttpServer server;

    @Before
    public void setUp() throws Exception {
        // "Charminar" is the one known place.
        TestGeocoder.reset();
        TestGeocoder.add("Charminar", null, 17.3616, 78.4747, "Charminar, Hyderabad");
        synchronized (NavigationTest.class) {
            if (server == null) {
                server = StubServer.start(0);
            }
        }
        // Set on every setUp because other tests point this property elsewhere, such as
        // PlacesTest's unreachable address, and do not clear it.
        System.setProperty("base.url.tomtom", StubServer.baseUrl(server));
        // Fine location is granted so the activities receive the simulated locations.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    private static void moveTo(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Idling the main looper lets the location listeners run before the caller continues.
        shadowOf(manager).simulateLocation(fix(lat, lng));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static PlacesNavigationActivity navigateTo(double lat, double lng) {
        // The destination travels as the "lat" and "lng" double extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlacesNavigationActivity.class).putExtra("lat", lat).putExtra("lng", lng);
        return Robolectric.buildActivity(PlacesNavigationActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    // A fix gives the route to the place, drawn with distance and time; Navigate opens the turn list.
    @Test
    public void routeToPlaceDrawnWithDistanceAndTime() throws Exception {
        PlacesNavigationActivity nav = navigateTo(17.3921, 78.4733);
        moveTo(LAT, LNG);
        // waitFor gives up silently after its limit, so the assertTrue below is what fails when no
        // route arrives.
        waitFor(() -> nav.routeLoaded);
        assertTrue(nav.routeLoaded);
        // 1626 m in a straight line at 40 km/h: whole kilometres, then 146 s.
        assertEquals("Distance: 1 kms\nETA: 02 min, 26 sec", text(nav.binding.routeInfoText));
        // The polyline starts at the current location and ends at the destination.
        List<LatLng> line = nav.routePolyline.getPoints();
        assertEquals(LAT, line.get(0).latitude, 1e-6);
        assertEquals(17.3921, line.get(line.size() - 1).latitude, 1e-6);
        assertEquals(new LatLng(17.3921, 78.4733).latitude, nav.destinationMarker.getPosition().latitude, 1e-6);
        assertEquals(View.VISIBLE, nav.binding.navigateFab.getVisibility());

        nav.binding.navigateFab.performClick();
        // Robolectric records the started intent instead of launching the activity, so the test
        // reads it back.
        Intent turns = shadowOf(nav).getNextStartedActivity();
        assertEquals(ProNavigationActivity.class.getName(), turns.getComponent().getClassName());
        // The turn list travels as the "instructions" string-list extra.
        assertEquals("You have arrived at your destination", turns.getStringArrayListExtra("instructions").get(1));
    }

    // Pro navigation lists the turns edge to edge, the system bars becoming padding.
    @Test
    public void proNavigationListsTurnsWithInsets() {
        ArrayList<String> turns = new ArrayList<>(java.util.Arrays.asList("Leave", "Arrive"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProNavigationActivity.class).putStringArrayListExtra("instructions", turns);
        ProNavigationActivity pro = Robolectric.buildActivity(ProNavigationActivity.class, intent).setup().get();
        assertEquals("Leave\nArrive", text(pro.findViewById(R.id.pro_nav_instructions)));
        View root = pro.findViewById(R.id.pro_nav_root);
        // System-bar insets of 48 at the top and 96 at the bottom are dispatched to the root,
        // which applies them as padding.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 48, 0, 96)).build());
        assertEquals(48, root.getPaddingTop());
        assertEquals(96, root.getPaddingBottom());
    }

    // A typed destination is geocoded, picked, and routed from the fix; the search card goes away.
    @Test
    public void typedDestinationRoutedFromFix() throws Exception {
        PreNavigationActivity pre = Robolectric.buildActivity(PreNavigationActivity.class).setup().get();
        moveTo(LAT, LNG);
        ((TextView) pre.binding.searchInput).setText("Charminar");
        // Results are checked right after the tap with no waiting, so the geocoder's answer is
        // shown within this click.
        pre.binding.searchFab.performClick();
        LinearLayout results = (LinearLayout) pre.binding.resultsLayout;
        assertEquals(1, results.getChildCount());
        assertEquals("Charminar, Hyderabad", text(results.getChildAt(0)));
        // Tapping the result routes from the location simulated above.
        results.getChildAt(0).performClick();
        waitFor(() -> pre.routeLoaded);
        // 2897 m at 40 km/h: 261 s.
        assertEquals("Distance: 2 kms\nETA: 04 min, 21 sec", text(pre.binding.routeInfoText));
        // Once the route is drawn the search card is hidden.
        assertEquals(View.GONE, pre.binding.searchCard.getVisibility());
        assertEquals(17.3616, pre.destinationMarker.getPosition().latitude, 1e-6);
        assertEquals(2, pre.instructions.size());
    }

    // A full route answer decodes (sections skipped) with points, summary, guidance and report, and round-trips.
    @Test
    public void routeResponseDecodes() {
        String text = "{\"formatVersion\":\"0.0.12\",\"report\":{\"effectiveSettings\":[{\"key\":\"travelMode\",\"value\":\"car\"}]},"
                + "\"routes\":[{\"summary\":{\"lengthInMeters\":1200,\"travelTimeInSeconds\":100,\"trafficDelayInSeconds\":0,"
                + "\"trafficLengthInMeters\":0,\"departureTime\":\"d\",\"arrivalTime\":\"a\"},\"legs\":[{\"summary\":{\"lengthInMeters\":1200},"
                + "\"points\":[{\"latitude\":1.5,\"longitude\":2.5},{\"latitude\":1.6,\"longitude\":2.6}]}],\"sections\":[{\"sectionType\":\"TRAVEL_MODE\"}],"
                + "\"guidance\":{\"instructions\":[{\"routeOffsetInMeters\":0,\"travelTimeInSeconds\":0,\"point\":{\"latitude\":1.5,\"longitude\":2.5},"
                + "\"pointIndex\":0,\"instructionType\":\"LOCATION_DEPARTURE\",\"street\":\"Main\",\"countryCode\":\"IND\",\"possibleCombineWithNext\":false,"
                + "\"drivingSide\":\"LEFT\",\"maneuver\":\"DEPART\",\"message\":\"Leave\",\"exitNumber\":\"1\"}],"
                + "\"instructionGroups\":[{\"firstInstructionIndex\":0,\"lastInstructionIndex\":0,\"groupMessage\":\"g\",\"groupLengthInMeters\":1200}]}}]}";
        // appJson gives the same Json settings the app's network client uses, so decoding here
        // matches what the app does.
        kotlinx.serialization.json.Json json = appJson();
        DirectionResult result = (DirectionResult) json.decodeFromString(DirectionResult.Companion.serializer(), text);
        Routes route = (Routes) result.routes.get(0);
        assertEquals(Integer.valueOf(1200), route.summary.lengthInMeters);
        assertEquals("a", route.summary.arrivalTime);
        Point second = (Point) ((directions.Legs) route.legs.get(0)).points.get(1);
        assertEquals(2.6, second.longitude, 1e-9);
        directions.Instructions leave = (directions.Instructions) route.guidance.instructions.get(0);
        assertEquals("Leave", leave.message);
        assertEquals(1.5, leave.point.latitude, 1e-9);
        assertEquals("car", ((directions.EffectiveSettings) result.report.effectiveSettings.get(0)).value);
        String again = json.encodeToString(DirectionResult.Companion.serializer(), result);
        // Encoding and decoding again must give an equal value, so no field is lost in either
        // direction.
        assertEquals(result, json.decodeFromString(DirectionResult.Companion.serializer(), again));
    }

    /**
     * Builds the smallest route answer the handler needs: a summary with the given length and
     * time, one two-point leg and no instructions, so the text format can be tested without the
     * server.
     */
    private static DirectionResult route(int meters, int seconds) {
        String text = "{\"routes\":[{\"summary\":{\"lengthInMeters\":" + meters + ",\"travelTimeInSeconds\":" + seconds + "},"
                + "\"legs\":[{\"points\":[{\"latitude\":17.38,\"longitude\":78.48},{\"latitude\":17.39,\"longitude\":78.49}]}],"
                + "\"guidance\":{\"instructions\":[]}}]}";
        return (DirectionResult) appJson().decodeFromString(DirectionResult.Companion.serializer(), text);
    }

    // Distance and time text: metres below 1000, whole kilometres from 1000; minutes:seconds, hours from an hour.
    @Test
    public void distanceAndTimeText() {
        PlacesNavigationActivity nav = navigateTo(0, 0);
        LatLng a = new LatLng(17.38, 78.48);
        LatLng b = new LatLng(17.39, 78.49);
        // The handler is called directly with the chosen numbers instead of waiting on a network
        // route.
        new RouteResultHandler(nav, a, b, 0).invoke(route(999, 125));
        // 999 m stays in metres; 125 s is 2 min 5 s, zero-padded.
        assertEquals("Distance: 999 mts\nETA: 02 min, 05 sec", text(nav.binding.routeInfoText));
        new RouteResultHandler(nav, a, b, 0).invoke(route(2500, 3725));
        // 2500 m shows as 2 kms, the whole kilometres dropping the half; 3725 s = 3600 + 120 + 5,
        // so 1 hours, 02 min, 05 sec.
        assertEquals("Distance: 2 kms\nETA: 1 hours, 02 min, 05 sec", text(nav.binding.routeInfoText));
        PreNavigationActivity pre = Robolectric.buildActivity(PreNavigationActivity.class).setup().get();
        new RouteResultHandler(pre, a, b, 1).invoke(route(1000, 59));
        // 1000 m is the first value shown in kilometres, and 59 s still gets a 00 min part.
        assertEquals("Distance: 1 kms\nETA: 00 min, 59 sec", text(pre.binding.routeInfoText));
    }

    // A destination the geocoder does not know lists "no match" and requests no route.
    @Test
    public void noGeocoderMatch() {
        PreNavigationActivity pre = Robolectric.buildActivity(PreNavigationActivity.class).setup().get();
        ((TextView) pre.binding.searchInput).setText("Atlantis");
        pre.binding.searchFab.performClick();
        LinearLayout results = (LinearLayout) pre.binding.resultsLayout;
        // The results area is shown even when nothing matched.
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getChildCount());
        assertEquals("No matching place found", text(results.getChildAt(0)));
        assertFalse(pre.routeLoaded);
    }
}
