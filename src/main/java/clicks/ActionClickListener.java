/*
 * Handles three DirectionsActivity buttons chosen by kind: kind 0 stores the current route in
 * AppPrefs, kind 1 switches to the satellite day scheme and any other kind to terrain day, both
 * through LayoutClickListener.selectScheme so the four map-type rows are recolored the same way.
 */
package clicks;

import android.view.View;
import android.widget.Toast;

import com.here.android.mpa.mapping.Map;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.DirectionsActivity;

import util.AppPrefs;

/**
 * Buttons of DirectionsActivity: 0 save the route, 1 satellite row, 2 terrain row.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DirectionsActivity activity;
    public final int kind;

    public ActionClickListener(DirectionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The saved route is the one the navigation screen starts from.
                if (activity.route != null) {
                    AppPrefs.currentRoute = activity.route;
                    // Besides the route object, its geometry is handed to AppPrefs separately
                    // through setRouteGeometry.
                    AppPrefs.setRouteGeometry(activity.route.getRoute().getRouteGeometry());
                    Toast.makeText(activity, "Route saved", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                LayoutClickListener.selectScheme(activity, Map.Scheme.SATELLITE_DAY, activity.satelliteText, activity.satelliteIcon);
                return;
            default:
                LayoutClickListener.selectScheme(activity, Map.Scheme.TERRAIN_DAY, activity.terrainText, activity.terrainIcon);
        }
    }
}
