/*
 * Robolectric tests for the screens built on the HERE map SDK: directions with map schemes and
 * tapped routes, turn-by-turn navigation with speech, and a single-place view with address, copy
 * and share. Every test starts from the device state set in deviceAt: a granted fine-location
 * permission, one GPS fix and a geocoder shadow with one address, so map centers and markers can
 * be compared with the fix. Taps go through the map fragment's view, and the main looper is idled
 * afterwards, so the screen's handlers have run before any assertion reads its fields.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.routing.Maneuver;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.TestGeocoder;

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

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import util.AppPrefs;
import util.NavigationService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class HereMapsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void deviceAt() {
        // The saved route is a static field, so it is cleared here; otherwise a route saved by one
        // test would still be present in the next.
        AppPrefs.currentRoute = null;
        // Reverse geocoding answers one address line.
        TestGeocoder.reset();
        TestGeocoder.everywhere = true;
        TestGeocoder.add(null, null, 0, 0, "MG Road, Bengaluru");
        // Permission and fix are set before any activity is built, so a screen's setup already
        // finds a location; the fix carries the current time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(12.97);
        l.setLongitude(77.59);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    private static void tap(Activity activity, float x, float y) {
        // Finds the map through the fragment id R.id.mapfragment, so it works only for
        // FragmentActivity screens whose layout uses that id.
        View map = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.mapfragment).getView();
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, with no ACTION_DOWN before it; x and y are pixels within the
        // map view.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void same(GeoCoordinate a, GeoCoordinate b) {
        // Compares degrees within 1e-9, so a coordinate that passed through the map's own types
        // still counts as equal.
        assertEquals(a.getLatitude(), b.getLatitude(), 1e-9);
        assertEquals(a.getLongitude(), b.getLongitude(), 1e-9);
    }

    // Online the screen stays; traffic on when asked; you-are-here at the last fix; satellite
    // scheme; two taps give a route through them, which can be saved for navigation.
    @Test
    public void directionsMapTypesLastLocationTapsRoute() {
        Intent intent = new Intent(app, DirectionsActivity.class).putExtra("traffic", true);
        DirectionsActivity a = Robolectric.buildActivity(DirectionsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Not finishing shows that the online check passed with the default network state.
        assertFalse(a.isFinishing());
        assertTrue(a.map.isTrafficInfoVisible());
        same(new GeoCoordinate(12.97, 77.59), a.map.getCenter());
        assertTrue(a.map.getMapObjects().stream().anyMatch(o -> o instanceof MapMarker && "you are here".equals(((MapMarker) o).getTitle())));
        a.findViewById(R.id.satellite_cl).performClick();
        assertEquals("satellite.day", a.map.getMapScheme());
        assertEquals(a.getResources().getColor(R.color.here_scheme_selected), a.satelliteText.getCurrentTextColor());
        // One tapped point gives no route; the second tap at (160, 200) makes a route whose
        // waypoints follow the markers in tap order.
        tap(a, 100, 300);
        assertNull(a.route);
        tap(a, 160, 200);
        assertNotNull(a.route);
        List<GeoCoordinate> waypoints = a.route.getRoute().getWaypoints();
        same(a.markers.get(0).getCoordinate(), waypoints.get(0));
        same(a.markers.get(1).getCoordinate(), waypoints.get(1));
        assertEquals(View.VISIBLE, a.saveButton.getVisibility());
        a.saveButton.performClick();
        // The save click stores the screen's current route in the shared static field that the
        // navigation side reads.
        assertEquals(a.route, AppPrefs.currentRoute);
    }

    // The online check: offline, the screen says so and closes.
    @Test
    public void directionsClosesOnlyWhenOffline() {
        // With no active network info the device reads as offline; the screen finishes during
        // setup, so no looper idle is needed before the checks.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DirectionsActivity a = Robolectric.buildActivity(DirectionsActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertEquals("Internet Connection is required!!!", ShadowToast.getTextOfLatestToast());
    }

    // Route request: a third tap reroutes through all taps in order, replacing the drawn route.
    @Test
    public void directionsRouteRunsThroughEveryTapInOrder() {
        DirectionsActivity a = Robolectric.buildActivity(DirectionsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(a, 100, 300);
        tap(a, 160, 200);
        tap(a, 60, 120);
        List<GeoCoordinate> waypoints = a.route.getRoute().getWaypoints();
        // Three taps give three waypoints, one per marker, while the count of MapRoute objects
        // stays at one, so the earlier two-point route was taken off the map.
        assertEquals(3, waypoints.size());
        for (int i = 0; i < 3; i++) {
            same(a.markers.get(i).getCoordinate(), waypoints.get(i));
        }
        assertEquals(1, a.map.getMapObjects().stream().filter(o -> o instanceof MapRoute).count());
    }

    // Two taps → route and dialog; simulate runs the guidance service, speaks the turn, ends
    // with a toast and stops the service.
    @Test
    public void navigationTwoTapsSimulateSpeaksAndEnds() {
        NavigationsActivity a = Robolectric.buildActivity(NavigationsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("tap at two places to get Navigation", a.descriptorView.getText().toString());
        tap(a, 100, 300);
        tap(a, 130, 270);
        assertNotNull(a.mapRoute);
        assertEquals(View.GONE, a.descriptorView.getVisibility());
        // The dialog shown after the route is built is the one that holds the simulate choice,
        // R.id.sim_card.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sim_card).performClick();
        // getNextStartedService pops its queue, so this call returns the start request and the
        // later call returns the next request, the stop.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NavigationService.START_ACTION, start.getAction());
        // Moves the simulated clock an hour ahead and runs everything due in that time, enough for
        // the simulated drive on this short route to finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        List<String> spoken = shadowOf(a.tts).getSpokenTextList();
        assertTrue(spoken.toString(), spoken.stream().anyMatch(s -> s.startsWith(" take quite right ") && s.endsWith(" meters")));
        assertEquals("SIMULATION was ended", ShadowToast.getTextOfLatestToast());
        // The stop also arrives as a started service carrying STOP_ACTION, not as a stopService
        // call.
        assertEquals(NavigationService.STOP_ACTION, shadowOf(app).getNextStartedService().getAction());
    }

    // Maneuver text: road names cut at "road", "on to" for the same road, "from … to" for a new
    // one, distance only when not 0, undefined turns left out; each maneuver spoken once, within
    // 100 m only.
    @Test
    public void maneuverAnnouncements() {
        NavigationsActivity a = Robolectric.buildActivity(NavigationsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        GeoCoordinate p = new GeoCoordinate(12.97, 77.59);
        // The first three maneuvers share the update point; the fourth lies 0.01 degrees of
        // latitude north, about 1.1 km away, well beyond the 100 m reach.
        a.maneuvers = Arrays.asList(
                new Maneuver(p, Maneuver.Turn.QUITE_LEFT, "Church Street", "Church Street", 250),
                new Maneuver(p, Maneuver.Turn.QUITE_RIGHT, "MG Road", "Brigade Road", 0),
                new Maneuver(p, Maneuver.Turn.UNDEFINED, "", "Residency Road", 40),
                new Maneuver(new GeoCoordinate(12.98, 77.59), Maneuver.Turn.KEEP_LEFT, "", "", 10));
        a.positionListener.onPositionUpdated(new GeoPosition(p));
        // A second update at the same spot must leave the list at three entries.
        a.positionListener.onPositionUpdated(new GeoPosition(p));
        // Traced: the first maneuver has equal road names, so it says "on to" plus 250 meters; the
        // second cuts both names before the word road and drops its 0 distance; the third leaves
        // out its UNDEFINED turn and says only its new road and 40 meters.
        assertEquals(Arrays.asList(" take quite left on to Church Street 250 meters",
                " from MG  take quite right to Brigade ", " to Residency  40 meters"),
                shadowOf(a.tts).getSpokenTextList());
    }

    // Marker and center at the given place, address card, copy and share.
    @Test
    public void showLocationMarkerAddressCopyShare() {
        Intent intent = new Intent(app, ShowLocationActivity.class).putExtra("lat", 12.9716).putExtra("long", 77.5946);
        ShowLocationActivity a = Robolectric.buildActivity(ShowLocationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The first marker is placed at the lat and long extras, and the camera is centered on it.
        same(new GeoCoordinate(12.9716, 77.5946), a.markers.get(0).getCoordinate());
        same(new GeoCoordinate(12.9716, 77.5946), a.map.getCenter());
        assertEquals(View.VISIBLE, a.findViewById(R.id.add_card).getVisibility());
        assertEquals("Lat: 12.9716\nLng: 77.5946", a.latLngView.getText().toString());
        a.findViewById(R.id.copy_address).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the geocoder shadow's one address line, not the coordinates.
        assertEquals("MG Road, Bengaluru", clip.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.share_lat_lng).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The share starts a chooser; the text to send is inside the intent it wraps under
        // EXTRA_INTENT, and it matches the coordinate text on screen.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Lat: 12.9716\nLng: 77.5946", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
