/*
 * Applies Firebase Remote Config values once a config task completes, copying three flags into
 * static fields of MapIcons where other code reads them. Only new_splash_logo is also saved to the
 * "prefs" file, so its last fetched value survives a restart.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priradex.gpsroutefind.tracklocation.nearplaces.GPSLocationTracker;

import kotlin.jvm.internal.Intrinsics;
import app.premium.MapIcons;

public final class SplashConfigListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final GPSLocationTracker tracker;

    public SplashConfigListener(FirebaseRemoteConfig firebaseRemoteConfig, GPSLocationTracker gPSLocationTracker) {
        this.remoteConfig = firebaseRemoteConfig;
        this.tracker = gPSLocationTracker;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        // The tracker object serves as the Context for opening SharedPreferences.
        Context context = this.tracker;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // If the task fails, the static fields keep whatever values they held before, and the
        // exception, if there is one, is only printed.
        if (task.isSuccessful()) {
            MapIcons.newSplashLogo = remoteConfig.getBoolean("new_splash_logo");
            // The remote keys do not match the field names: exit_native_ad_gp_rstech feeds
            // exitNativeAd, and home_native_ad_gp_rstech feeds enabled.
            MapIcons.exitNativeAd = remoteConfig.getBoolean("exit_native_ad_gp_rstech");
            MapIcons.enabled = remoteConfig.getBoolean("home_native_ad_gp_rstech");
            SharedPreferences.Editor edit1 = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
            edit1.putBoolean("new_splash_logo", MapIcons.newSplashLogo).apply();
            return;
        }
        Exception exception = task.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
    }
}
