// Stand-in for com.google.android.gms.location.LocationAvailability (play-services-location): the type
// of LocationCallback.onLocationAvailability; the stand-in client never reports one.
package com.google.android.gms.location;

public final class LocationAvailability {
    private LocationAvailability() {
    }
}
