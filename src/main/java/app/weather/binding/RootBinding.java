/*
 * Wraps a single ConstraintLayout root view and exposes no child views.
 */
package app.weather.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public RootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }
}
