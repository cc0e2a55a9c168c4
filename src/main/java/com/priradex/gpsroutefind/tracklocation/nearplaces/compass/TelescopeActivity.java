/*
 * Shows a live camera preview and fills three text views from the last location fix. onCreate
 * opens the camera and places a single CameraPreview in the preview frame. Any failure in that
 * sequence ends in a non-cancelable info sheet. Separately, the last fix is read only if a
 * location permission is already granted; this screen never asks for one. The camera handle stays
 * in a field until onDestroy releases it.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.compass;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import app.base.BaseActivity;
import app.compat.PermissionCallbacks;
import app.location.CameraPreview;
import app.location.DialogDismissAction;
import app.premium.AppHelper;

/**
 * Telescope: the camera view with the latitude, longitude and locality of the last fix. A camera
 * that cannot be opened gives an error sheet whose button closes the screen.
 */
public class TelescopeActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public BottomSheetDialog dialog;
    public Binding binding;
    public Camera camera;

    public static final class Binding {
        public final TextView latitudeText, longitudeText, localityText;

        Binding(TelescopeActivity activity) {
            latitudeText = activity.findViewById(R.id.latitude_telescope);
            longitudeText = activity.findViewById(R.id.longitude_telescope);
            localityText = activity.findViewById(R.id.locality_telescope);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compass_telescope_n);
        // The view lookups happen once, after setContentView, so the three text views exist when
        // the location listener fills them.
        binding = new Binding(this);

        try {
            // Camera.open() with no argument opens the first back-facing camera, and returns null
            // when there is none. The next line then throws a NullPointerException, which the
            // catch turns into the same error sheet.
            camera = Camera.open();
            // Rotates the preview by 90 degrees so it appears upright in portrait.
            camera.setDisplayOrientation(90);
            FrameLayout preview = findViewById(R.id.texture_telescope);
            // Clears the frame first, so only one preview view is ever attached.
            preview.removeAllViews();
            preview.addView(new CameraPreview(this, camera));
        } catch (Exception e) {
            e.printStackTrace();
            dialog = AppHelper.createInfoDialog(this, "Camera ERROR", "Couldn't open camera\nCamera might be in use by another app/service or\nCamera hardware missing", new DialogDismissAction(this, 0));
            // Back presses and outside taps do not close the sheet, which leaves its button as the
            // only way out.
            dialog.setCancelable(false);
            dialog.show();
        }

        // Either the fine or the coarse permission is enough. With neither, no request is made and
        // the texts keep whatever the layout sets.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(new PermissionCallbacks(this, 24));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // camera stays null when opening failed, so release runs only for a camera that was
        // actually opened. This includes the case where opening succeeded but a later preview step
        // threw.
        if (camera != null) {
            camera.release();
            // Clearing the field means a later null check sees the camera as released.
            camera = null;
        }
    }
}
