/*
 * Keeps the title TextView of a section header row, found once when the holder is built, together
 * with the owning activity.
 */
package app.poi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.nbp.NBPHomeActivity;

/** A section header of the near-places home. */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final NBPHomeActivity activity;
    public final TextView titleView;

    public HeaderViewHolder(NBPHomeActivity activity, View view) {
        super(view);
        this.activity = activity;
        this.titleView = view.findViewById(R.id.poi_header_title);
    }
}
