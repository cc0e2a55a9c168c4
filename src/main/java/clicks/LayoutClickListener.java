/*
 * Kind 0 selects the normal day scheme and any other kind the hybrid one. The shared selectScheme,
 * which ActionClickListener also calls for satellite and terrain, sets the map scheme and recolors
 * all four rows so the passed row looks selected.
 */
package clicks;

import android.view.View;

import com.here.android.mpa.mapping.Map;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.DirectionsActivity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Map-type rows of DirectionsActivity: 0 normal, 1 hybrid.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final DirectionsActivity activity;
    public final int kind;

    public LayoutClickListener(DirectionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            selectScheme(activity, Map.Scheme.NORMAL_DAY, activity.normalText, activity.normalIcon);
        } else {
            selectScheme(activity, Map.Scheme.HYBRID_DAY, activity.hybridText, activity.hybridIcon);
        }
    }

    /** Sets the map scheme and highlights the chosen row, resetting the other three. */
    static void selectScheme(DirectionsActivity activity, String scheme, TextView text, ImageView icon) {
        // If the map is not ready the scheme is not applied, but the rows are still recolored.
        if (activity.map != null) {
            activity.map.setMapScheme(scheme);
        }
        int normal = activity.getResources().getColor(R.color.here_scheme_normal);
        int selected = activity.getResources().getColor(R.color.here_scheme_selected);
        // The two arrays are index-aligned, one row per position: normal, satellite, hybrid,
        // terrain. Matching is by reference, so passing hybridText and hybridIcon colors position
        // 2 selected and positions 0, 1 and 3 normal.
        TextView[] texts = {activity.normalText, activity.satelliteText, activity.hybridText, activity.terrainText};
        ImageView[] icons = {activity.normalIcon, activity.satelliteIcon, activity.hybridIcon, activity.terrainIcon};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(texts[i] == text ? selected : normal);
            icons[i].setColorFilter(icons[i] == icon ? selected : normal);
        }
    }
}
