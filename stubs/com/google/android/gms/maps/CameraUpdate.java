// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate: a camera move that
 * GoogleMap.moveCamera/animateCamera apply to its in-memory camera. A null target keeps the
 * centre, a NaN zoom keeps the zoom; bounds (with padding in pixels) are fitted to the map view.
 */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
