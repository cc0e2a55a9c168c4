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
    private final Runnable onChange;
    private final PolylineOptions options;

    /** Made by GoogleMap.addPolyline: owner is the map's line list, onChange redraws the map. */
    public Polyline(PolylineOptions options, List<Polyline> owner, Runnable onChange) {
        this.options = options;
        this.owner = owner;
        this.onChange = onChange;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void remove() {
        if (owner.remove(this)) onChange.run();
    }
}
