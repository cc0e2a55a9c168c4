/*
 * Keeps a category row's icon and title views. A tap opens PlacesActivity with that row's category
 * and the activity's current coordinates.
 */
package app.poi;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.here.PlacesActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.nbp.NBPHomeActivity;

import app.premium.PlaceType;

/**
 * A category cell of the near-places home. A tap opens the places screen for that category near
 * the home's last fix.
 */
public final class PoiViewHolder extends RecyclerView.ViewHolder {
    public final NBPHomeActivity activity;
    public final ImageView iconView;
    public final TextView titleView;

    public PoiViewHolder(NBPHomeActivity activity, View view) {
        super(view);
        this.activity = activity;
        this.iconView = view.findViewById(R.id.poi_icon);
        this.titleView = view.findViewById(R.id.poi_title);
        // The listener is set once per holder but reads getLayoutPosition() at tap time, so a
        // recycled holder opens its current row.
        view.setOnClickListener(v -> {
            Object item = activity.items.get(getLayoutPosition());
            // Rows whose item is not a PlaceType ignore the tap.
            if (item instanceof PlaceType) {
                PlaceType type = (PlaceType) item;
                // latitude and longitude are read from the activity when tapped, so the latest
                // stored values are sent.
                activity.startActivity(new Intent(activity, PlacesActivity.class)
                        .putExtra("type", type.title)
                        .putExtra("icon", type.icon)
                        .putExtra("lat", activity.latitude)
                        .putExtra("lng", activity.longitude));
            }
        });
    }
}
