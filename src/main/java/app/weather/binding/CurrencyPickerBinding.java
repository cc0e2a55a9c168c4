/*
 * Holds the autocomplete text field and the RecyclerView of one layout. The constructor keeps
 * those two and drops both the root view and the int argument.
 */
package app.weather.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class CurrencyPickerBinding {
    @NonNull
    public final MaterialAutoCompleteTextView autoComplete;

    @NonNull
    public final RecyclerView recyclerView;

    public CurrencyPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialAutoCompleteTextView autoComplete,
            @NonNull RecyclerView recyclerView, int variant) {
        this.autoComplete = autoComplete;
        this.recyclerView = recyclerView;
    }
}
