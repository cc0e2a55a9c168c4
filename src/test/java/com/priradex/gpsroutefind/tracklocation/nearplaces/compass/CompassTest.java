/*
 * Robolectric tests for the compass feature: the compass home with its location panel, native ad
 * and navigation buttons, the map button's interstitial, the night toggle, the standard, camera
 * and telescope compasses, the satellite map and refused permissions. The class installs
 * TestGeocoder so that any position resolves to one address in Testville. setUp also registers an
 * accelerometer and a magnetometer. Each test then sets the compass feature flag with hasCompass,
 * injects GPS fixes with fix, and pushes sensor readings with feed before building the screens.
 * Headings and field strengths asserted below follow from the sensor vectors fed in.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.priradex.gpsroutefind.tracklocation.nearplaces.AdFreeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.TestGeocoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import app.location.CompassSensorListener;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class CompassTest {
    /**
     * The test application shared by every screen built in a test; it carries the granted
     * permissions, system services and preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        // Geocoder state is static, so it is reset before each test and refilled.
        app = RuntimeEnvironment.getApplication();
        // Every position has one address in Testville (no sub-locality).
        TestGeocoder.reset();
        // With everywhere set, reverse geocoding returns the known address for any fix, whatever
        // its coordinates.
        TestGeocoder.everywhere = true;
        // A null feature name and no sub-locality, so the telescope screen falls back to the
        // locality.
        TestGeocoder.add(null, "Testville", 0, 0, "1 Test St, Testville");
        SensorManager sensors = (SensorManager) app.getSystemService(SensorManager.class);
        // Registering both sensors lets getDefaultSensor return them and lets listeners attach to
        // them.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    private void hasCompass(boolean compass) {
        // The screens read this system feature to decide whether to show the "Not Supported"
        // dialog.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, compass);
    }

    private void fix(double lat, double lng, long time) {
        // Every fix is a GPS fix with the same altitude, 123.456 m.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(123.456);
        // Later fixes pass a later time so they count as newer locations.
        location.setTime(time);
        LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
        // The provider is enabled before the location is simulated, so the fix is delivered as a
        // live GPS update.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /** Feeds the same accelerometer and magnetometer reading ten times (the filter needs a few). */
    private static void feed(SensorManager sensors, float[] field) {
        // Each round sends one accelerometer event and one magnetometer event, so the two readings
        // arrive in step.
        for (int i = 0; i < 10; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {0f, 0f, 9.81f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(field).build());
        }
    }

    /**
     * Reads a TextView's current text by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup as in the start-path tests: returns the class of the next started activity and
     * removes it from the queue, or null when nothing was started.
     */
    private Class<?> nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // Location panel, native ad, and each entry of the compass home.
    @Test
    public void compassHomeShowsLocationAdAndOpensEachScreen() {
        // The compass feature is present and both permissions are held, so nothing on the home
        // screen is blocked.
        hasCompass(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        fix(12.3456789, 77.1234567, 1000);
        CompHomeS home = Robolectric.buildActivity(CompHomeS.class).setup().get();
        ShadowLooper.idleMainLooper();

        // The address line comes from the geocoder's single known address.
        assertEquals("1 Test St, Testville", text(home, R.id.address_comp_hm));
        // The altitude is shown to two decimals with an M suffix, so 123.456 becomes "123.46M".
        assertEquals("123.46M", text(home, R.id.altitude_comp_hm));
        // Coordinates are shown to six decimals on two lines: 12.3456789 becomes 12.345679 and
        // 77.1234567 becomes 77.123457.
        assertEquals("12.345679\n77.123457", text(home, R.id.coordinates_comp_hm));
        home.findViewById(R.id.info_comp_hm).performClick();
        // The info button swaps the panels: the secondary panel appears and the primary one
        // becomes invisible.
        assertEquals(View.VISIBLE, home.binding.secondaryLayout.getVisibility());
        assertEquals(View.INVISIBLE, home.binding.primaryLayout.getVisibility());
        home.findViewById(R.id.close_info_comp_hm).performClick();
        assertEquals(View.GONE, home.binding.secondaryLayout.getVisibility());

        // Exactly one native ad view is added to the placeholder.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fl_adplaceholder_comp_hm)).getChildCount());
        // The ad has no video, which the status text reports.
        assertEquals("Video status: Ad does not contain a video asset.", text(home, R.id.tv_video_status_chome_n1));
        assertTrue(home.refreshButton.isEnabled());

        // Each entry button opens its own screen; nextStarted consumes each start, so every
        // assertion sees only the click just before it.
        home.findViewById(R.id.standard_id).performClick();
        assertEquals(StandardActivity.class, nextStarted(home));
        home.findViewById(R.id.camera_id).performClick();
        assertEquals(CameraActivity.class, nextStarted(home));
        home.findViewById(R.id.telescope_id).performClick();
        assertEquals(TelescopeActivity.class, nextStarted(home));
        // The no-ads button opens the purchase screen.
        home.findViewById(R.id.no_ads_btn_comp_hm).performClick();
        assertEquals(AdFreeActivity.class, nextStarted(home));
    }

    // Online, the map button waits for the interstitial; its dismissal opens the map.
    @Test
    public void mapButtonShowsInterstitialThenOpensMap() {
        hasCompass(true);
        CompHomeS home = Robolectric.buildActivity(CompHomeS.class).setup().get();
        // The map button does not open the map straight away.
        home.findViewById(R.id.map_normal_id).performClick();
        // A progress dialog is shown while the interstitial is awaited.
        assertTrue(home.progressDialog.isShowing());
        assertNull(nextStarted(home));

        // Four seconds on the looper clock let the interstitial step finish.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        // A further idle runs the messages posted when the wait ended, including the map start.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        // The default passed to getBooleanExtra is true, so a false result proves the normal map
        // button explicitly requests a non-satellite map.
        assertFalse(intent.getBooleanExtra("satellite", true));
        assertFalse(home.progressDialog.isShowing());
        // After use the interstitial reference is cleared and the progress dialog is dismissed.
        assertNull(home.interstitialAd);
    }

    // The night toggle stores the mode and offers the other one.
    @Test
    public void nightToggleStoresModeAndSwapsLabel() {
        hasCompass(true);
        CompHomeS home = Robolectric.buildActivity(CompHomeS.class).setup().get();
        // The first click switches night mode on and stores true under "night".
        home.findViewById(R.id.night).performClick();
        assertTrue(app.getSharedPreferences("prefs", 0).getBoolean("night", false));
        // The label then offers the opposite action.
        assertEquals("NightMode OFF", text(home, R.id.night));
        // The toggle also applies the mode to AppCompatDelegate's process-wide default.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        home.findViewById(R.id.night).performClick();
        assertFalse(app.getSharedPreferences("prefs", 0).getBoolean("night", true));
        assertEquals("NightMode ON", text(home, R.id.night));
        // The default night mode is static and outlives this test, so it is set back to
        // follow-system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    // The dial's heading and the field strength follow the sensors.
    @Test
    public void standardCompassShowsHeadingAndFieldStrength() {
        hasCompass(true);
        StandardActivity standard = Robolectric.buildActivity(StandardActivity.class).setup().get();
        // The field (-30, 30, -40) has strength sqrt(900 + 900 + 1600) = sqrt(3400), about 58.3,
        // which is shown as "58 µT".
        feed((SensorManager) app.getSystemService(SensorManager.class), new float[] {-30f, 30f, -40f});
        assertEquals("58 \u00b5T", text(standard, R.id.magnet_reading));
        // With a flat device, equal negative x and positive y in the field give a heading of 45°,
        // which falls in the North East bucket.
        assertEquals("45° North East", text(standard, R.id.compass_reading));
    }

    // Heading maths: a flat device with the field along each axis reads the four cardinal buckets.
    @Test
    public void headingBucketsFollowTheFieldDirection() {
        // With a flat device, a field along +y reads North, along -x East, along -y South and
        // along +x West; the z component of -40 is the same in each case.
        float[][] fields = {{0f, 30f, -40f}, {-30f, 0f, -40f}, {0f, -30f, -40f}, {30f, 0f, -40f}};
        String[] words = {"North", "East", "South", "West"};
        SensorManager sensors = (SensorManager) app.getSystemService(SensorManager.class);
        for (int i = 0; i < fields.length; i++) {
            // A new listener for each field keeps the filtered state of earlier readings from
            // carrying over.
            CompassSensorListener listener = new CompassSensorListener(app);
            // The listener writes to these views directly, so plain views are enough to capture
            // its output.
            listener.compassImage = new ImageView(app);
            listener.directionText = new TextView(app);
            // registerSensors attaches the listener to the sensors added in setUp.
            listener.registerSensors();
            feed(sensors, fields[i]);
            // The listener is detached so the next iteration's events reach only the new listener.
            sensors.unregisterListener(listener);
            // The text itself is the failure message, so a wrong bucket shows what was read.
            assertTrue(listener.directionText.getText().toString(), listener.directionText.getText().toString().endsWith("° " + words[i]));
        }
    }

    // Missing sensor: the standard compass shows the "Not Supported" dialog, whose button closes it.
    @Test
    public void missingCompassShowsNotSupportedDialogThatCloses() {
        // With the compass feature off, each compass screen reports the missing sensors.
        hasCompass(false);
        StandardActivity standard = Robolectric.buildActivity(StandardActivity.class).setup().get();
        // The standard compass shows the dialog and a toast at launch.
        assertTrue(standard.sensorDialog.isShowing());
        assertEquals("Your device does not have all the required sensors", ShadowToast.getTextOfLatestToast());
        // The dialog's positive button dismisses it and finishes the screen.
        standard.sensorDialog.findViewById(R.id.positive_btn).performClick();
        assertFalse(standard.sensorDialog.isShowing());
        assertTrue(standard.isFinishing());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The camera compass builds its own dialog, whose sub-title reads "Msg".
        assertEquals("Msg", ((TextView) camera.dialog.findViewById(R.id.sub_title_tv)).getText().toString());

        CompHomeS home = Robolectric.buildActivity(CompHomeS.class).setup().get();
        // The home screen shows the dialog too.
        assertTrue(home.sensorDialog.isShowing());
        home.findViewById(R.id.standard_id).performClick();
        // Without the sensors, the standard entry opens nothing.
        assertNull(nextStarted(home));
    }

    // Camera preview, overlay readings, torch toggle and banner.
    @Test
    public void cameraCompassShowsPreviewOverlayTorchAndBanner() {
        hasCompass(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The device's camera has a torch.
        Camera probe = Camera.open();
        Camera.Parameters params = probe.getParameters();
        shadowOf(params).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        probe.setParameters(params);
        probe.release();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The preview is shown inside the texture container.
        ViewGroup texture = camera.findViewById(R.id.texture);
        assertEquals(View.VISIBLE, texture.getVisibility());
        // The container holds exactly one child, the preview view.
        assertEquals(1, texture.getChildCount());
        // The camera screen's ad container holds a banner AdView.
        assertTrue(camera.adContainer.getChildAt(0) instanceof AdView);

        // The field (0, 30, -40) has strength sqrt(900 + 1600) = 50 µT, and its +y direction reads
        // North.
        feed((SensorManager) app.getSystemService(SensorManager.class), new float[] {0f, 30f, -40f});
        assertEquals("50 \u00b5T", text(camera, R.id.value_mag));
        assertTrue(text(camera, R.id.value_cam).endsWith("° North"));

        // The screen starts with the torch on, and each flash click toggles between off and torch.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.cameraParams.getFlashMode());
        camera.findViewById(R.id.flash).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.cameraParams.getFlashMode());
        camera.findViewById(R.id.flash).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.cameraParams.getFlashMode());
    }

    // Latitude and longitude to two decimals, the locality when there is no sub-locality.
    @Test
    public void telescopeShowsLatitudeLongitudeAndLocality() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // The fix is chosen so that rounding to two decimals is visible: 12.3456 shows as 12.35
        // and 77.125 as 77.12.
        fix(12.3456, 77.125, 1000);
        TelescopeActivity telescope = Robolectric.buildActivity(TelescopeActivity.class).setup().get();
        // Idling delivers the fix and the geocoder result to the screen.
        ShadowLooper.idleMainLooper();
        assertEquals("12.35 La", text(telescope, R.id.latitude_telescope));
        assertEquals("77.12 Lo", text(telescope, R.id.longitude_telescope));
        // The known address has no sub-locality, so the locality Testville is shown.
        assertEquals("Testville", text(telescope, R.id.locality_telescope));
    }

    // Satellite map at the last fix, then following new fixes.
    @Test
    public void compassMapCentresOnFixesInSatelliteMode() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This fix is the last known location the map centres on when it opens.
        fix(12.5, 77.5, 1000);
        // The satellite extra selects the satellite map type.
        Intent intent = new Intent(app, MapActivity.class).putExtra("satellite", true);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.map.getMapType());
        assertTrue(map.map.isMyLocationEnabled());
        // The camera targets the last fix's latitude at zoom 15.
        assertEquals(12.5, map.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(15f, map.map.getCameraPosition().zoom, 0f);
        // The map screen also carries a banner AdView.
        assertTrue(map.adContainer.getChildAt(0) instanceof AdView);

        // A later fix with a later time is delivered while the map is open.
        fix(13.0, 78.0, 60000);
        ShadowLooper.idleMainLooper();
        // The camera moves to follow the new fix.
        assertEquals(13.0, map.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(78.0, map.map.getCameraPosition().target.longitude, 1e-9);
    }

    // Permission refusal: a denied camera or location request opens nothing.
    @Test
    public void refusedPermissionsOpenNothing() {
        hasCompass(true);
        // A null active network puts the home screen offline.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CompHomeS home = Robolectric.buildActivity(CompHomeS.class).setup().get();

        // Camera is not granted, so the camera entry requests it with code 1121 instead of
        // opening.
        home.findViewById(R.id.camera_id).performClick();
        assertEquals(1121, shadowOf(home).getLastRequestedPermission().requestCode);
        // A denied camera result opens nothing.
        home.onRequestPermissionsResult(1121, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        // The map entry asks for location with request code 1122.
        home.findViewById(R.id.map_normal_id).performClick();
        assertEquals(1122, shadowOf(home).getLastRequestedPermission().requestCode);
        // An empty result array, as for a cancelled request, is also treated as a refusal.
        home.onRequestPermissionsResult(1122, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[0]);
        assertNull(nextStarted(home));
        // The refused map request never creates the progress dialog, so no interstitial wait
        // began.
        assertNull(home.progressDialog);

        // A granted result for the camera request code opens the camera compass.
        home.onRequestPermissionsResult(1121, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(CameraActivity.class, nextStarted(home));
    }
}
