/*
 * Shows a list of Currencies rows, each with an icon, "code-name" text and a tick on the selected
 * entry. The viewType passed to the constructor, not RecyclerView's per-item type, picks both the
 * row layout and the holder class: 0 uses each_currency_item1 with ToCurrencyViewHolder, and
 * anything else uses each_currency_item with FromCurrencyViewHolder. onCreateViewHolder builds a
 * CurrencyItemBinding and tags the row view with it. onBindViewHolder reads that tag back, fills
 * the views and attaches a CurrencyClickListener. The selection lives in the static
 * PlaceTypes.toFlag or fromFlag, which the listener writes before the whole list is redrawn.
 */
package app.premium;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.weather.binding.CurrencyItemBinding;

import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CurrencyAdapter extends RecyclerView.Adapter {
    /**
     * Stored exactly as passed in and read by index, both here and in CurrencyClickListener.
     * Positions must stay valid until rows are rebound.
     */
    public final ArrayList items;
    /**
     * Set for each new row, and kept as the row's tag; onBindViewHolder takes it back from the row
     * it binds before writing through it.
     */
    public CurrencyItemBinding binding;
    /**
     * Invoked by CurrencyClickListener with the tapped entry's code string.
     */
    public final Function1 listener;
    /**
     * Fixed for the adapter's lifetime. 0 selects the ToCurrencyViewHolder path and
     * PlaceTypes.toFlag; any other value selects the FromCurrencyViewHolder path and
     * PlaceTypes.fromFlag.
     */
    public final int viewType;

    /**
     * datum and callback are kept as given. type only matters later, in the switches of
     * onCreateViewHolder, onBindViewHolder and getItemCount.
     */
    public CurrencyAdapter(ArrayList datum, Function1 callback, int type) {
        this.viewType = type;
        if (type != 1) {
            this.items = datum;
            this.listener = callback;
        } else {
            this.items = datum;
            this.listener = callback;

        }
    }

    /**
     * Returns the shared binding, or throws UninitializedPropertyAccessException naming
     * eachCurrencyItem1Binding while the field is still null, for example before any row has been
     * created.
     */
    public final CurrencyItemBinding getBinding1() {
        CurrencyItemBinding currencyItemBinding = this.binding;
        if (currencyItemBinding != null) {
            return currencyItemBinding;
        }
        // This call always throws, so the throw null below is never reached; it only closes the
        // method for Java's return-path rules.
        Intrinsics.throwUninitializedPropertyAccessException("eachCurrencyItem1Binding");
        throw null;
    }

    /**
     * Same lookup as getBinding1 on the same field; only the property name in the exception
     * message differs.
     */
    public final CurrencyItemBinding getBinding2() {
        CurrencyItemBinding currencyItemBinding = this.binding;
        if (currencyItemBinding != null) {
            return currencyItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eachCurrencyItemBinding");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Case 0 casts to ToCurrencyViewHolder and other values cast to FromCurrencyViewHolder,
        // matching onCreateViewHolder. A mismatch fails with ClassCastException.
        switch (viewType) {
            case 0:

                ToCurrencyViewHolder currencyViewHolder = (ToCurrencyViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(currencyViewHolder, "holder");
                // The field is overwritten each time a row is created, so without taking the tag
                // the writes below would land on the most recently created row instead of the one
                // being bound.
                this.binding = (CurrencyItemBinding) currencyViewHolder.itemView.getTag();
                String s = "in rv";
                String t1 = "came1";
                int i = Log.e(s, t1);
                CurrencyItemBinding binding = getBinding1();
                // The text is the code, a hyphen, then the name: code USD with name Dollar gives
                // "USD-Dollar".
                binding.tvCurencyItem.setText(((Currencies) items.get(position)).code + "-" + ((Currencies) items.get(position)).name);

                // The tick shows only on the row whose drawable equals PlaceTypes.toFlag, which
                // type-0 clicks update.
                if (PlaceTypes.toFlag == ((Currencies) items.get(position)).drawable) {
                    getBinding1().selectedImg.setVisibility(View.VISIBLE);
                } else {
                    getBinding1().selectedImg.setVisibility(View.GONE);
                }

                CurrencyItemBinding binding2 = getBinding1();
                // drawable is used as a resource id. Context.getDrawable throws
                // Resources.NotFoundException when no drawable has that id.
                binding2.currencyImg.setImageDrawable(currencyViewHolder.context.getDrawable(((Currencies) this.items.get(position)).drawable));
                CurrencyItemBinding binding3 = getBinding1();
                // The listener keeps the bind-time position and reads items at that index when
                // tapped, so the list must not shrink or reorder without a rebind.
                binding3.llItem.setOnClickListener(new CurrencyClickListener(this, position, 0));

                break;
            default:

                FromCurrencyViewHolder fromViewHolder = (FromCurrencyViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(fromViewHolder, "holder");
                // Same recovery of the row's own binding as in case 0, read through getBinding2
                // below.
                this.binding = (CurrencyItemBinding) fromViewHolder.itemView.getTag();
                CurrencyItemBinding binding4 = getBinding2();
                binding4.tvCurencyItem.setText(((Currencies) items.get(position)).code + "-" + ((Currencies) items.get(position)).name);
                // Same rule as above, compared against PlaceTypes.fromFlag, which type-1 clicks
                // update.
                if (PlaceTypes.fromFlag == ((Currencies) items.get(position)).drawable) {
                    getBinding2().selectedImg.setVisibility(View.VISIBLE);
                } else {
                    getBinding2().selectedImg.setVisibility(View.GONE);
                }

                CurrencyItemBinding binding5 = getBinding2();
                // Loads the icon through the context stored on the holder in onCreateViewHolder.
                binding5.currencyImg.setImageDrawable(fromViewHolder.context.getDrawable(((Currencies) this.items.get(position)).drawable));
                CurrencyItemBinding binding6 = getBinding2();
                // Type 1 makes a tap write PlaceTypes.fromFlag; CurrencyClickListener treats every
                // non-zero type this way.
                binding6.llItem.setOnClickListener(new CurrencyClickListener(this, position, 1));
                break;
        }

    }

    /**
     * itemType is not consulted. The adapter-wide viewType alone decides the layout, so every row
     * of one adapter looks the same.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {

        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.each_currency_item1, viewGroup, false);
                // missingId always holds the id currently being looked up. When a lookup returns
                // null, the exception names the first absent child in the order currencyImg,
                // llItem, selectedImg, tvCurencyItem.
                int missingId = R.id.currencyImg;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.currencyImg);
                if (imageView != null) {
                    missingId = R.id.llItem;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llItem);
                    if (linearLayout != null) {
                        missingId = R.id.selectedImg;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.selectedImg);
                        if (imageView2 != null) {
                            missingId = R.id.tvCurencyItem;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvCurencyItem);
                            if (materialTextView != null) {
                                // The new binding goes into both the shared field and the view's
                                // tag. The tag is what lets onBindViewHolder find this row's views
                                // after the field has moved on to later rows.
                                binding = new CurrencyItemBinding((ConstraintLayout) inflate, imageView, linearLayout, imageView2, materialTextView, 0);
                                inflate.setTag(binding);
                                ToCurrencyViewHolder currencyViewHolder = new ToCurrencyViewHolder(getBinding1().root);
                                Context context = viewGroup.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                // Kept so onBindViewHolder can load the row icon from the parent's
                                // context.
                                currencyViewHolder.context = context;
                                return currencyViewHolder;
                            }
                        }
                    }
                }
                // Reached when any of the four lookups fails. The message carries the full
                // resource name of missingId, ending for example in ":id/llItem" when llItem is
                // absent.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:

                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.each_currency_item, viewGroup, false);
                // Same four-step lookup as case 0, against the each_currency_item layout.
                int missingId2 = R.id.currencyImg;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.currencyImg);
                if (imageView3 != null) {
                    missingId2 = R.id.llItem;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.llItem);
                    if (linearLayout2 != null) {
                        missingId2 = R.id.selectedImg;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.selectedImg);
                        if (imageView4 != null) {
                            missingId2 = R.id.tvCurencyItem;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.tvCurencyItem);
                            if (materialTextView2 != null) {
                                // As in case 0, both the field and the row tag receive the binding
                                // so later binds can recover this row's views.
                                binding = new CurrencyItemBinding((ConstraintLayout) inflate2, imageView3, linearLayout2, imageView4, materialTextView2, 1);
                                inflate2.setTag(binding);
                                FromCurrencyViewHolder fromViewHolder = new FromCurrencyViewHolder(getBinding2().root);
                                Context context2 = viewGroup.getContext();
                                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                                fromViewHolder.context = context2;
                                return fromViewHolder;
                            }
                        }
                    }
                }
                // Names the first required child absent from each_currency_item.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId2)));
        }
    }

    @Override
    public int getItemCount() {
        // Both lists show every entry of items, so the count is the list size for any viewType.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }
}
