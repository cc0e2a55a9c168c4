/*
 * Checks the speedometer and sensors screens under Robolectric by feeding them simulated
 * locations, sensor events, a Wi-Fi RSSI broadcast and telephony signal strength, then reading
 * their text views. The fix helper builds a GPS location for sample index n and idles the main
 * looper so listeners run before the assertions. Permissions vary per test: fine location for the
 * speedometer, none for the no-permission case, and coarse location for the sensors screen. The
 * sensors screen is also destroyed to show that later updates no longer reach it.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class GpsToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sample n gets wall-clock time 1,000,000 + 10,000·n ms and elapsed realtime (1000 + 10·n) s
     * in nanoseconds, so samples sit exactly 10 s apart on both clocks; n = 2 gives 1,020,000 ms
     * and 1,020 s.
     */
    private void fix(double lat, double lng, float speed, int n) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setSpeed(speed);
        location.setTime(1_000_000L + n * 10_000L);
        location.setElapsedRealtimeNanos((1_000L + n * 10L) * 1_000_000_000L);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void speedometerShowsCurrentAverageMaxSpeedAndDistance() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SpeedoMeterActivity speedo = Robolectric.buildActivity(SpeedoMeterActivity.class).setup().get();
        fix(0, 0, 5f, 0);
        // 5 m/s × 3.6 = 18 km/h, shown with two decimals.
        assertEquals("18.00", speedo.speedValueText.getText().toString());
        // A first sample has no earlier point, so no distance is counted yet.
        assertEquals("00.00m", speedo.distanceText.getText().toString());
        fix(0.001, 0, 10f, 1);
        fix(0.002, 0, 0f, 2);
        // 18, 36 and 0 km/h: the zero sample counts in the average; two 0.001° steps of latitude.
        assertEquals("00.00", speedo.speedValueText.getText().toString());
        assertEquals("18.00kmph", speedo.avgSpeedText.getText().toString());
        // The maximum is the 10 m/s sample: 10 × 3.6 = 36 km/h.
        assertEquals("36.00kmph", speedo.maxSpeedText.getText().toString());
        // One 0.001° step of latitude is about 110.6 m, so two give about 221 m; the regex pins
        // only the whole metres and accepts any two decimals.
        assertTrue(speedo.distanceText.getText().toString(), speedo.distanceText.getText().toString().matches("221\\.\\d\\dm"));
    }

    @Test
    public void speedometerWithoutLocationPermissionShowsNoFix() {
        // No location permission is granted here, so the simulated sample never reaches the
        // screen: speed stays 00.00 and no history is kept.
        SpeedoMeterActivity speedo = Robolectric.buildActivity(SpeedoMeterActivity.class).setup().get();
        fix(0, 0, 5f, 0);
        assertEquals("00.00", speedo.speedValueText.getText().toString());
        assertTrue(speedo.speedHistory.isEmpty());
    }

    @Test
    public void sensorsShowEveryReadingLocationAndSignals() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // Sensors are added before the activity is built so getDefaultSensor finds them when the
        // screen registers its listeners.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.android.controller.ActivityController<SensorsActivity> controller = Robolectric.buildActivity(SensorsActivity.class).setup();
        SensorsActivity screen = controller.get();

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {0.12f, 9.80665f, -0.03f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_LIGHT)).setValues(new float[] {250f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)).setValues(new float[] {0.5f, 0.1f, 0.2f}).build());
        // Each axis gets two decimals on its own line with a trailing newline; 9.80665 rounds to
        // 9.81.
        assertEquals("x= 0.12\ny= 9.81\nz= -0.03\n", screen.accelerationText.getText().toString());
        assertEquals("250.00\n", screen.lightText.getText().toString());
        // Only the first rotation-vector value is shown: 0.5 becomes 0.50.
        assertEquals("0.50", screen.rotationText.getText().toString());

        fix(17.38504, 78.48667, 0f, 0);
        // Coordinates are rounded to two decimals: 17.38504 to 17.39 and 78.48667 to 78.49.
        assertEquals("lat: 17.39\nlng: 78.49", screen.locationText.getText().toString());

        // The broadcast carries the new RSSI in EXTRA_NEW_RSSI; idling the looper delivers it to
        // the screen's receiver.
        app.sendBroadcast(new Intent(WifiManager.RSSI_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NEW_RSSI, -55));
        ShadowLooper.idleMainLooper();
        assertEquals("Wifi Signal Strength: -55dBm", screen.wifiStrengthText.getText().toString());

        // Only the GSM part carries a reading, -73 dBm; the other technologies are built with
        // their defaults.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(),
                new CellSignalStrengthGsm(-73, 0, Integer.MAX_VALUE), new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
                new CellSignalStrengthLte(), new CellSignalStrengthNr()));
        ShadowLooper.idleMainLooper();
        assertEquals("Mobile Network Signal Strngth: -73dBm", screen.networkSignalText.getText().toString());

        // A closed screen gets no more location or signal updates.
        controller.pause().stop().destroy();
        fix(12.97, 77.59, 0f, 1);
        // The second location is ignored, so the first one's text remains.
        assertEquals("lat: 17.39\nlng: 78.49", screen.locationText.getText().toString());
        shadowOf(app.getSystemService(TelephonyManager.class)).setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(),
                new CellSignalStrengthGsm(-91, 0, Integer.MAX_VALUE), new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
                new CellSignalStrengthLte(), new CellSignalStrengthNr()));
        ShadowLooper.idleMainLooper();
        // The -91 dBm change is ignored and the earlier -73 dBm stays.
        assertEquals("Mobile Network Signal Strngth: -73dBm", screen.networkSignalText.getText().toString());
    }
}
