// Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions. */
public final class MarkerOptions {

    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) {
        this.position = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
