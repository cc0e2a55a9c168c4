// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location): how often
// FusedLocationProviderClient asks Android's LocationManager for fixes.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

    private long interval = 3600000L;
    private long fastestInterval = 600000L;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** Android's LocationManager here gives GPS fixes whatever the priority. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    /** The updates last until they are removed. */
    public LocationRequest setExpirationDuration(long millis) {
        return this;
    }

    public long getMinUpdateIntervalMillis() {
        return Math.min(fastestInterval, interval);
    }

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        /**
         * The priority is ignored here, whereas the real builder keeps it in the request.
         */
        public Builder(int priority, long intervalMillis) {
            request.setInterval(intervalMillis);
            request.setFastestInterval(intervalMillis);
        }

        public LocationRequest build() {
            LocationRequest copy = new LocationRequest();
            copy.interval = request.interval;
            copy.fastestInterval = request.fastestInterval;
            return copy;
        }
    }
}
