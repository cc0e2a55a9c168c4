package app.premium;

import android.widget.CompoundButton;

import app.params.Preconditions;
import app.weather.binding.CheckBoxLayoutBinding;
import functions.NoArgAction;

/**
 * Runs the callback each time the check box becomes checked; unchecking does nothing.
 */
public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxLayoutBinding binding;
    public final NoArgAction callback;

    public ConsentCheckListener(CheckBoxLayoutBinding checkBoxLayoutBinding, NoArgAction noArgAction) {
        this.binding = checkBoxLayoutBinding;
        this.callback = noArgAction;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckBoxLayoutBinding checkBoxLayoutBinding = this.binding;
        Preconditions.checkNotNullParameter(checkBoxLayoutBinding, "$binding");
        // This reads the binding's check box rather than the z argument. The callback must be set
        // by the time the box is checked.
        if (checkBoxLayoutBinding.checkBox.isChecked()) {
            NoArgAction noArgAction = this.callback;
            Preconditions.checkNotNull(noArgAction);
            noArgAction.invoke();
        }
    }
}
