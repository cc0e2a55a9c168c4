/*
 * Holds a ConstraintLayout root, a MaterialButton and one View, each stored exactly as the
 * constructor gets it. Because view is a plain View, it must be cast before any widget-specific
 * use.
 */
package app.weather.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class PermDetailsBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton allowButton;

    @NonNull
    public final View view;

    public PermDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton allowButton,
            @NonNull View view) {
        this.rootView = rootView;
        this.allowButton = allowButton;
        this.view = view;
    }
}
