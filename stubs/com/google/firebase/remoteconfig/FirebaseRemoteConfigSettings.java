// Stand-in for Firebase Remote Config (remoteconfig.FirebaseRemoteConfigSettings): there is no server,
// so the fetch interval is taken and not kept.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
