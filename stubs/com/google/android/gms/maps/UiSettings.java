// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps;

/** Stand-in for Google Maps' com.google.android.gms.maps.UiSettings: the stand-in map view shows no controls to switch. */
public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
