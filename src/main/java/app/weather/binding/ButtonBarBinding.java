package app.weather.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root, its button and one plain view, each stored exactly as passed.
 */
public final class ButtonBarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final View view;

    public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull View view) {
        this.rootView = rootView;
        this.button = button;
        this.view = view;
    }
}
