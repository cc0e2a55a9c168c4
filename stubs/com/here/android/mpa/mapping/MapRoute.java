// Stand-in for the HERE SDK 3.x class com.here.android.mpa.mapping.MapRoute: a computed route drawn
// on the map.
package com.here.android.mpa.mapping;

import com.here.android.mpa.routing.Route;

public class MapRoute extends MapObject {
    private Route route;
    private boolean maneuverNumberVisible;

    public MapRoute(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return route;
    }

    public MapRoute setManeuverNumberVisible(boolean visible) {
        this.maneuverNumberVisible = visible;
        return this;
    }
}
