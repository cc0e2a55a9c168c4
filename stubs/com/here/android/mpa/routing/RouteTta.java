// Stand-in for the HERE SDK 3.x class com.here.android.mpa.routing.RouteTta: a route's travel time.
package com.here.android.mpa.routing;

public class RouteTta {
    private final int duration;

    RouteTta(int duration) {
        this.duration = duration;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}
