// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): records nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    /** Reads the application context, as the real one does, so the context must be attached. */
    public static FirebaseAnalytics getInstance(Context context) {
        context.getApplicationContext();
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {}
}
