/*
 * Handles a click on one of four style tiles: every tile's container, icon and label get their
 * selected state updated, then the choice is written to the activity field and to shared
 * preferences.
 */
package app.mapstyles;

import android.content.Context;
import android.view.View;

import com.priradex.gpsroutefind.tracklocation.nearplaces.settings.MapStylesActivity;

/**
 * Marks map style index (0 normal, 1 satellite, 2 hybrid, 3 terrain) as chosen and keeps it as
 * "map_style_img" = index + 1 in prefs "sp".
 */
public final class MapStyleClickListener implements View.OnClickListener {
    public final MapStylesActivity activity;
    public final int index;

    public MapStyleClickListener(MapStylesActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        MapStylesActivity a = this.activity;
        // Row i must belong to style i, so exactly one row is selected for index 0 to 3; any other
        // index deselects all four.
        View[][] styles = {
                {a.normalContainer, a.normalIcon, a.normalLabel},
                {a.satelliteContainer, a.satelliteIcon, a.satelliteLabel},
                {a.hybridContainer, a.hybridIcon, a.hybridLabel},
                {a.terrainContainer, a.terrainIcon, a.terrainLabel}};
        for (int i = 0; i < styles.length; i++) {
            for (View view : styles[i]) {
                view.setSelected(i == index);
            }
        }
        a.mapStyle = index + 1;
        a.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("map_style_img", a.mapStyle).apply();
    }
}
