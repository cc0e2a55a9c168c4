package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt;

import java.util.HashMap;
import java.util.Map;

import app.listeners.RemoteConfigSettingsInitializer;
import app.listeners.SplashConfigListener;

/**
 * The Application: gives the premium helper its context and fetches the Remote Config switches
 * the splash, home and exit screens read (through SplashConfigListener into MapIcons).
 */
public class GPSLocationTracker extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PremiumHelperKt.getPremiumHelper().setContext(getApplicationContext());
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        RemoteConfigSettingsInitializer.INSTANCE.invoke(builder);
        remoteConfig.setConfigSettingsAsync(builder.build());
        // The app's own defaults: the values used until a fetch brings others.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("new_splash_logo", true);
        defaults.put("exit_native_ad_gp_rstech", true);
        defaults.put("home_native_ad_gp_rstech", true);
        defaults.put("min_version_gpsloc", 7.67);
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new SplashConfigListener(remoteConfig, this));
    }
}
