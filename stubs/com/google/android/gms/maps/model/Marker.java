// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: a marker on the in-memory
 * map (com.google.android.gms.maps.GoogleMap); remove() takes it off that map.
 */
public final class Marker {

    private final List<Marker> owner;
    private final MarkerOptions options;

    /** Made by GoogleMap.addMarker: owner is the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void remove() {
        owner.remove(this);
    }
}
