// Stand-in for Google Maps' com.google.android.gms.maps.model.Polyline (play-services-maps, whose renderer needs the Google Play services app).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' com.google.android.gms.maps.model.Polyline: a line on the in-memory map
 * (com.google.android.gms.maps.GoogleMap); remove() takes it off that map.
 */
public final class Polyline {

    private final List<Polyline> owner;
    private final PolylineOptions options;

    /** Made by GoogleMap.addPolyline: owner is the map's line list. */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public void remove() {
        owner.remove(this);
    }
}
