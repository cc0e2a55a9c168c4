/*
 * Forwards checked-state changes to the listener held in the chip's field o and does nothing while
 * that field is null; the field is read on each change, so replacing it later takes effect at
 * once.
 */
package meldelio;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.o;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, bl);
        }
    }
}
