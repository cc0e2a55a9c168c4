/*
 * Configures Firebase Remote Config with a zero minimum fetch interval, so fetches are never
 * throttled by the cached result's age.
 */
package app.listeners

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(0)
    }
}
