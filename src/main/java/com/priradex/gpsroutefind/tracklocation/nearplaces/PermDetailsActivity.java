package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseActivity;
import app.listeners.PermDetailsLambda;
import app.weather.binding.PermDetailsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Explains why location and camera are needed; Allow asks again, and the screen closes once
 * both are granted (PermissionCallbacks 21).
 */
public class PermDetailsActivity extends BaseActivity {

    public final Lazy binding = LazyKt.lazy(new PermDetailsLambda(this, 0));
    public final Lazy permissionLauncher = LazyKt.lazy(new PermDetailsLambda(this, 1));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermDetailsBinding b = (PermDetailsBinding) binding.getValue();
        setContentView(b.rootView);
        // Registered here, before the activity is started, as the Activity Result API requires.
        final ActivityResultLauncher<String[]> launcher = (ActivityResultLauncher<String[]>) permissionLauncher.getValue();
        b.allowButton.setOnClickListener(v -> launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA"}));
    }
}
