// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps;

/** Stand-in for Google Maps' com.google.android.gms.maps.UiSettings: the map's control switches, kept in memory. */
public final class UiSettings {

    private boolean zoomControlsEnabled;
    private boolean myLocationButtonEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
