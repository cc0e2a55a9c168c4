// Stand-in for Google Maps' com.google.android.gms.maps.model.LatLng (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' com.google.android.gms.maps.model.LatLng (the real renderer needs the
 * Google Play services app): an immutable point; latitude clamped to [-90, 90], longitude wrapped
 * to [-180, 180).
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0d, Math.min(90.0d, latitude));
        this.longitude = (-180.0d <= longitude && longitude < 180.0d) ? longitude
                : ((((longitude - 180.0d) % 360.0d) + 360.0d) % 360.0d) - 180.0d;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(other.latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(other.longitude);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
