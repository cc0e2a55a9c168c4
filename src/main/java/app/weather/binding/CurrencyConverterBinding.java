/*
 * Maps two different view hierarchies onto one set of fields, with one constructor per layout.
 * Most fields are declared as plain View so that either layout's views fit. A caller must
 * therefore know which constructor built the binding before casting a field to a concrete widget.
 * rootFrame, mainCard, the two flag icons and the two code texts hold the same kind of widget in
 * both cases.
 */
package app.weather.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.priradex.gpsroutefind.tracklocation.nearplaces.searchablespinnerlibrary.SearchableSpinner;

public final class CurrencyConverterBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final View fromLayout;

    @NonNull
    public final View toLayout;

    @NonNull
    public final View frame;

    public FrameLayout frameThree;

    @NonNull
    public final View fromNameText;

    @NonNull
    public final View toNameText;

    @NonNull
    public final View resultLabel;

    @NonNull
    public final ImageView fromFlagIcon;

    @NonNull
    public final ImageView toFlagIcon;

    @NonNull
    public final View toFlagImage;

    @NonNull
    public final View fromFlagImage;

    @NonNull
    public final MaterialCardView mainCard;

    @NonNull
    public final View materialIcon;

    @NonNull
    public final TextView fromCodeText;

    @NonNull
    public final TextView toCodeText;

    /**
     * The currency converter's binding. rootView is not stored. Parameters are matched to fields by
     * position, so layoutOne goes to fromLayout and imageOne goes to fromFlagImage.
     */
    public CurrencyConverterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout rootFrame,
            @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
            @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull TextView titleOne,
            @NonNull TextView titleTwo, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull MaterialCardView mainCard,
            @NonNull ImageView imageThree, @NonNull SearchableSpinner spinner,
            @NonNull TextView textThree) {
        this.rootFrame = rootFrame;
        this.fromLayout = layoutOne;
        this.toLayout = layoutTwo;
        this.fromFlagIcon = iconOne;
        this.toFlagIcon = iconTwo;
        this.fromCodeText = titleOne;
        this.toCodeText = titleTwo;
        this.fromFlagImage = imageOne;
        this.toFlagImage = imageTwo;
        this.fromNameText = textOne;
        this.toNameText = textTwo;
        this.mainCard = mainCard;
        // frame and materialIcon receive an ImageView and the SearchableSpinner here. The second
        // constructor gives them a FrameLayout and a MaterialTextView instead.
        this.frame = imageThree;
        this.materialIcon = spinner;
        this.resultLabel = textThree;
    }

    /**
     * The second layout fills the same fields in the same order. rootView is not stored here either.
     */
    public CurrencyConverterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout rootFrame,
            @NonNull Button btn, @NonNull CheckBox checkBox, @NonNull MaterialCardView mainCard,
            @NonNull LinearLayout linearTwo, @NonNull LinearLayout linearBottm,
            @NonNull FrameLayout frame, @NonNull FrameLayout frameThree,
            @NonNull MaterialCardView cardTwo, @NonNull Guideline guideLineBottom,
            @NonNull Guideline guideLineTop, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
            @NonNull MaterialTextView materialIcon, @NonNull TextView titleOne,
            @NonNull TextView titleTwo) {
        this.rootFrame = rootFrame;
        // In this layout fromLayout and toLayout hold the Button and the CheckBox, not
        // ConstraintLayouts as in the first constructor.
        this.fromLayout = btn;
        this.toLayout = checkBox;
        this.mainCard = mainCard;
        // fromFlagImage and toFlagImage hold LinearLayouts here, where the first constructor gives
        // them ImageViews.
        this.fromFlagImage = linearTwo;
        this.toFlagImage = linearBottm;
        this.frame = frame;
        this.frameThree = frameThree;
        // fromNameText, toNameText and resultLabel receive a card and two Guidelines here, so text
        // calls on them depend on which layout is bound.
        this.fromNameText = cardTwo;
        this.toNameText = guideLineBottom;
        this.resultLabel = guideLineTop;
        this.fromFlagIcon = iconOne;
        this.toFlagIcon = iconTwo;
        this.materialIcon = materialIcon;
        this.fromCodeText = titleOne;
        this.toCodeText = titleTwo;
    }
}
