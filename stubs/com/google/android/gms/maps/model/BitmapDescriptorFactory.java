// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptorFactory. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }
}
