/*
 * Reacts to map events on the address screen. A map tap clears the map and reverse-geocodes the
 * tapped point to one address line. It shows that line with the card, copy and share views, then
 * drops a marker at the point. A successful location result places a marker at the device position
 * and zooms the camera there. Both paths use the activity's map, and the tap path also uses the
 * address view and the activity's state counter.
 */
package app.routefinder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.AddressActivity;

import java.util.Locale;

public final class AddressMapListener implements GoogleMap.OnMapClickListener, OnSuccessListener {
  public final AddressActivity activity;

  public AddressMapListener(AddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onMapClick(LatLng latLng) {
    AddressActivity activity = this.activity;
    // Clearing first removes the markers from earlier taps and from the location result, so they
    // do not stay next to the new one.
    activity.map.clear();

    double latitude = latLng.latitude;
    double longitude = latLng.longitude;
    // The geocoder is built for the device's default locale, so it formats the address line for
    // that locale.
    Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
    try {
      // Throws when the geocoder returns an empty list or fails. The catch then hides the earlier
      // address, so it is neither shown nor shared for this point, and the marker is still placed.
      Address address = (Address)geocoder.getFromLocation(latitude, longitude, 1).get(0);
      activity.addressView.setText(String.format("Address: %s", address.getAddressLine(0)));
      activity.addressView.setVisibility(View.VISIBLE);
      activity.findViewById(R.id.card).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.copy).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.share).setVisibility(View.VISIBLE);
      int state = activity.state;
      // The counter moves from 0 to 1 only on the first successful lookup; later taps leave it as
      // it is.
      if (state == 0) {
        int currentState = activity.state;
        activity.state = currentState + 1;
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            .getBoolean("repeat", true);
      }
    } catch (Exception e) {
      e.printStackTrace();
      activity.findViewById(R.id.card).setVisibility(View.GONE);
      activity.findViewById(R.id.copy).setVisibility(View.GONE);
      activity.findViewById(R.id.share).setVisibility(View.GONE);
      Toast.makeText(activity, "Please, Try Again!", Toast.LENGTH_SHORT).show();
    }

    // Passes false for a tapped point, while the location callback below passes true for the
    // device position.
    activity.placeMarker(latLng, false);
  }

  @Override
  public final void onSuccess(Object result) {
    Location location = (Location)result;
    AddressActivity activity = this.activity;
    // A result that arrives before the map exists, or a null location, is ignored: no marker is
    // placed and the camera does not move.
    if (activity.map != null) {
      if (location != null) {
        activity.placeMarker(new LatLng(location.getLatitude(), location.getLongitude()), true);
        GoogleMap map = activity.map;
        // Centres on the device position at map zoom level 15. The camera animates there instead
        // of jumping.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15.0F);
        map.animateCamera(cameraUpdate);
      }
    }
  }
}
