// Stand-in for com.google.android.gms.location.LocationSettingsRequest (play-services-location): the
// request that SettingsClient.checkLocationSettings answers as satisfied, so it keeps nothing.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
