/*
 * Receives the ready GoogleMap and hands it to one of two activities chosen by mode: 0 means a
 * MapActivity and any other value a PlacesActivity, and the stored BaseActivity is cast to that
 * type. In both cases the map is stored on the activity first, and the my-location layer is turned
 * on only when fine or coarse location permission is granted.
 */
package app.location;

import android.os.Build;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesActivity;

import app.compat.PermissionCallbacks;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.ResultHandler;
import app.base.BaseActivity;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final int mode;

    public final BaseActivity activity;

    public MapReadyCallback(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        switch (this.mode) {
            case 0:
                // If the mode does not match the activity's real type, this cast throws
                // ClassCastException.
                MapActivity mapActivity = (MapActivity) this.activity;
                mapActivity.map = googleMap;
                // A result of 0 is PERMISSION_GRANTED. Without either permission the map is only
                // stored, and onLocationEnabled is not called.
                if (ContextCompat.checkSelfPermission(mapActivity, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(mapActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    googleMap.setMyLocationEnabled(true);
                    mapActivity.onLocationEnabled();
                    return;
                }
                return;
            default:
                PlacesActivity placesActivity = (PlacesActivity) this.activity;
                placesActivity.map = googleMap;
                Intrinsics.checkNotNullParameter(googleMap, "<this>");
                if (ContextCompat.checkSelfPermission(placesActivity, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(placesActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    googleMap.setMyLocationEnabled(true);
                }
                // Below API 23 permissions are granted at install time, so the last location is
                // requested with no runtime check; a null client skips the request.
                if (placesActivity.fusedLocationClient != null && (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(placesActivity, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(placesActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
                    placesActivity.fusedLocationClient.getLastLocation().addOnSuccessListener(new PermissionCallbacks(placesActivity, 25));
                }
                // The marker click listener is set whatever the permission state.
                googleMap.setOnMarkerClickListener(new ResultHandler(24));
                return;
        }
    }
}
