/*
 * Turns accelerometer and magnetometer readings into a compass heading and animates views to
 * match. No events arrive until registerSensors is called. Each event updates one of two smoothed
 * vectors, and once the pair yields a valid rotation matrix the heading in degrees is stored and
 * rotateCompass turns the dial and writes a direction label. The UI fields are public and set from
 * outside: the text views may stay null, but compassImage must be set whenever compassView is
 * null. The last heading is kept so that each animation starts where the previous one ended.
 */
package app.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/*

CompassSensorListener: listens to sensor changes and updates compass UI
elements like images and text fields.

onSensorChanged(): Handles sensor data updates and calculates the azimuth.
rotateCompass(): Animates the compass based on calculated azimuth.

*/
public final class CompassSensorListener implements SensorEventListener {

    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Sensor magnetometer;
    /**
     * Low-pass filtered accelerometer vector. It starts at zero and is updated in place on each
     * accelerometer event.
     */
    public final float[] gravity = new float[3];
    /**
     * Filtered magnetometer vector, smoothed the same way as gravity.
     */
    public final float[] geomagnetic = new float[3];
    public TextView magneticFieldText;
    /**
     * Heading in degrees that the last animation ended on, used as the start of the next
     * animation.
     */
    public float lastAzimuth = 0f;
    public ImageView compassImage = null;

    /**
     * Latest heading in degrees, from 0 up to but not including 360.
     */
    public float azimuth = 0f;
    public TextView directionText = null;

    public View compassView;

    /**
     * Views that turn opposite to the dial; entries are cast to View, and null entries are
     * skipped.
     */
    public final ArrayList rotatingViews = new ArrayList();

    public CompassSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Which sensors you're using. Accelerometer("gravity sensor") and magnetic field sensors to calculating the orientation your device when rotating
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * Both sensors report to this one listener at the SENSOR_DELAY_GAME rate.
     */
    public final void registerSensors() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Synchronized so that a heading comes from one consistent pair of vectors and the
        // lastAzimuth hand-off in rotateCompass is not interleaved.
        synchronized (this) {
            // Collects accelerometer values
            final float alpha = 0.97f; // Smoothing factor

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // Calculates magnetic field strength
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Field magnitude truncated to an int: x=30, y=40, z=0 gives 50 µT.
                int magneticFieldStrength = (int) Math.sqrt(x * x + y * y + z * z);
                if (magneticFieldText != null) {
                    magneticFieldText.setText(magneticFieldStrength + " \u00b5T");
                }
                // Collects magnetic field values
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
            }

            // Compute the rotation matrix and get the orientation
            float[] R = new float[9];
            float[] I = new float[9];
            // getRotationMatrix returns false when the two vectors give no valid matrix, and in
            // that case the heading and the views are left as they were.
            if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                azimuth = (float) Math.toDegrees(orientation[0]); // orientation contains: azimuth, pitch and roll
                // toDegrees yields -180 to 180. Adding 360 and taking the remainder maps -90 to
                // 270 and leaves 45 at 45.
                azimuth = (azimuth + 360) % 360; // Convert to a 0-360 range

                // Rotate the compass image based on the azimuth
                rotateCompass();
            }
        }
    }

    /**
     * Builds a 500 ms rotation about the view's centre with fill-after, so the view stays turned
     * when the animation ends. The dial turns by the negative heading so that its north mark stays
     * pointing north as the device turns.
     */
    public final void rotateCompass() {
        // Create the rotate animation
        Animation rotateAnimation = new RotateAnimation(-lastAzimuth, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The old heading is copied before lastAzimuth moves on, because the rotating views below
        // still need it as their start angle.
        float previousAzimuth = lastAzimuth;
        lastAzimuth = azimuth;
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        // Start the animation
        if (compassView != null) {
            compassView.startAnimation(rotateAnimation);
            if (rotatingViews != null && rotatingViews.size() > 0) {
                for (Object object : rotatingViews) {
                    if (object != null) {
                        View rotatingView = (View) object;
                        // Turns the other way from the dial, from the previous heading to the new.
                        Animation rotateAnimationd = new RotateAnimation(previousAzimuth, azimuth,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        rotatingView.startAnimation(rotateAnimationd);
                    }
                }
            }
        } else {
            // Without a compassView, the plain compass image gets the dial animation instead.
            compassImage.startAnimation(rotateAnimation);
        }
        if (directionText != null) {
            // This local shadows the field and truncates toward zero, so 359.7 becomes 359 and
            // reads North.
            int azimuth = ((int) lastAzimuth);
            // Each band's upper bound is inclusive: 30 reads North, 31 North East, 100 East and
            // 225 South West.
            if (azimuth <= 30) {
                directionText.setText(azimuth + "° North");
            } else if (azimuth <= 60) {
                directionText.setText(azimuth + "° North East");
            } else if (azimuth <= 90) {
                directionText.setText(azimuth + "° East");
            } else if (azimuth <= 120) {
                directionText.setText(azimuth + "° East");
            } else if (azimuth <= 150) {
                directionText.setText(azimuth + "° South East");
            } else if (azimuth <= 180) {
                directionText.setText(azimuth + "° South");
            } else if (azimuth <= 210) {
                directionText.setText(azimuth + "° South");
            } else if (azimuth <= 240) {
                directionText.setText(azimuth + "° South West");
            } else if (azimuth <= 270) {
                directionText.setText(azimuth + "° West");
            } else if (azimuth <= 300) {
                directionText.setText(azimuth + "° West");
            } else if (azimuth <= 330) {
                directionText.setText(azimuth + "° North West");
            } else if (azimuth <= 360) {
                directionText.setText(azimuth + "° North");
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
