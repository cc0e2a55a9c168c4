/*
 * Starts guidance when the card in the navigation dialog is tapped. It closes the dialog, then
 * hands the activity's current route to the activity's NavigationManager. It switches the map to a
 * road-level view at full tilt and finally starts the activity's navigation service.
 */
package actions;

import android.app.Dialog;
import android.view.View;

import com.here.android.mpa.guidance.NavigationManager;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.NavigationsActivity;

/**
 * "Navigate" in the navigation dialog of NavigationsActivity (kind 7): guidance along the route.
 */
public final class NavCardClickListener implements View.OnClickListener {
    public final NavigationsActivity activity;
    public final Dialog dialog;
    public final int kind;

    public NavCardClickListener(NavigationsActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // activity.mapRoute must already hold a route by the time of the tap, since a null
        // mapRoute throws NullPointerException here before any map setting changes.
        activity.navigationManager.startNavigation(activity.mapRoute.getRoute());
        activity.navigationManager.setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);
        activity.map.setTilt(activity.map.getMaxTilt());
        activity.startNavigationService();
    }
}
