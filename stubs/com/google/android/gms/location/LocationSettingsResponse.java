// Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location): the
// success answer of SettingsClient.checkLocationSettings.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
