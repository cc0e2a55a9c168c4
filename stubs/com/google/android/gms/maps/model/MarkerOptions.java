// Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions. */
public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    /** Title and icon only show on the drawn map, and the stand-in draws none. */
    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
