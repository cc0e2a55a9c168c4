/*
 * Keeps only the check box of a layout: the constructor also takes the root, an extended floating
 * action button, two buttons and two text views, but stores none of them, so checkBox is the one
 * view callers can reach through this binding.
 */
package app.weather.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class CheckBoxLayoutBinding {
    @NonNull
    public final MaterialCheckBox checkBox;

    public CheckBoxLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton btn1,
            @NonNull MaterialCheckBox checkBox, @NonNull MaterialButton btn,
            @NonNull MaterialTextView subTitle, @NonNull MaterialButton btn3,
            @NonNull MaterialTextView title, int variant) {
        this.checkBox = checkBox;
    }
}
