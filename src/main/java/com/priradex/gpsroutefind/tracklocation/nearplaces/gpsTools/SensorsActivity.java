/*
 * Shows live readings from up to eight motion and environment sensors on one screen, along with
 * location updates, Wi-Fi RSSI broadcasts and cell signal strength. onCreate looks up the default
 * sensor of each type, keeps them in sensorList and registers this activity for each one that
 * exists. onSensorChanged then rewrites the matching TextView with values formatted to two
 * decimals. onPause and onResume stop and restart the sensor listener and the Wi-Fi receiver using
 * that same list. Location updates and the telephony listener stay active from onCreate until
 * onDestroy. The location callback, Wi-Fi receiver and signal listener are each given a reference
 * to this activity.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.base.BaseActivity;
import app.base.WifiStrengthReceiver;

import app.listeners.LocationSpeedCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.premium.SensorsHost;
import app.premium.SignalStrengthListener;

public class SensorsActivity extends BaseActivity implements SensorEventListener, SensorsHost {

    /**
     * onSensorChanged writes into these views, so they must already be assigned by the time any
     * sensor event is handled.
     */
    public TextView magnetismText, pressureText, proximityText, lightText, gravityText, accelerationText;
    public TextView gyroText, locationText, rotationText, wifiStrengthText, networkSignalText;
    public FusedLocationProviderClient locationClient;
    public LocationSpeedCallback locationCallback;
    public SignalStrengthListener phoneStateListener;
    public SensorManager sensorManager;
    /**
     * Holds the eight default sensors in a fixed order. An entry is null when the device has no
     * sensor of that type, because getDefaultSensor returns null. onResume registers again from
     * this list instead of repeating the lookups.
     */
    public final ArrayList<Sensor> sensorList = new ArrayList<>();

    public final PremiumHelper premiumHelper = PremiumHelperKt.create();
    public final WifiStrengthReceiver wifiReceiver = new WifiStrengthReceiver(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensors);
        // getSystemService can return null here, so every later use of sensorManager is guarded by
        // a null check.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        locationClient = LocationServices.getFusedLocationProviderClient(SensorsActivity.this);
        // Request updates only when the permission checks pass
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationCallback = new LocationSpeedCallback(this);
            // This uses a default-constructed LocationRequest. Results are delivered on the main
            // looper, so the callback runs on the UI thread.
            locationClient.requestLocationUpdates(new LocationRequest(), locationCallback, Looper.getMainLooper());
        }

        premiumHelper.isPremium();

        if (sensorManager != null) {
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            Sensor rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            Sensor magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            Sensor pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            Sensor gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            // Null entries are added as well. Registration skips them later instead of filtering
            // them out here.
            sensorList.add(accelerometerSensor);
            sensorList.add(gyroscopeSensor);
            sensorList.add(rotationSensor);
            sensorList.add(magnetometerSensor);
            sensorList.add(pressureSensor);
            sensorList.add(proximitySensor);
            sensorList.add(lightSensor);
            sensorList.add(gravitySensor);

            // Only sensors that exist are registered. A device with no barometer, for example,
            // simply never updates pressureText.
            for (Sensor sensor : sensorList) {
                if (sensor != null) {
                    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }

        magnetismText = findViewById(R.id.magnetism);
        pressureText = findViewById(R.id.pressure);
        proximityText = findViewById(R.id.proximity);
        lightText = findViewById(R.id.light);
        gravityText = findViewById(R.id.gravity);
        locationText = findViewById(R.id.location);
        accelerationText = findViewById(R.id.accelaration);
        gyroText = findViewById(R.id.gyro);
        rotationText = findViewById(R.id.rotation);
        wifiStrengthText = findViewById(R.id.wifiStrength);
        networkSignalText = findViewById(R.id.networkSignal);

        // The receiver gets a broadcast each time the Wi-Fi RSSI changes. It is unregistered in
        // onPause and registered again in onResume.
        registerReceiver(wifiReceiver, new IntentFilter(WifiManager.RSSI_CHANGED_ACTION));

        // Network signal level
        phoneStateListener = new SignalStrengthListener();
        // The listener keeps this activity so it can write its results back into it. This is set
        // before listen starts the callbacks.
        phoneStateListener.activity = SensorsActivity.this;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_SIGNAL_STRENGTHS subscribes only to signal-strength changes. onDestroy cancels it
        // by passing the same listener instance with LISTEN_NONE.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Exceptions are caught and logged. For example, unregisterReceiver throws
        // IllegalArgumentException when the receiver is not currently registered.
        try {
            if (sensorManager != null) {
                // This one call removes this activity from every sensor it was registered for.
                sensorManager.unregisterListener(this);
            }
            if (wifiReceiver != null) {
                unregisterReceiver(wifiReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location updates and the signal-strength listener run from onCreate until the screen is
     * destroyed, and are released here.
     */
    @Override
    public final void onDestroy() {
        // locationCallback is null when the location permission was missing in onCreate, so there
        // is nothing to remove in that case.
        if (locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (sensorManager != null) {
                // The same non-null sensors from onCreate are registered again, at the same normal
                // delay rate.
                for (Sensor sensor : sensorList) {
                    if (sensor != null) {
                        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                    }
                }
            }
            if (wifiReceiver != null) {
                registerReceiver(wifiReceiver, new IntentFilter(WifiManager.RSSI_CHANGED_ACTION));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The "0.00" pattern always prints two decimals. For example, 9.80665f becomes "9.81" and
        // 0.1f becomes "0.10".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        char axisLabel[] = {'x', 'y', 'z'};
        // i counts the values already written for this event. It selects the axis label and tells
        // the first value apart from the rest. Only one case runs per event, so a single counter
        // is enough.
        int i = 0;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The first value replaces the old text and each later value is appended. Values
                // {0.1, 9.81, 0.25} produce "x= 0.10\ny= 9.81\nz= 0.25\n".
                for (float v : event.values) {
                    if (i == 0) {
                        accelerationText.setText(axisLabel[i] + "= " + decimalFormat.format(v) + "\n");
                    } else {
                        accelerationText.setText(accelerationText.getText().toString() + axisLabel[i] + "= " + decimalFormat.format(v) + "\n");
                    }
                    i++;
                }
                break;
            case Sensor.TYPE_GYROSCOPE:
                for (float v : event.values) {
                    if (i == 0) {
                        gyroText.setText(axisLabel[i] + "= " + decimalFormat.format(v) + "\n");
                    } else {
                        gyroText.setText(gyroText.getText().toString() + axisLabel[i] + "= " + decimalFormat.format(v) + "\n");
                    }
                    i++;
                }
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                // Only the first component of the rotation vector is shown, with no axis label.
                rotationText.setText(decimalFormat.format(event.values[0]));
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                for (float v : event.values) {
                    if (i == 0) {
                        magnetismText.setText(axisLabel[i] + "= " + decimalFormat.format(v) + "\n");
                    } else {
                        magnetismText.setText(magnetismText.getText().toString() + axisLabel[i] + "= " + decimalFormat.format(v) + "\n");
                    }
                    i++;
                }
                break;
            case Sensor.TYPE_GRAVITY:
                for (float v : event.values) {
                    if (i == 0) {
                        gravityText.setText(axisLabel[i] + "= " + decimalFormat.format(v) + "\n");
                    } else {
                        gravityText.setText(gravityText.getText().toString() + axisLabel[i] + "= " + decimalFormat.format(v) + "\n");
                    }
                    i++;
                }
                break;
            // Pressure, light and proximity values are written without axis labels. Each value
            // goes on its own line in the same way.
            case Sensor.TYPE_PRESSURE:
                for (float v : event.values) {
                    if (i == 0) {
                        pressureText.setText(decimalFormat.format(v) + "\n");
                    } else {
                        pressureText.setText(pressureText.getText().toString() + decimalFormat.format(v) + "\n");
                    }
                    i++;
                }
                break;
            case Sensor.TYPE_LIGHT:
                for (float v : event.values) {
                    if (i == 0) {
                        lightText.setText(decimalFormat.format(v) + "\n");
                    } else {
                        lightText.setText(lightText.getText().toString() + decimalFormat.format(v) + "\n");
                    }
                    i++;
                }
                break;
            case Sensor.TYPE_PROXIMITY:
                for (float v : event.values) {
                    if (i == 0) {
                        proximityText.setText(decimalFormat.format(v) + "\n");
                    } else {
                        proximityText.setText(proximityText.getText().toString() + decimalFormat.format(v) + "\n");
                    }
                    i++;
                }
                break;
        }
    }

    /**
     * Accuracy changes are ignored. The displayed values do not depend on sensor accuracy.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }
}
