/*
 * Runs the confirm dialog's second action when its "never show" box becomes checked; unchecking
 * does nothing. The state is read from the binding's check box, not from the isChecked argument.
 * In createConfirmDialog these are the same box, because the binding wraps the views the listener
 * is attached to.
 */
package app.premium;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import app.weather.binding.CheckBoxLayoutBinding;
import kotlin.jvm.functions.Function0;

public final class NeverShowCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxLayoutBinding binding;
    public final Function0 callback;

    public NeverShowCheckListener(CheckBoxLayoutBinding checkBoxLayoutBinding, Function0 noArgAction) {
        this.binding = checkBoxLayoutBinding;
        this.callback = noArgAction;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckBoxLayoutBinding checkBoxLayoutBinding = this.binding;
        Intrinsics.checkNotNullParameter(checkBoxLayoutBinding, "$binding");
        if (checkBoxLayoutBinding.checkBox.isChecked()) {
            Function0 noArgAction = this.callback;
            // checkNotNull throws if the dialog was built without a second action, so checking the
            // box then fails instead of doing nothing.
            Intrinsics.checkNotNull(noArgAction);
            noArgAction.invoke();
        }
    }
}
