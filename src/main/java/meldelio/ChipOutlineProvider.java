/*
 * Supplies view outlines for three kinds of target, chosen by the kind code fixed at construction.
 * Kind 0 delegates to the chip's field k or, when it is null, sets a fully transparent outline.
 * Kind 1 sets a rounded rectangle from the target's rect d with radius g, and any other kind sets
 * the target's path e. Both of those leave the outline untouched when their source is null or
 * empty.
 */
package meldelio;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import shape.v_2;
import shape.x_2;
import shape.y_2;

import meldelio.f_2;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(Object object, int kind) {
        this.kind = kind;
        target = object;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0:
                f_2 shouldDrawText2 = ((Chip) target).k;
                if (shouldDrawText2 != null) {
                    shouldDrawText2.getOutline(outline);
                } else {
                    outline.setAlpha(0.0f);
                }
                break;
            case 1:
                x_2 shouldDrawText1 = (x_2) target;
                if (shouldDrawText1.c == null || shouldDrawText1.d.isEmpty()) {
                    break;
                }
                RectF bounds = shouldDrawText1.d;
                // Bounds are truncated to int, so a left edge of 10.7 becomes 10.
                outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, shouldDrawText1.g);
                break;
            default:
                v_2 shapeAppearanceModel = (y_2) target;
                if (shapeAppearanceModel.e.isEmpty()) {
                    break;
                }
                outline.setPath(shapeAppearanceModel.e);
                break;
        }
    }
}
