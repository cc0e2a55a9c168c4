/*
 * Reacts to font-loading results through the two hooks of its base class, with behaviour picked by
 * the kind code. For kind 0 a failure is ignored, and a success re-sets the chip text (field L
 * when flag K0 of field k is set, else the current text) and requests layout and a redraw. For
 * other kinds, a failure or an asynchronously resolved font sets flag e on the target and calls
 * a() on whatever f.get() returns, when that is non-null.
 */
package meldelio;

import android.graphics.Typeface;

import b5.w_2;
import b5.x_2;

import com.google.android.material.chip.Chip;

import j9.k_2;

public final class FontCallback extends k_2 {
    public final int kind;
    public final Object target;

    public FontCallback(Object obj, int kindNumber) {
        kind = kindNumber;
        target = obj;
    }


    @Override
    public final void w(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                x_2 textView = (x_2) target;
                textView.e = true;
                w_2 callback = (w_2) textView.f.get();
                if (callback != null) {
                    callback.a();
                }
                break;
        }
    }

    @Override
    public final void x(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0: {
                Chip textView = (Chip) target;
                textView.setText(textView.k.K0 ? textView.k.L : textView.getText());
                textView.requestLayout();
                textView.invalidate();
                break;
            }
            default:
                // A synchronously resolved font triggers no callback.
                if (!fontResolvedSynchronously) {
                    x_2 textView = (x_2) target;
                    textView.e = true;
                    w_2 callback = (w_2) textView.f.get();
                    if (callback != null) {
                        callback.a();
                    }
                }
                break;
        }
    }
}
