/*
 * Holds a ConstraintLayout root and one image view, both stored exactly as the constructor
 * receives them, with no lookup.
 */
package app.weather.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThankYouBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView thankYouImage;

    public ThankYouBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thankYouImage) {
        this.rootView = rootView;
        this.thankYouImage = thankYouImage;
    }
}
