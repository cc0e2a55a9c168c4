/*
 * Holds sixteen views of one layout, root included, each stored once in its own final field.
 * Nothing is looked up or inflated here, so every reference comes from whoever calls the
 * constructor.
 */
package app.weather.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DetailLayoutBinding {
    @NonNull
    public final MaterialTextView cell0301;

    @NonNull
    public final MaterialTextView cell0302;

    @NonNull
    public final MaterialTextView cell0303;

    @NonNull
    public final LinearLayout column;

    @NonNull
    public final LinearLayout columnThree;

    @NonNull
    public final LinearLayout columnTwo;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final MaterialCardView innerCard;

    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final MaterialCardView mainCard;

    @NonNull
    public final LinearLayout rightColumn;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView title;

    /**
     * The parameters do not follow field order: iconTwo comes before icon, and column03 ends up in
     * columnThree. Several neighbouring parameters share a type (ImageView, LinearLayout,
     * MaterialTextView), so a swapped argument at the call site still compiles and puts a view in
     * the wrong field.
     */
    public DetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frame, @NonNull LinearLayout leftColumn,
            @NonNull LinearLayout rightColumn, @NonNull MaterialCardView mainCard,
            @NonNull LinearLayout column, @NonNull FrameLayout frameTwo,
            @NonNull ImageView iconTwo, @NonNull ImageView icon,
            @NonNull LinearLayout columnTwo, @NonNull MaterialCardView innerCard,
            @NonNull LinearLayout column03, @NonNull MaterialTextView title,
            @NonNull MaterialTextView cell0301, @NonNull MaterialTextView cell0302,
            @NonNull MaterialTextView cell0303) {
        // root keeps the ConstraintLayout passed as rootView, so the whole card can be reached
        // from this binding.
        this.root = rootView;
        this.frame = frame;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.mainCard = mainCard;
        this.column = column;
        this.frameTwo = frameTwo;
        this.iconTwo = iconTwo;
        this.icon = icon;
        this.columnTwo = columnTwo;
        this.innerCard = innerCard;
        this.columnThree = column03;
        this.title = title;
        this.cell0301 = cell0301;
        this.cell0302 = cell0302;
        this.cell0303 = cell0303;
    }
}
