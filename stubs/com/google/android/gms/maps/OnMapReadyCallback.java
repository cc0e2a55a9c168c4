// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps;

/** Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
