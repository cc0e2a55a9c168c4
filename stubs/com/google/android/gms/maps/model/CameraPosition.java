// Stand-in for Google Maps' com.google.android.gms.maps.model.CameraPosition (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' com.google.android.gms.maps.model.CameraPosition: where the camera looks. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
