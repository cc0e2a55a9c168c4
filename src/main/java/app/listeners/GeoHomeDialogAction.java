/*
 * Maps four dialog buttons of the route-finder home screen to three effects: dismissing a dialog,
 * finishing the activity and clearing the stored "track" flag. An integer fixed at construction
 * picks the action. It writes to the same "prefs" file that SplashConfigListener writes to.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.GeoHomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Dialog button actions for GeoHomeActivity, the route-finder home; always returns null.
 */
public final class GeoHomeDialogAction implements Function0 {
    public final int type;
    public final GeoHomeActivity activity;

    public GeoHomeDialogAction(GeoHomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        int type = this.type;
        GeoHomeActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.exitDialog.dismiss();
                activity.finish();
                return null;
            case 1:
                // Type 1 clears the flag but leaves trackDialog open. apply() writes to disk in
                // the background, but a read made right after already sees false in memory.
                SharedPreferences.Editor edit = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
                edit.putBoolean("track", false).apply();

                return null;
            // Type 2 only closes trackDialog and keeps the flag as it was, while the default
            // branch both clears the flag and closes the dialog.
            case 2:
                activity.trackDialog.dismiss();
                return null;
            default:
                SharedPreferences.Editor edit2 = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
                edit2.putBoolean("track", false).apply();
                activity.trackDialog.dismiss();
                return null;
        }
    }
}
