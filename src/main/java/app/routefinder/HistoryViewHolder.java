/*
 * Holds one history row's three text views, looked up once when the row is created so each rebind
 * can reuse them, together with the fragment that owns the list.
 */
package app.routefinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

/** One row of the history list: serial, time and coordinates. */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final HistoryFragment fragment;
    public final TextView serialView;
    public final TextView titleView;
    public final TextView coordsView;

    public HistoryViewHolder(HistoryFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        // Each lookup returns null if the row layout lacks that id.
        serialView = itemView.findViewById(R.id.his_serial);
        titleView = itemView.findViewById(R.id.his_title);
        coordsView = itemView.findViewById(R.id.his_coords);
    }
}
