/*
 * Receives location updates from Google Play services and sends each batch to one host screen or
 * service, chosen by the kind code given at construction. The stored context is cast to the type
 * that matches kind. Map screens move their camera to the first reported location. The places
 * navigation screen also records that position and requests a route to a destination read from its
 * launch intent. The service case appends the position to a local history table.
 */
package app.location;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.compass.MapActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesNavigationActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PreNavigationActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficAct;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.MyLocationService;

import java.util.Calendar;
import java.util.List;

import app.history.HistoryDatabaseHelper;
import app.premium.AppHelper;
import nearplaces.ui.RouteResultHandler;

public final class LocationUpdateCallback extends LocationCallback {
    /**
     * kind and context must agree: 0 expects a MapActivity, 1 a PlacesNavigationActivity, 2 a
     * PreNavigationActivity, 3 a LiveTrafficAct, and any other value a MyLocationService.
     */
    public final int kind;
    /**
     * Held as a ContextWrapper and cast inside each case, so one class serves both the activities
     * and the service.
     */
    public final ContextWrapper context;

    public LocationUpdateCallback(ContextWrapper context, int kind) {
        super();
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        int i = kind;
        ContextWrapper contextWrapper = context;

        // kind selects which host component receives the location update
        switch (i) {
            case 0:
                super.onLocationResult(locationResult);
                List<Location> locations = locationResult.getLocations();
                // Only the first location of the batch is used, even when the result carries
                // several.
                Location location = locations.get(0);
                MapActivity activity = (MapActivity) contextWrapper;
                GoogleMap mMap = activity.map;
                // The camera zooms to level 15, as in the other map cases. If the map is not yet
                // assigned or the location is null, a short toast reports it and the camera stays
                // where it is.
                if (mMap != null && location != null) {
                    mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                } else {
                    Toast.makeText(activity.getApplicationContext(), "map or location is null", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                super.onLocationResult(locationResult);
                // Any exception thrown inside this case, including a failed cast or an empty list,
                // is only printed, so later updates still run.
                try {
                    List<Location> locations2 = locationResult.getLocations();
                    Location location2 = locations2.get(0);
                    ((PlacesNavigationActivity) contextWrapper).currentLatLng = new LatLng(location2.getLatitude(), location2.getLongitude());
                    PlacesNavigationActivity activity2 = (PlacesNavigationActivity) contextWrapper;
                    // stopCameraFollow leaves the camera where the user put it, while
                    // currentLatLng still updates on every fix.
                    if (!activity2.stopCameraFollow) {
                        GoogleMap mMap2 = activity2.map;
                        LatLng latLng = activity2.currentLatLng;
                        mMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                    }
                    PlacesNavigationActivity placesNavigationActivity3 = (PlacesNavigationActivity) contextWrapper;
                    // The destination comes from the intent extras lat and lng, each defaulting to
                    // 0.0. A pair of exact zeros counts as no destination, so a place at latitude
                    // 0 and longitude 0 also gets the toast.
                    double doubleExtra = placesNavigationActivity3.getIntent().getDoubleExtra("lat", 0.0d);
                    LatLng to = new LatLng(doubleExtra,
                            ((PlacesNavigationActivity) contextWrapper).getIntent().getDoubleExtra("lng", 0.0d));
                    if (to.latitude == 0.0d && to.longitude == 0.0d) {
                        Toast.makeText((PlacesNavigationActivity) contextWrapper, "place location is null", Toast.LENGTH_SHORT).show();
                    } else {
                        LatLng from = ((PlacesNavigationActivity) contextWrapper).currentLatLng;
                        // A new route is requested on every update that has a destination, from
                        // the freshly stored current position, using the routing key from
                        // resources. RouteResultHandler receives the result along with the
                        // activity and both endpoints.
                        String routingKey = placesNavigationActivity3.getString(R.string.tom_tom_routing_key);
                        RouteResultHandler myBiFunction = new RouteResultHandler(placesNavigationActivity3, from, to, 0);
                        AppHelper.fetchRoute(from, to, routingKey, myBiFunction);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                super.onLocationResult(locationResult);
                try {
                    List<Location> locations3 = locationResult.getLocations();
                    Location location3 = locations3.get(0);
                    ((PreNavigationActivity) contextWrapper).currentLatLng = new LatLng(location3.getLatitude(), location3.getLongitude());
                    PreNavigationActivity activity3 = (PreNavigationActivity) contextWrapper;
                    // Follows the same camera rule as case 1, but no route is requested here.
                    if (!activity3.stopCameraFollow) {
                        activity3.map.animateCamera(CameraUpdateFactory.newLatLngZoom(activity3.currentLatLng, 15.0f));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                super.onLocationResult(locationResult);
                List<Location> locations4 = locationResult.getLocations();
                // An empty batch is skipped, and the camera moves only once googleMap has been
                // set.
                if(locations4.size()>0) {
                    Location location4 = locations4.get(0);
                    LatLng latLng2 = new LatLng(location4.getLatitude(), location4.getLongitude());
                    GoogleMap mMap3 = ((LiveTrafficAct) contextWrapper).googleMap;
                    if (mMap3 != null) {
                        mMap3.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng2, 15.0f));
                    }
                }
                break;

            default:
                super.onLocationResult(locationResult);
                try {
                    if (locationResult.getLocations().size() > 0) {
                        Location location5 = (Location) locationResult.getLocations().get(0);
                        Log.e("MyLocationService", "onLocationChanged: " + location5);
                        double latitude = location5.getLatitude();
                        double longitude = location5.getLongitude();
                        // The stored time is the device clock when this callback runs, in
                        // Date.toString form, not the fix time carried by the Location.
                        String time2 = Calendar.getInstance().getTime().toString();//location time
                        Context appContext = ((MyLocationService) contextWrapper).getApplicationContext();
                        // A database helper is opened and closed for each update. The row goes
                        // into C_LocationsTable with latitude, longitude and time columns, and the
                        // insert result is not checked.
                        HistoryDatabaseHelper dbHelper = new HistoryDatabaseHelper(appContext, "history", null, 1);
                        SQLiteDatabase writableDB = dbHelper.getWritableDatabase();
                        ContentValues locationValue = new ContentValues();
                        locationValue.put("latitude", latitude);
                        locationValue.put("longitude", longitude);
                        locationValue.put("time", time2);
                        writableDB.insert("C_LocationsTable", null, locationValue);
                        dbHelper.close();
                    } else {
                        Log.d("MyLocationService", "onLocationResult: location result is empty");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
