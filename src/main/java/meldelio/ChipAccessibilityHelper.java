/*
 * Exposes a chip to accessibility services as virtual views through the hook methods of its base
 * class. The list hook reports which virtual view ids exist, and the node hook then fills each
 * node: view 1 gets a content description, the bounds from Chip.a, an action and the chip's
 * enabled state, while any other id gets an empty description and the Chip.C rect.
 */
package meldelio;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;

import p0.h_2;
import p0.n_2;

public final class ChipAccessibilityHelper extends v0.b_2 {
    public final Chip chip;
    /**
     * chip is the chip whose state is read; view is the one handed to the base class constructor.
     */
    public ChipAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    /**
     * Virtual view 0 is always listed. Virtual view 1 is listed only when the close icon is shown
     * and chip.n is non-null.
     */
    @Override
    public final void l(ArrayList arrayList) {
        boolean shouldDrawText;
        arrayList.add(0);
        Rect rect = Chip.C;
        Chip chip = this.chip;
        shouldDrawText = false;
        if (chip.c() && (chip.k != null && chip.k.isCloseIconVisible())) {
            shouldDrawText = true;
        }
        if (shouldDrawText && chip.n != null) {
            arrayList.add(1);
        }
    }

    @Override
    public final void o(int n, n_2 node) {
        CharSequence charSequence;
        AccessibilityNodeInfo object = node.a;
        CharSequence charSequence2 = "";
        if (n == 1) {
            Chip chip = this.chip;
            charSequence = chip.getCloseIconContentDescription();
            if (charSequence != null) {
                object.setContentDescription(charSequence);
            } else {
                CharSequence text = chip.getText();
                // Falls back to a string resource filled with the chip text, or the empty string
                // when the text is empty, and trims it so an empty text leaves no stray spaces.
                String description = chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, !TextUtils.isEmpty(text) ? text : charSequence2);
                object.setContentDescription(description.trim());
            }
            object.setBoundsInParent(Chip.a(chip));
            node.b(h_2.g);
            object.setEnabled(chip.isEnabled());
        } else {
            object.setContentDescription("");
            object.setBoundsInParent(Chip.C);
        }
    }
}
