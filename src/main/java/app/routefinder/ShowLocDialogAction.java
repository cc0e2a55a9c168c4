package app.routefinder;

import android.content.Context;

import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.ShowLocAct;

import kotlin.jvm.functions.Function0;

/**
 * Sheet button actions for ShowLocAct, as CurrentLocDialogAction does for CurrentLocAct: 0 closes
 * the "No Internet" sheet and the screen; 1 closes the route hint; any other kind stores
 * routeInfo=false (never show the hint again) and closes it.
 */
public final class ShowLocDialogAction implements Function0 {
    public final int caseIndex;
    public final ShowLocAct activity;

    public ShowLocDialogAction(ShowLocAct activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                activity.noInternetDialog.dismiss();
                activity.finish();
                return null;
            case 1:
                activity.routeDialog.dismiss();
                return null;
            default:
                activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("routeInfo", false).apply();
                activity.routeDialog.dismiss();
                return null;
        }
    }
}
