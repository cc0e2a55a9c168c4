// Stand-in for the HERE SDK 3.x class com.here.android.mpa.routing.RouteOptions: transport mode and
// route type of a route plan.
package com.here.android.mpa.routing;

public class RouteOptions {
    public enum TransportMode { CAR, PEDESTRIAN, BICYCLE }

    public enum Type { FASTEST }

    private TransportMode transportMode = TransportMode.CAR;
    private Type routeType = Type.FASTEST;

    public RouteOptions setTransportMode(TransportMode mode) {
        this.transportMode = mode;
        return this;
    }

    public TransportMode getTransportMode() {
        return transportMode;
    }

    public RouteOptions setRouteType(Type type) {
        this.routeType = type;
        return this;
    }
}
