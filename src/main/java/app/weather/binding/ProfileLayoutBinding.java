package app.weather.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Both constructors fill the same fields from different layouts. The View-typed fields hold
 * buttons and text views from one, and cards, indicators and search views from the other.
 */
public final class ProfileLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottom;

    @NonNull
    public final ViewGroup center;

    @NonNull
    public final View ctvDotPrograssIndicator;

    @NonNull
    public final MaterialTextView itosbtnBadgeIndicator;

    @NonNull
    public final View mtv;

    @NonNull
    public final View searchViewPager;

    @NonNull
    public final View start;

    /**
     * Here bottom and start are MaterialButtons and center is a LinearLayout.
     */
    public ProfileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn,
            @NonNull LinearLayout col0503, @NonNull ImageView icon, @NonNull MaterialTextView label,
            @NonNull MaterialTextView textOne, @NonNull MaterialTextView textTwo,
            @NonNull MaterialButton btnTwo) {
        this.rootView = rootView;
        this.bottom = btn;
        this.center = col0503;
        this.ctvDotPrograssIndicator = icon;
        this.itosbtnBadgeIndicator = label;
        mtv = textOne;
        this.searchViewPager = textTwo;
        this.start = btnTwo;
    }

    /**
     * Here bottom and center are cards and start is a ViewPager2. itosbtnBadgeIndicator holds the
     * label in both constructors.
     */
    public ProfileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
            @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialCardView cardTwo,
            @NonNull MaterialTextView label, @NonNull CircularProgressIndicator progressIndicator,
            @NonNull SearchView searchView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottom = card;
        this.ctvDotPrograssIndicator = fragmentContainer;
        this.center = cardTwo;
        this.itosbtnBadgeIndicator = label;
        mtv = progressIndicator;
        this.searchViewPager = searchView;
        this.start = viewPager;
    }
}
