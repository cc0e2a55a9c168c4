// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor: a marker image, which the stand-in map does not draw. */
public final class BitmapDescriptor {
}
