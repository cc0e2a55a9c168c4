/*
 * Lets two layouts share one binding type, with each constructor filling the same eight fields
 * from its own set of views. Only root and title have the same concrete type in both. The other
 * fields are declared as View or ViewGroup, so what a field holds, and what it can be cast to,
 * depends on which constructor ran.
 */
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

public final class PlacesBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View action;

    @NonNull
    public final ViewGroup contentContainer;

    @NonNull
    public final View icon;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final View subtitle;

    @NonNull
    public final View extraView;

    @NonNull
    public final View pager;

    /**
     * place_pager_item: action (copy) and pager (share) are MaterialButtons, contentContainer is
     * the navigate LinearLayout.
     */
    public PlacesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn,
            @NonNull LinearLayout col0503, @NonNull ImageView icon, @NonNull MaterialTextView label,
            @NonNull MaterialTextView textOne, @NonNull MaterialTextView textTwo,
            @NonNull MaterialButton btnTwo) {
        this.root = rootView;
        this.action = btn;
        this.contentContainer = col0503;
        // icon is an ImageView here. In the other constructor it is a FragmentContainerView, which
        // has no image to set.
        this.icon = icon;
        this.title = label;
        // subtitle gets a MaterialTextView here and a CircularProgressIndicator in the other
        // constructor.
        subtitle = textOne;
        // extraView is a text view here and a SearchView in the other constructor, so query
        // listeners only fit a binding built that way.
        this.extraView = textTwo;
        this.pager = btnTwo;
    }

    /**
     * The places map screen: action and contentContainer are cards, icon the map container and
     * pager the ViewPager2 of place cards. title holds the label in both constructors.
     */
    public PlacesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
            @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialCardView cardTwo,
            @NonNull MaterialTextView label, @NonNull CircularProgressIndicator progressIndicator,
            @NonNull SearchView searchView, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.action = card;
        this.icon = fragmentContainer;
        this.contentContainer = cardTwo;
        this.title = label;
        subtitle = progressIndicator;
        this.extraView = searchView;
        this.pager = viewPager;
    }
}
