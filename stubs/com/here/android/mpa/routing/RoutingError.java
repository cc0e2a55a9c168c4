// Stand-in for the HERE SDK 3.x enum com.here.android.mpa.routing.RoutingError.
package com.here.android.mpa.routing;

public enum RoutingError { NONE, INVALID_PARAMETERS }
