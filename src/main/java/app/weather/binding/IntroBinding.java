/*
 * Holds the intro screen's views exactly as passed, with no lookup, check or inflation. The caller
 * finds them and hands them over once, and the fields stay fixed afterwards.
 */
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
 * Parameter order differs from field order. dots is the third argument and page1 the
 * seventh, so call sites must match positions, not names.
 */
public final class IntroBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialCardView page1;

    @NonNull
    public final MaterialCardView dots;

    @NonNull
    public final MaterialCardView page2;

    @NonNull
    public final MaterialCardView page3;

    @NonNull
    public final MaterialCardView page4;

    @NonNull
    public final MaterialTextView policyText;

    @NonNull
    public final MaterialTextView skipText;

    @NonNull
    public final LinearLayout finalLayout;

    @NonNull
    public final ExtendedFloatingActionButton fabIcon;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * dots and page1 share the type MaterialCardView with page2 to page4, so swapping those
     * arguments still compiles and only shows up at runtime as the wrong card. fabIcon,
     * finalLayout and viewPager also come earlier than their fields, but their distinct types
     * would make a swap fail to compile.
     */
    public IntroBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton continueButton,
            @NonNull MaterialCardView dots, @NonNull ExtendedFloatingActionButton fabIcon,
            @NonNull LinearLayout finalLayout, @NonNull ViewPager2 viewPager,
            @NonNull MaterialCardView page1, @NonNull MaterialCardView page2,
            @NonNull MaterialCardView page3, @NonNull MaterialCardView page4,
            @NonNull MaterialTextView policyText, @NonNull MaterialTextView skipText) {
        // Every field is assigned once here, and the order of these lines has no effect since none
        // reads another.
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.page1 = page1;
        this.dots = dots;
        this.page2 = page2;
        this.page3 = page3;
        this.page4 = page4;
        this.policyText = policyText;
        this.skipText = skipText;
        this.finalLayout = finalLayout;
        this.fabIcon = fabIcon;
        this.viewPager = viewPager;
    }
}
