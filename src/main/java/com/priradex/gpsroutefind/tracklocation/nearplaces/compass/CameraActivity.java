/*
 * Runs a compass over a live camera preview. When the device reports a compass,
 * CompassSensorListener updates three views, and the compass and value panels can be dragged by
 * touch. The back camera is opened with torch and focus modes where supported. Without a compass,
 * a non-cancelable dialog closes the screen through DismissAndFinish with code 0. A camera that
 * cannot be opened shows an error dialog with code 1. Premium users get the banner area hidden,
 * and others get ads initialised. Sensors are registered in onCreate, onStart and onResume and
 * unregistered in onPause. The camera is released in onDestroy.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.compass;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelper;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import app.base.BaseActivity;

import app.listeners.AdInitListener;

import app.location.CameraPreview;
import app.location.CompassSensorListener;
import app.location.DismissAndFinish;

import java.util.List;

import app.premium.AppHelper;
import app.ui.ScreenClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CameraActivity extends BaseActivity implements View.OnTouchListener {

    public static final int STATE_DEFAULT = 0;

    public final PremiumHelper premiumHelper = PremiumHelperKt.createPremiumHelper();

    /**
     * Assigned only when hasCompassSensor is true, which is why every lifecycle use checks that
     * first.
     */
    public CompassSensorListener compassSensor;
    public BottomSheetDialog dialog;
    public FrameLayout adContainer;

    /**
     * May be null here, so each lifecycle use checks it before pausing, resuming or destroying.
     */
    public AdView bannerAd;

    public Camera camera;
    public Camera.Parameters cameraParams;
    /**
     * The gap between the touched view's position and the finger's raw screen position, recorded
     * on ACTION_DOWN and added on each ACTION_MOVE.
     */
    public float touchOffsetX;
    public float touchOffsetY;

    /**
     * Only the package manager's compass feature decides the result.
     */
    public final boolean hasCompassSensor() {
        return (getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FirebaseAnalytics is requested once the base context is attached. The returned instance
        // is not kept.
        FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.compass_camera_n);

        if (premiumHelper.isPremium()) {
            View adLayoutCam = findViewById(R.id.ad_layout_banner_cam_comp);
            adLayoutCam.setVisibility(View.GONE);
        } else {
            // STATE_DEFAULT + 2 is 2, the code AdInitListener receives.
            MobileAds.initialize(this, new AdInitListener(this, STATE_DEFAULT + 2));
        }

        findViewById(R.id.flash).setVisibility(View.VISIBLE);
        findViewById(R.id.flash).setOnClickListener(new ScreenClickListener(this,8));

        if (!hasCompassSensor()) {

            // Code 0 marks the missing-sensor path. The camera error path passes 1.
            dialog = AppHelper.createNeverShowDialog(this, " title", "Msg", new DismissAndFinish(this, STATE_DEFAULT));
            dialog.setCancelable(false);
            dialog.show();
            Toast.makeText(this, "Your device does not have all the required sensors", Toast.LENGTH_SHORT).show();

        } else {

            compassSensor = new CompassSensorListener(this);

            compassSensor.magneticFieldText = findViewById(R.id.value_mag);
            compassSensor.compassImage = findViewById(R.id.cam_image_hands);
            compassSensor.directionText  = findViewById(R.id.value_cam);

            findViewById(R.id.compass_holder).setOnTouchListener(this);
            findViewById(R.id.value_holder).setOnTouchListener(this);

            compassSensor.registerSensors();

            Camera cam = null;
            try{

                // If opening throws, cam stays null. After the error dialog, the next try's first
                // use of camera throws and is caught there, so no preview is added.
                cam = Camera.open();

            }   catch (Exception e)  {

                try {
                    e.printStackTrace();
                    dialog = AppHelper.createInfoDialog(this, "Camera ERROR", "Couldn't open camera\nCamera might be in use by another app/service or\nCamera hardware missing", new DismissAndFinish(this, 1));
                    dialog.setCancelable(false);
                    dialog.show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // Returns only if the error dialog itself cannot be built or shown.
                    return;
                }
            }

            try {

                camera = cam;
                cameraParams = camera.getParameters();
                cameraParams.set("orientation", "portrait");
                List<String> focusModes = cameraParams.getSupportedFocusModes();

                if (focusModes != null) {

                    // Continuous-picture focus is preferred, then auto. If neither is supported,
                    // the camera's default focus mode is kept.
                    if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    }   else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    }
                }
                // Torch mode keeps the flash lit for as long as the camera is open. A camera without
                // a torch keeps its flash mode, so setParameters still succeeds.
                List<String> flashModes = cameraParams.getSupportedFlashModes();
                if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                    cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
                camera.setParameters(cameraParams);
                // Rotates the preview 90 degrees to fit the portrait layout.
                camera.setDisplayOrientation(90);
                CameraPreview cameraPreview = new CameraPreview(this, camera);

                FrameLayout preview = findViewById(R.id.texture);
                preview.setVisibility(View.VISIBLE);
                // Clearing the container first keeps exactly one preview in it.
                preview.removeAllViews();
                preview.addView(cameraPreview);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (camera != null) {

            // Releasing frees the camera for other apps. Nulling the field stops a second release.
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sensor updates while the screen is not in the foreground. onResume registers them
        // again.
        if(hasCompassSensor())
            compassSensor.sensorManager.unregisterListener(compassSensor);
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(hasCompassSensor())
            compassSensor.registerSensors();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public final void onStart() {

        super.onStart();
        Log.d("Home activity", "start compass");
        if (hasCompassSensor())
            compassSensor.registerSensors();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // Drag the touched view with the finger
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x=100 touched at rawX=250 gives an offset of -150. Moving the
                // finger to rawX=300 places the view at x=150, so the grab point stays under the
                // finger.
                touchOffsetX = v.getX() - event.getRawX();
                touchOffsetY = v.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                v.animate()
                        .x(event.getRawX() + touchOffsetX)
                        .y(event.getRawY() + touchOffsetY)
                        .setDuration(0)
                        .start();
                break;

            default:
                // Other actions, such as ACTION_UP, are reported as not consumed.
                return false;
        }
        return true;
    }
}
