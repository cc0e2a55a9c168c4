/*
 * Holds the five views of one currency row exactly as passed, with no lookup or checking; the
 * caller supplies them already found.
 */
package app.weather.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one currency row (each_currency_item, each_currency_item1); variant names the layout.
 */
public final class CurrencyItemBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView currencyImg;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final ImageView selectedImg;
    @NonNull
    public final MaterialTextView tvCurencyItem;

    public CurrencyItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView currencyImg,
            @NonNull LinearLayout llItem, @NonNull ImageView selectedImg,
            @NonNull MaterialTextView tvCurencyItem, int variant) {
        // variant is accepted but never stored, so bindings built from either row layout cannot be
        // told apart afterwards; keep the layout choice elsewhere when it is needed later.
        this.root = root;
        this.currencyImg = currencyImg;
        this.llItem = llItem;
        this.selectedImg = selectedImg;
        this.tvCurencyItem = tvCurencyItem;
    }
}
