package app.premium;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for place results. Its context and binding are set by PlacePagerAdapter after
 * construction.
 */
public final class PlaceViewHolder extends RecyclerView.ViewHolder {

    public Context context;

    public app.weather.binding.PlacesBinding binding;

    public PlaceViewHolder(View view) {
        super(view);
    }
}
