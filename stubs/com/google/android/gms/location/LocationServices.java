// Stand-in for com.google.android.gms.location.LocationServices (play-services-location): entry point
// handing out the LocationManager-backed FusedLocationProviderClient and the SettingsClient.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }
}
