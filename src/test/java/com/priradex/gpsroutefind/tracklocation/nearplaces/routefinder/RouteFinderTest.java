/*
 * Robolectric tests for the Google Maps screens: the home menu with its tracker switch, addresses
 * from a map tap, from typed coordinates and from the current fix, coordinates from a place name,
 * a single-place view, live traffic, the cases where the geocoder finds nothing, and coordinates
 * under a comma-decimal locale. setUp gives the geocoder shadow one place with two address lines
 * at LAT, LNG, grants fine location, enables GPS and reports a fix there, so most expected texts
 * come from that single entry. The helpers pop recorded intents and read the clipboard, so each
 * share or open must be read once and in the order it happened.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.TestGeocoder;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class RouteFinderTest {
    /**
     * The place used by the geocoder entry and the first fix; several expected strings spell out
     * these digits, so changing them means changing those strings too.
     */
    private static final double LAT = 17.3616;
    private static final double LNG = 78.4747;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestGeocoder.reset();
        // One entry ties a place name to LAT, LNG and two address lines; screens that show one
        // line expect the first, while AddressFromLocActivity expects both lines joined.
        TestGeocoder.add("Charminar", null, LAT, LNG, "Charminar Rd, ", "Hyderabad");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fix(LAT, LNG);
    }

    @After
    public void tearDown() {
        // Resets the JVM-wide default locale that coordinatesIgnoreDeviceLocale changes, so later
        // tests parse and format with dots; it restores US, not whatever was set before.
        Locale.setDefault(Locale.US);
    }

    private void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Idling runs whatever the fix posted to the main looper, so screens have reacted before
        // the caller checks them.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the screen's map view, dx pixels right of the point under the camera. */
    private static void tapMap(FragmentActivity activity, int fragmentId, float dx) {
        View map = activity.getSupportFragmentManager().findFragmentById(fragmentId).getView();
        long t = SystemClock.uptimeMillis();
        // Down then up at the same point, 50 ms apart and with no move between them, make a single
        // short tap.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, map.getWidth() / 2f + dx, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, map.getWidth() / 2f + dx, map.getHeight() / 2f, 0));
        idle();
    }

    private static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Checks that the share went through a chooser, then reads the text from the wrapped
        // intent; each call takes the next started activity off the queue.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private String clip() {
        // Reads the text of the first item of the current primary clip, which holds the latest
        // copy.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // Tracker on/off starts and stops MyLocationService; the hint's never-show; entries; back → exit.
    @Test
    public void geoHomeTrackerHintEntriesAndExit() {
        GeoHomeActivity home = Robolectric.buildActivity(GeoHomeActivity.class).setup().get();
        // The tracking hint dialog is already open after setup; its negative button must store
        // false under "track", because the assertion reads that key with a default of true.
        home.trackDialog.findViewById(R.id.negative_btn).performClick();
        assertFalse(app.getSharedPreferences("prefs", 0).getBoolean("track", true));

        home.binding.trackerImage.performClick();
        assertEquals(MyLocationService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        assertEquals("Tracker ON", home.binding.trackerStatus.getText().toString());
        // The test writes tracker = true itself before the second click, so that click takes the
        // stop path: it stops MyLocationService and shows the off status.
        app.getSharedPreferences("prefs", 0).edit().putBoolean("tracker", true).apply();
        home.binding.trackerImage.performClick();
        assertEquals(MyLocationService.class.getName(), shadowOf(home).getNextStoppedService().getComponent().getClassName());
        assertEquals("Tracker OFF", home.binding.trackerStatus.getText().toString());

        home.findViewById(R.id.btn_reverse_fahm).performClick();
        assertEquals(ReverseActivity.class.getName(), started(home));
        home.findViewById(R.id.btn_live_traffic_fahm).performClick();
        assertEquals(LiveTrafficAct.class.getName(), started(home));
        // Back goes through the dispatcher, so the screen's back callback opens the exit dialog
        // instead of finishing at once; the positive button then finishes.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.positive_btn).performClick();
        assertTrue(home.isFinishing());
    }

    // The last fix marks the user; a tap on the map gives the address card; copy; share.
    @Test
    public void addressFromMapTap() {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        idle();
        assertEquals(new LatLng(LAT, LNG), activity.currentMarker.getPosition());
        // Tapped 100 pixels right of center; the card shows only the first address line after its
        // prefix.
        tapMap(activity, R.id.map_address, 100);
        assertEquals("Address: Charminar Rd, ", activity.addressView.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card).getVisibility());
        activity.findViewById(R.id.copy).performClick();
        assertEquals("Address: Charminar Rd, ", clip());
        activity.findViewById(R.id.share).performClick();
        // The shared text is the card text, a newline, "Shared via" and a further line; only that
        // start is checked.
        assertTrue(sharedText(activity).startsWith("Address: Charminar Rd, \nShared via\n"));
    }

    // Typed coordinates → joined address lines; the holder opens the map; both shares send the search link.
    @Test
    public void addressFromCoordinates() {
        AddressFromLocActivity activity = Robolectric.buildActivity(AddressFromLocActivity.class).setup().get();
        activity.latitudeInput.setText("17.3616");
        activity.longitudeInput.setText("78.4747");
        activity.findViewById(R.id.button).performClick();
        assertEquals("Charminar Rd, Hyderabad", activity.addressText.getText().toString());
        activity.addressHolder.performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowLocAct.class.getName(), map.getComponent().getClassName());
        assertEquals(78.4747, map.getDoubleExtra("long", 0), 0);
        // Registers an activity that accepts ACTION_SEND with text/plain, so on this simulated
        // device the share intents built below have an activity to resolve to.
        ComponentName share = new ComponentName(app.getPackageName(), "ShareTarget");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // addDataType declares a checked exception; a bad type here would be a test setup
            // error, so it is rethrown as a failure.
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(share);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(share, filter);
        activity.shareButton.performClick();
        // The button and the image both send the same search link, built from the typed latitude
        // and longitude joined by a comma.
        assertEquals("https://www.google.com/maps/search/?api=1&query=17.3616,78.4747", sharedText(activity));
        activity.shareImage.performClick();
        assertEquals("https://www.google.com/maps/search/?api=1&query=17.3616,78.4747", sharedText(activity));
    }

    // A place name → its coordinates; the holder opens the map; the share button sends the link.
    @Test
    public void coordinatesFromPlaceName() {
        ReverseActivity activity = Robolectric.buildActivity(ReverseActivity.class).setup().get();
        activity.queryField.setText("Charminar");
        activity.findViewById(R.id.button).performClick();
        // The coordinates the geocoder gives for the name appear after the prefix, latitude then
        // longitude, separated by " , ".
        assertEquals("Lat, Lng :17.3616 , 78.4747", activity.addressView.getText().toString());
        activity.coordinatesHolder.performClick();
        // The holder opens a screen that receives the found latitude as the double extra "lat".
        assertEquals(17.3616, shadowOf(activity).getNextStartedActivity().getDoubleExtra("lat", 0), 0);
        activity.shareFab.performClick();
        assertEquals("https://www.google.com/maps/search/?api=1&query=17.3616,78.4747", sharedText(activity));
    }

    // A marker and the camera at the given point; share; direction → pre-navigation.
    @Test
    public void showLocation() {
        Intent intent = new Intent(app, ShowLocAct.class).putExtra("lat", 12.9716).putExtra("long", 77.5946);
        ShowLocAct activity = Robolectric.buildActivity(ShowLocAct.class, intent).setup().get();
        idle();
        // LatLng equality is exact, so the camera target must be the extras exactly as given.
        assertEquals(new LatLng(12.9716, 77.5946), activity.map.getCameraPosition().target);
        activity.binding.share.performClick();
        // The share link uses the shown point as saddr and continues after a newline; only that
        // start is checked.
        assertTrue(sharedText(activity).startsWith("http://maps.google.com/maps?saddr=12.9716,77.5946\n"));
        activity.binding.direction.performClick();
        assertEquals(PreNavigationActivity.class.getName(), started(activity));
    }

    // The fix gives a blue marker and the address; copy; share the saddr link.
    @Test
    public void myLocation() {
        CurrentLocAct activity = Robolectric.buildActivity(CurrentLocAct.class).setup().get();
        idle();
        // The current marker sits at the fix, and the address shows only the first line.
        assertEquals(new LatLng(LAT, LNG), activity.currentMarker.getPosition());
        assertEquals("Charminar Rd, ", activity.binding.addressText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.addressCard.getVisibility());
        activity.binding.copyButton.performClick();
        assertEquals("Charminar Rd, ", clip());
        activity.binding.shareBtn.performClick();
        assertTrue(sharedText(activity).startsWith("http://maps.google.com/maps?saddr=17.3616,78.4747\n"));
    }

    // Traffic layer on; the start address from the fix; the camera follows fixes; a tap sets the end; copy/share.
    @Test
    public void liveTraffic() {
        LiveTrafficAct activity = Robolectric.buildActivity(LiveTrafficAct.class).setup().get();
        idle();
        assertTrue(activity.googleMap.isTrafficEnabled());
        assertEquals("Charminar Rd, ", activity.startAddressView.getText().toString());
        // A new fix moves the camera to it, so the tap at dx 0 below lands on 17.40, 78.50.
        fix(17.40, 78.50);
        assertEquals(new LatLng(17.40, 78.50), activity.googleMap.getCameraPosition().target);
        tapMap(activity, R.id.map_traffic, 0);
        // The end point is shown as its coordinates, six decimals each and joined by ", ", so
        // 17.40 becomes 17.400000; sharing the end sends that same text.
        assertEquals("17.400000, 78.500000", activity.endAddressView.getText().toString());
        activity.findViewById(R.id.copy_start).performClick();
        assertEquals("Charminar Rd, ", clip());
        activity.findViewById(R.id.share_end).performClick();
        assertEquals("17.400000, 78.500000", sharedText(activity));
    }

    // Geocoder with no result: the coordinates screen says so, a map tap or a place search hides
    // the earlier answer and asks to try again, my-location hides its address card, and share
    // before a fix only says the location is loading.
    @Test
    public void geocoderWithNoResult() {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        idle();
        // This first tap, made while the entry exists, shows the card, and the place search below
        // gets an answer, so the hiding checked later applies to earlier results.
        tapMap(address, R.id.map_address, 100);
        assertEquals(View.VISIBLE, address.findViewById(R.id.card).getVisibility());
        ReverseActivity reverse = Robolectric.buildActivity(ReverseActivity.class).setup().get();
        reverse.queryField.setText("Charminar");
        reverse.findViewById(R.id.button).performClick();
        // Empties the geocoder shadow, so every lookup after this finds nothing.
        TestGeocoder.reset();
        tapMap(address, R.id.map_address, 100);
        assertEquals(View.GONE, address.findViewById(R.id.card).getVisibility());
        assertEquals(View.GONE, address.findViewById(R.id.share).getVisibility());
        assertEquals("Please, Try Again!", ShadowToast.getTextOfLatestToast());
        reverse.queryField.setText("Atlantis");
        reverse.findViewById(R.id.button).performClick();
        assertEquals(View.GONE, reverse.coordinatesHolder.getVisibility());
        assertEquals(View.GONE, reverse.shareFab.getVisibility());

        AddressFromLocActivity fromLoc = Robolectric.buildActivity(AddressFromLocActivity.class).setup().get();
        fromLoc.latitudeInput.setText("17.3616");
        fromLoc.longitudeInput.setText("78.4747");
        fromLoc.findViewById(R.id.button).performClick();
        // Typed coordinates with no address give a toast instead of address text.
        assertEquals("Co-Ordinates Mismatch", ShadowToast.getTextOfLatestToast());

        // The tapped marker is still placed even though its address lookup failed.
        assertTrue(address.clickedMarker != null);

        CurrentLocAct current = Robolectric.buildActivity(CurrentLocAct.class).setup().get();
        idle();
        assertTrue(current.currentMarker != null);
        // The current marker is placed from the fix even though the address card stays hidden.
        assertEquals(View.GONE, current.binding.addressCard.getVisibility());

        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Clears the last known location of every provider, so the screen built next has no fix to
        // share.
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setLastKnownLocation(provider, null);
        }
        CurrentLocAct unlocated = Robolectric.buildActivity(CurrentLocAct.class).setup().get();
        idle();
        unlocated.findViewById(R.id.share).performClick();
        assertEquals("Loading Location..,", ShadowToast.getTextOfLatestToast());
        // No chooser is started; the only response is the toast.
        assertNull(shadowOf(unlocated).getNextStartedActivity());

    }

    // Coordinates typed or shown keep the dot on a comma-decimal device locale.
    @Test
    public void coordinatesIgnoreDeviceLocale() {
        // The German locale writes decimals with a comma; tearDown puts US back.
        Locale.setDefault(Locale.GERMANY);
        AddressFromLocActivity fromLoc = Robolectric.buildActivity(AddressFromLocActivity.class).setup().get();
        fromLoc.latitudeInput.setText("17.3616");
        fromLoc.longitudeInput.setText("78.4747");
        fromLoc.findViewById(R.id.button).performClick();
        assertEquals("Charminar Rd, Hyderabad", fromLoc.addressText.getText().toString());
        LiveTrafficAct traffic = Robolectric.buildActivity(LiveTrafficAct.class).setup().get();
        // Formatting keeps dots, six decimals and the sign: 12.5 gives 12.500000 and -0.25 gives
        // -0.250000.
        assertEquals("12.500000, -0.250000", traffic.addressOf(new LatLng(12.5, -0.25)));
    }
}
