/*
 * Shows the near-places category grid and, once a location permission is held, asks the fused
 * location provider for the last known fix. If either permission is already granted the fix is
 * read at once; otherwise request code 27 asks for both, and the result handler reads the fix only
 * after a grant. The fix reaches this activity through PermissionCallbacks, which is built with
 * this screen and the same code 27, so the two uses of 27 must stay in step.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.nbp;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.location.LocationServices;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.List;

import app.base.BaseActivity;
import app.compat.PermissionCallbacks;
import app.premium.PlaceTypes;
import app.premium.PlacesAdapter;

/**
 * Near-places home: the place categories under their section headers (PlacesAdapter kind 1). The
 * last known fix (PermissionCallbacks 27) is kept in latitude/longitude and handed to the places
 * screen with the picked category.
 */
public class NBPHomeActivity extends BaseActivity {
    /**
     * Index 0 is fine and index 1 is coarse location; onCreate checks each one separately, and the
     * permission request asks for both together.
     */
    public static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /** Section headers (String) and categories (PlaceType), in display order. */
    public final List<Object> items = PlaceTypes.groupedTypes;
    public double latitude;
    public double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbp_home);
        RecyclerView recyclerView = findViewById(R.id.nbp_recycler);
        // Three vertical columns; a staggered grid lets header rows and category cells have
        // different heights without gaps between them.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(new PlacesAdapter(this, 1));
        // Either precise or approximate access is enough for getLastLocation, so the two checks
        // are joined with OR and a coarse-only grant still reads the fix.
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
            readLastLocation();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 27);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length test covers a cancelled request, which returns empty arrays; only the first
        // answer, the fine-location one, is looked at.
        if (requestCode == 27 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            readLastLocation();
        }
    }

    /**
     * The lint warning is suppressed because both callers reach this method only after a
     * permission check or a grant.
     */
    @SuppressWarnings("MissingPermission")
    private void readLastLocation() {
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(new PermissionCallbacks(this, 27));
    }
}
