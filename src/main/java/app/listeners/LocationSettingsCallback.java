/*
 * Reacts to the result of a location settings check for the route-finder home screen. A status
 * that can be resolved opens the system prompt. A status that cannot be resolved shows a toast.
 * Every other status, including success, is ignored.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.GeoHomeActivity;

public final class LocationSettingsCallback implements ResultCallback {
    public final GeoHomeActivity activity;

    public LocationSettingsCallback(GeoHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        // The cast assumes this callback is registered only for location settings requests. Any
        // other Result type makes it throw ClassCastException.
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        GeoHomeActivity activity = this.activity;
        Status status = locationSettingsResult.getStatus();
        int statusCode = status.getStatusCode();
        // 6: resolution required, 8502: settings change unavailable
        if (statusCode != 6) {
            if (statusCode == 8502) {
                Toast.makeText(activity, "to run this app location is required please turn on the location", Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        try {
            // Shows the system dialog to change settings; its outcome returns to GeoHomeActivity under
            // request code 1000.
            status.startResolutionForResult(activity, 1000);
        } catch (IntentSender.SendIntentException e) {
            // If the prompt cannot be launched, the stack trace is printed and the user sees
            // nothing.
            e.printStackTrace();
        }
    }
}
