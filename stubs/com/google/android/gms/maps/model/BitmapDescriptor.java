// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor: holds a marker image. */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The marker image (read by the map view that draws it). */
    public Bitmap bitmap() {
        return bitmap;
    }
}
