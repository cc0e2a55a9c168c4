/*
 * Receives a last-known location, turns it into one GeoCoordinate and lets kind choose the screen.
 * The directions and navigation screens get a marker and a recentred map, and the show-location
 * screen only gets a marker. The live-traffic screen also keeps the position, prints it and looks
 * up a street address for it.
 */
package app.location;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.Map;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.DirectionsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.LiveTrafficHereActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.NavigationsActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.ShowLocationActivity;

import java.util.List;
import java.util.Locale;

/**
 * Last known device location of the HERE screens: a "you are here" marker. Kinds: 14
 * DirectionsActivity, 15 LiveTrafficHereActivity or ShowLocationActivity, 17 NavigationsActivity.
 */
public final class LastLocationSuccessListener implements OnSuccessListener<Location> {
    public final Activity owner;
    public final int kind;

    public LastLocationSuccessListener(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Location location) {
        // No fix is known yet: the map stays where it is.
        if (location == null) {
            return;
        }
        // Built once before the switch, so every branch marks the same point.
        GeoCoordinate here = new GeoCoordinate(location.getLatitude(), location.getLongitude());
        // Each cast relies on the creator pairing kind with the matching activity; a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 14: {
                DirectionsActivity activity = (DirectionsActivity) owner;
                activity.addMarker(here, true);
                activity.map.setCenter(here, Map.Animation.BOW);
                return;
            }
            case 17: {
                NavigationsActivity activity = (NavigationsActivity) owner;
                activity.addMarker(here, true);
                activity.map.setCenter(here, Map.Animation.BOW);
                return;
            }
            default:
                // Every kind other than 14 and 17 arrives here, so the owner's runtime type, not
                // kind, tells the two remaining screens apart.
                if (owner instanceof ShowLocationActivity) {
                    ((ShowLocationActivity) owner).addMarker(here, true);
                    return;
                }
                LiveTrafficHereActivity live = (LiveTrafficHereActivity) owner;
                live.lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                live.addMarker(here, true);
                live.map.setCenter(here, Map.Animation.BOW);
                // Locale.US fixes the layout of the label: 12.5 and 7.25 give "Lat: 12.5" and
                // "Lng: 7.25" on two lines.
                live.latLngText.setText(String.format(Locale.US, "Lat: %s\nLng: %s", location.getLatitude(), location.getLongitude()));
                try {
                    // The lookup runs on the calling thread and asks for at most one result; a
                    // null or empty list, or any exception, leaves the old address text in place.
                    List<Address> addresses = new Geocoder(live, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        live.addressText.setText(addresses.get(0).getAddressLine(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
