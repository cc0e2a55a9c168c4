/*
 * Lists place search results from the static PlaceResults.places, one card per entry, showing the
 * POI name, the free-form address, a formatted distance and the shared MapIcons.icon.
 * onCreateViewHolder inflates place_pager_item, requires nine child views, builds a PlacesBinding
 * from eight of them and stores it on the PlaceViewHolder. onBindViewHolder first points the
 * adapter's binding field at that row's own binding, then writes the texts and icon through
 * getBinding. Each bind attaches three fresh PlaceCardClickListener instances, with types 0, 1 and
 * 2, to the two buttons and the content container.
 */
package app.premium;

import android.content.Context;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.nearplaces.model.Address;
import app.nearplaces.model.Poi;
import app.nearplaces.model.Position;
import app.nearplaces.model.Results;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.weather.binding.PlacesBinding;
import directions.PointConverter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

public final class PlacePagerAdapter extends RecyclerView.Adapter {

    /**
     * Set by every onCreateViewHolder call and, in onBindViewHolder, to the bound row's own
     * binding before its views are written.
     */
    public PlacesBinding binding;

    /**
     * Returns the current binding. It throws UninitializedPropertyAccessException until
     * onCreateViewHolder or onBindViewHolder has set the field.
     */
    public final PlacesBinding getBinding() {
        PlacesBinding profileLayoutBinding = this.binding;
        if (profileLayoutBinding != null) {
            return profileLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(placeViewHolder, "holder");
        // Each row keeps its own binding, so binding writes reach the bound row's views.
        binding = placeViewHolder.binding;
        // Indexes the same static list that getItemCount sizes, so that list must not change
        // between the count and the binds that follow without the adapter being notified.
        Results results = (Results) PlaceResults.places.get(position);
        Position placePosition = results.position;
        Double dist = results.dist;
        if (placePosition != null) {
            PointConverter.toLatLng(placePosition);
        }
        // At most two decimals with no trailing zeros: 1.5 prints "1.5" and 3.0 prints "3".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        TextView textView = (MaterialTextView) getBinding().subtitle;
        // Stays empty when the result has no address or its freeformAddress is null.
        String freeformAddress = "";
        Poi poi = results.poi;
        String name;
        // A missing poi or a null poi name both leave this text empty.
        if (poi == null || (name = poi.name) == null) {
            name = "";
        }
        textView.setText(name);
        try {
            TextView textView2 = getBinding().title;
            Address address = results.address;
            if (address != null && address.freeformAddress != null) {
                freeformAddress = address.freeformAddress;
            }
            textView2.setText(freeformAddress);
            TextView textView3 = (MaterialTextView) getBinding().extraView;
            // A null dist is shown as 0.
            double meters = dist != null ? dist.doubleValue() : 0.0d;
            // Values above 1000 are divided by 1000 and labelled Km; all others stay in Meters.
            // 1534.2 gives "Distance = 1.53 Km", 850 gives "Distance = 850 Meters", and exactly
            // 1000 stays "Distance = 1000 Meters".
            String format = String.format("Distance = %s %s", Arrays.copyOf(new Object[]{meters > 1000.0d ? decimalFormat.format(meters / 1000) : decimalFormat.format(meters), meters > 1000.0d ? "Km" : "Meters"}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView3.setText(format);
        } catch (Exception e) {
            e.printStackTrace();
            TextView textView4 = (MaterialTextView) getBinding().extraView;
            String format2 = String.format("Distance = %s Meters", Arrays.copyOf(new Object[]{Double.valueOf(dist != null ? dist.doubleValue() : 0.0d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            textView4.setText(format2);
        }
        ((ImageView) getBinding().icon).setImageDrawable(MapIcons.icon);
        ((MaterialButton) getBinding().action).setOnClickListener(new PlaceCardClickListener(results, placeViewHolder, 0));
        ((MaterialButton) getBinding().pager).setOnClickListener(new PlaceCardClickListener(results, placeViewHolder, 1));
        ((LinearLayout) getBinding().contentContainer).setOnClickListener(new PlaceCardClickListener(results, placeViewHolder, 2));
    }

    /**
     * viewType is not consulted; every row uses place_pager_item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.place_pager_item, viewGroup, false);
        // missingId follows the lookup in progress so the exception names the first absent child.
        // close is checked like the others but is not passed to PlacesBinding.
        int missingId = R.id.close;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.close)) != null) {
            missingId = R.id.copy_fab;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.copy_fab);
            if (materialButton != null) {
                missingId = R.id.ivNavigate;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ivNavigate);
                if (linearLayout != null) {
                    missingId = R.id.ivPlace;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlace);
                    if (imageView != null) {
                        missingId = R.id.llCpyShare;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llCpyShare);
                        if (linearLayout2 != null) {
                            missingId = R.id.place_desc;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.place_desc);
                            if (materialTextView != null) {
                                missingId = R.id.place_details;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.place_details);
                                if (materialTextView2 != null) {
                                    missingId = R.id.place_distance;
                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.place_distance);
                                    if (materialTextView3 != null) {
                                        missingId = R.id.share_fab;
                                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.share_fab);
                                        if (materialButton2 != null) {
                                            binding = new PlacesBinding((ConstraintLayout) inflate, materialButton, linearLayout, imageView, materialTextView, materialTextView2, materialTextView3, materialButton2);
                                            ConstraintLayout root = getBinding().root;
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            Context context = viewGroup.getContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                            PlaceViewHolder placeViewHolder = new PlaceViewHolder(root);
                                            new Geocoder(context, Locale.getDefault());
                                            placeViewHolder.context = context;
                                            // The holder keeps its own binding, so
                                            // onBindViewHolder can restore the field for recycled
                                            // rows. The field alone would point at the most
                                            // recently created row.
                                            placeViewHolder.binding = binding;
                                            return placeViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine lookups returns null; the message carries the resource name
        // of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the count follows the shared static list as it is at that moment.
        return PlaceResults.places.size();
    }
}
