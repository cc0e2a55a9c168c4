/*
 * A plain RecyclerView holder for one place-result row, which PlacesAdapter creates and binds for
 * kind 0.
 */
package app.premium;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT = 0;

    public PlaceItemViewHolder(View view) {
        super(view);
    }
}
