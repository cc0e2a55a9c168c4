/*
 * Robolectric tests of the home screen's startup and navigation. setUp starts the weather test
 * server, resets TestGeocoder and enables the GPS provider of the shadow location manager. Each
 * test therefore starts with location available, and with no permission granted unless the test
 * grants it. The tests drive the permission prompt, the speed readout from simulated locations,
 * the compass shortcut, the native ad refresh, the exit dialog and the navigation drawer. They
 * check the results through the activity's public fields and the intents it starts.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import static com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherTestSupport.fix;
import static com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherTestSupport.locationManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;

import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CompHomeS;
import com.priradex.gpsroutefind.tracklocation.nearplaces.weather.WeatherTestSupport;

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

import java.util.concurrent.TimeUnit;

/**
 * TestGeocoder is installed as a shadow for every test in this class, and setUp clears its state
 * before each one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class HomeTest {
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String CAMERA = "android.permission.CAMERA";

    @Before
    public void setUp() throws Exception {
        WeatherTestSupport.startServer();
        TestGeocoder.reset();
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    // The permission prompt, a grant, a fix → average speed; a section entry; native ad; back → exit dialog → thank-you.
    @Test
    public void grantFixSpeedSectionAdAndExit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The permissions are granted in the shadow app before Allow is clicked, so the request
        // that Allow makes is answered as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, CAMERA);
        prompt.findViewById(R.id.btn_allow).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());

        // The expected texts equal the third argument times 3.6: 5 gives 18.00, and 10 gives 36,
        // whose mean with 18 is the 27.00 checked next.
        shadowOf(locationManager()).simulateLocation(fix(17.38, 78.48, 5f));
        ShadowLooper.idleMainLooper();
        assertEquals("18.00kmph", home.binding.avgSpeedText.getText().toString());
        // Moves the looper clock ten seconds forward, so the second reading arrives later than the
        // first.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        shadowOf(locationManager()).simulateLocation(fix(17.39, 78.49, 10f));
        ShadowLooper.idleMainLooper();
        assertEquals("27.00kmph", home.binding.avgSpeedText.getText().toString());

        home.binding.compassButton.performClick();
        // The compass button starts CompHomeS; Robolectric only records the intent and does not
        // run the screen.
        assertEquals(CompHomeS.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // One child means the native ad view was placed in its container.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fl_adplaceholder_nhm)).getChildCount());
        assertTrue(home.refreshButton.isEnabled());
        home.refreshButton.performClick();
        // The refresh button stays disabled until the new ad load completes on the next idle.
        assertFalse(home.refreshButton.isEnabled());
        ShadowLooper.idleMainLooper();
        assertTrue(home.refreshButton.isEnabled());
        // The loaded test ad has no video, and the status text reports that.
        assertEquals("Video status: Ad does not contain a video asset.", home.videoStatus.getText().toString());

        home.getOnBackPressedDispatcher().onBackPressed();
        // With the drawer closed, back shows the exit dialog instead of leaving.
        assertTrue(home.dialog.isShowing());
        home.dialog.findViewById(R.id.btn_exit).performClick();
        assertEquals(ThankYouActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Exit starts ThankYouActivity and finishes the home screen.
        assertTrue(home.isFinishing());
    }

    // The first denied permission is named in a toast, and location is not started.
    @Test
    public void cameraDenialToastsAndStartsNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No permissions are granted here, so Allow issues a real request, and its request code is
        // reused below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_allow).performClick();
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        // The result is delivered by hand with fine location granted and camera denied, so camera
        // is the first denied entry.
        home.onRequestPermissionsResult(code, new String[] {FINE, CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(CAMERA + " is not granted\n Camera permission is required for Compass to work", ShadowToast.getTextOfLatestToast());
        // A null callback shows that location updates were never requested.
        assertNull(home.locationCallback);
    }

    // Deny closes the prompt with a toast; Exit on the prompt leaves through the thank-you screen.
    @Test
    public void promptDenyAndExit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_deny).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("You won't be able to use our apps features without these permissions", ShadowToast.getTextOfLatestToast());
        // Deny dismissed the prompt, so it is shown again to reach its Exit button.
        home.showPermissionDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_perm).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    // The toolbar's menu button opens the drawer; back closes it first, only the next back shows the dialog.
    @Test
    public void menuOpensDrawerAndBackClosesItFirst() {
        // Unlike in the other tests, the permissions are granted before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Every ImageButton in the toolbar is clicked, and the navigation button that opens the
        // drawer is one of them.
        for (int i = 0; i < home.binding.toolbar.getChildCount(); i++) {
            if (home.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                home.binding.toolbar.getChildAt(i).performClick();
            }
        }
        settle(home);
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.getOnBackPressedDispatcher().onBackPressed();
        settle(home);
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back only closed the drawer, so the exit dialog has not been created yet.
        assertNull(home.dialog);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.dialog.isShowing());
    }

    /** Lets the drawer's slide finish (the settling normally runs in the draw pass). */
    private static void settle(HomeActivity home) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.binding.drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
    }
}
