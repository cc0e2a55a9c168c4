package app.weather.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout and a single overlay image, both stored as passed.
 */
public final class ImageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageOverlaySix;

    public ImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageOverlaySix) {
        this.rootView = rootView;
        this.imageOverlaySix = imageOverlaySix;
    }
}
