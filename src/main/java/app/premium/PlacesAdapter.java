/*
 * Backs three different RecyclerView lists, chosen by kind. Kind 0 shows PlaceResults.places as
 * place_item rows. Kind 1 shows an NBPHomeActivity's items as a staggered grid of section headers
 * and place-type tiles. Any other kind shows the rows of a HistoryFragment's cursor. The untyped
 * source is cast to the type its kind needs inside each callback, so a source that does not match
 * its kind fails with ClassCastException on first use. For kind 1, the view type worked out from
 * each item decides both which holder is created and which bind path runs.
 */
package app.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.nbp.NBPHomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.HistoryActivity;

import kotlin.jvm.functions.Function1;
import app.listeners.ClickHandler;
import app.nearplaces.model.Address;
import app.nearplaces.model.Poi;
import app.nearplaces.model.Results;
import nearplaces.ui.PlaceDetailsSheet;
import kotlin.jvm.internal.Intrinsics;
import app.poi.HeaderViewHolder;
import app.poi.PoiViewHolder;
import androidx.viewbinding.ViewBindings;
import app.routefinder.HistoryFragment;
import app.routefinder.HistoryViewHolder;

public final class PlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cast in each callback to Function1 for kind 0, to NBPHomeActivity for kind 1, and to
     * HistoryFragment for any other kind.
     */
    public final Object source;
    /**
     * Fixed at construction. Any value other than 0 and 1 selects the history list.
     */
    public final int kind;

    @Override
    public final int getItemViewType(int position) {
        switch (kind) {
            case 1:
                super.getItemViewType(position);
                // String entries are section headers (type 1), the rest are place types (type 0)
                return ((NBPHomeActivity) source).items.get(position) instanceof String ? 1 : 0;
            default:
                // Kind 0 and the history kind use the base class's single view type 0.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final int getItemCount() {
        Object source = this.source;
        switch (kind) {
            case 0:
                return PlaceResults.places.size();
            case 1:
                return ((NBPHomeActivity) source).items.size();
            default:
                HistoryFragment historyFragment = (HistoryFragment) source;
                // Once some row past position 1 has been bound, so at least three rows exist, the
                // history screen's clear button is made visible. Nothing here hides it again.
                if (historyFragment.lastBoundPosition > 1) {
                    HistoryActivity.clearButton.setVisibility(View.VISIBLE);
                }
                // The row count comes from the cursor, so the fragment's cursor must be set before
                // the RecyclerView asks for the count.
                return historyFragment.cursor.getCount();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Object source = this.source;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.place_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                // For kind 0 the source must also implement Function1, or this cast fails.
                Function1 onItemClicked = (Function1) source;
                Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");

                PlaceItemViewHolder placeViewHolder = new PlaceItemViewHolder(inflate);
                inflate.setOnClickListener(new ClickHandler(4, placeViewHolder, onItemClicked));

                return placeViewHolder;
            case 1:
                // View type 0 is a place-type tile inflated from poi_item. Type 1 is a section
                // header inflated from poi_header.
                if (viewType == 0) {
                    NBPHomeActivity activity = (NBPHomeActivity) source;
                    return new PoiViewHolder(activity, activity.getLayoutInflater().inflate(R.layout.poi_item, viewGroup, false));
                } else {
                    NBPHomeActivity activity = (NBPHomeActivity) source;
                    return new HeaderViewHolder(activity, activity.getLayoutInflater().inflate(R.layout.poi_header, viewGroup, false));
                }
            default:
                return new HistoryViewHolder((HistoryFragment) source, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rf_his_list_card, viewGroup, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object source = this.source;
        switch (kind) {
            case 0: {
                PlaceItemViewHolder holder = (PlaceItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Results place = PlaceResults.places.get(position);
                Intrinsics.checkNotNullExpressionValue(place, "get(...)");

                View itemView = holder.itemView;
                // missingId records which child lookup is in progress, so the exception at the end
                // names the first of the four views that was absent.
                int missingId = R.id.ivPlace_list;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivPlace_list);
                if (iconView != null) {
                    missingId = R.id.place_desc;
                    TextView descView = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.place_desc);
                    if (descView != null) {
                        missingId = R.id.place_distance;
                        TextView distanceView = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.place_distance);
                        if (distanceView != null) {
                            missingId = R.id.place_title;
                            TextView titleView = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.place_title);
                            if (titleView != null) {
                                // The item layout's root must be a ConstraintLayout
                                ConstraintLayout root = (ConstraintLayout) itemView;

                                Address address = place.address;
                                Poi poi = place.poi;

                                // Default to Place address if POI is unavailable
                                String title;
                                if (poi == null || (title = poi.name) == null) {
                                    // This fallback also runs for a POI whose name is null. With
                                    // no address either, the title is set to null and the TextView
                                    // shows empty text.
                                    title = address != null ? address.localName : null;
                                }
                                titleView.setText(title);
                                // A missing address leaves the description empty.
                                String subTitle = address != null ? address.freeformAddress : null;
                                descView.setText(subTitle);
                                Double distance = place.dist;
                                // A null distance counts as 0 (shown as "0.0 m"); from 1000 m on
                                // the distance is shown in km (1500.0 gives "1.5 km").
                                String unit = (distance != null ? distance : 0.0) >= 1000.0 ? "km" : "m";
                                // The km branch is taken only for a non-null distance of 1000 or
                                // more, so unboxing the distance there cannot fail. The value is
                                // divided without rounding, so 1234.0 shows as "1.234 km".
                                distanceView.setText((unit.equals("km") ? Double.valueOf(distance / 1000) : (distance != null ? distance : Double.valueOf(0.0))) + " " + unit);

                                // Every row gets the same MapIcons.icon drawable, whatever the
                                // place.
                                iconView.setImageDrawable(MapIcons.icon);
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four child views is absent from the inflated row.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                // The row type is worked out again from the item, so the bind path matches the
                // holder that was created for this position.
                if (getItemViewType(position) == 0) {
                    PoiViewHolder poiViewHolder = (PoiViewHolder) viewHolder;
                    Object itemAtPosition = poiViewHolder.activity.items.get(position);

                    // An item that is neither a String nor a PlaceType leaves a recycled tile
                    // showing what was last bound to it.
                    if (itemAtPosition instanceof PlaceType) {
                        PlaceType place2 = (PlaceType) itemAtPosition;

                        ImageView imageView = poiViewHolder.iconView;
                        TextView textView = poiViewHolder.titleView;

                        int tagIcon = place2.icon;
                        imageView.setImageResource(tagIcon);

                        // Underscores become spaces. Each space-separated word is then
                        // capitalized, its remaining letters lowercased, and a space added after
                        // it, so "Bowling alley" is shown as "Bowling Alley " with a trailing
                        // space.
                        String formattedText = place2.title.replace("_", " ");

                        if (formattedText.length() != 0) {
                            String[] words = formattedText.split(" ");
                            formattedText = "";
                            for (String word : words) {
                                formattedText += String.format("%s%s ", word.substring(0, 1).toUpperCase(), word.substring(1).toLowerCase());
                            }
                        }

                        textView.setText(formattedText);
                        // Marks the view as selected, which is what starts marquee scrolling when
                        // the TextView is set to ellipsize as a marquee.
                        textView.setSelected(true);
                    }
                } else {
                    // Headers span every column of the grid. This cast requires the RecyclerView
                    // to use StaggeredGridLayoutManager.
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
                    params.setFullSpan(true);

                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                    Object itemAtPosition = headerViewHolder.activity.items.get(position);

                    if (itemAtPosition instanceof String) {
                        TextView textView = headerViewHolder.titleView;
                        textView.setText((String) itemAtPosition);
                    }
                }
                return;
            default: {
                HistoryViewHolder holder2 = (HistoryViewHolder) viewHolder;
                HistoryFragment his_Frg = (HistoryFragment) source;

                // Records the bound position, which getItemCount reads when deciding whether to
                // show the clear button.
                his_Frg.lastBoundPosition = position;
                // The cursor is moved to the row before reading. Columns 0 to 3 are then read as
                // the serial number, the two coordinates (joined with a comma) and the title.
                his_Frg.cursor.moveToPosition(position);

                TextView textView_i1 = holder2.serialView;
                String subTitle = his_Frg.cursor.getString(0) + his_Frg.getString(R.string.dot);
                textView_i1.setText(subTitle);

                TextView textView_i2 = holder2.titleView;
                String title = his_Frg.cursor.getString(3);
                textView_i2.setText(title);

                TextView textView_i3 = holder2.coordsView;
                String coords = his_Frg.cursor.getString(1) + "," + his_Frg.cursor.getString(2);
                textView_i3.setText(coords);
                return;
            }
        }
    }

    /**
     * Builds the place-results list (kind 0). The sheet is later cast to Function1 and used as the
     * row click callback.
     */
    public PlacesAdapter(PlaceDetailsSheet source) {
        this.kind = 0;
        this.source = source;
    }

    /**
     * Kind 1 expects an NBPHomeActivity as source, and any kind other than 0 or 1 expects a
     * HistoryFragment.
     */
    public PlacesAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
