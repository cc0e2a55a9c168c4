// Stand-in for Firebase Remote Config (remoteconfig.FirebaseRemoteConfig): there is no server, so a fetch
// activates nothing and every value is the app's own default (setDefaultsAsync), else the static default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /** There is no server to fetch from, so the fetch settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes at once; false = no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    private String value(String key) {
        synchronized (defaults) {
            Object v = defaults.get(key);
            return v == null ? null : String.valueOf(v);
        }
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    public double getDouble(String key) {
        String v = value(key);
        try {
            return v == null ? 0.0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
