/*
 * Keeps four of the sixteen views the constructor takes: three image views and one text view. The
 * root, the card, the column and every other text view are not stored, so only these four can be
 * reached through the binding.
 */
package app.weather.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView label;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
            @NonNull MaterialTextView date, @NonNull ImageView icon, @NonNull LinearLayout tempCol,
            @NonNull MaterialTextView max, @NonNull MaterialTextView min,
            @NonNull MaterialTextView feelsLike, @NonNull MaterialTextView windTitle,
            @NonNull MaterialTextView wind, @NonNull MaterialTextView description,
            @NonNull ImageView iconTwo, @NonNull MaterialTextView humidityTitle,
            @NonNull MaterialTextView humidity, @NonNull ImageView iconThree,
            @NonNull MaterialTextView precipitation) {
        this.icon = icon;
        // label is filled from the parameter named max, not from date, description or any other
        // text view.
        this.label = max;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
    }
}
