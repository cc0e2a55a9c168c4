package app.weather.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Parameter order differs from field order. cardOne is the third argument and cardFour the
 * seventh, so call sites must match positions, not names.
 */
public final class MainLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btn5;

    @NonNull
    public final MaterialCardView cardFour;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final MaterialCardView cardThree;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final MaterialCardView cardFive;

    @NonNull
    public final MaterialTextView cell0501001;

    @NonNull
    public final MaterialTextView cell0501002;

    @NonNull
    public final LinearLayout col0501;

    @NonNull
    public final ExtendedFloatingActionButton fabIcon;

    @NonNull
    public final ViewPager2 viewPager;

    public MainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn,
            @NonNull MaterialCardView cardOne, @NonNull ExtendedFloatingActionButton fabIcon,
            @NonNull LinearLayout col0501, @NonNull ViewPager2 viewPager,
            @NonNull MaterialCardView cardFour, @NonNull MaterialCardView cardThree,
            @NonNull MaterialCardView cardTwo, @NonNull MaterialCardView cardFive,
            @NonNull MaterialTextView cell0501001, @NonNull MaterialTextView cell0501002) {
        this.rootView = rootView;
        // The btn parameter is stored as btn5.
        this.btn5 = btn;
        this.cardFour = cardFour;
        this.cardOne = cardOne;
        this.cardThree = cardThree;
        this.cardTwo = cardTwo;
        this.cardFive = cardFive;
        this.cell0501001 = cell0501001;
        this.cell0501002 = cell0501002;
        this.col0501 = col0501;
        this.fabIcon = fabIcon;
        this.viewPager = viewPager;
    }
}
