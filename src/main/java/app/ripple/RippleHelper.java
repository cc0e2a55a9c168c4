/*
 * Builds an oval ripple background whose highlight color comes from the current theme's
 * colorControlHighlight attribute.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import d0.m_2;

import app.billing.ThemeUtils;

public abstract class RippleHelper {
    public static Drawable createRippleDrawable(Context context, int padding) {
        return buildRippleDrawable(context, padding);
    }


    private static Drawable buildRippleDrawable(Context context, int padding) {
        GradientDrawable baseShape = new GradientDrawable();
        baseShape.setColor(Color.WHITE);
        baseShape.setShape(GradientDrawable.OVAL);

        // The oval is used only as the ripple mask, inset by padding on every side. For a 48 by 48
        // pixel view with padding 8, the ripple stays inside a 32 by 32 oval. The white fill only
        // defines the mask shape and is never drawn.
        InsetDrawable insetMask = new InsetDrawable(baseShape, padding, padding, padding, padding);


        ColorStateList fallbackColor = ColorStateList.valueOf(Color.TRANSPARENT);

        TypedValue tv = ThemeUtils.resolveAttribute(context, R.attr.colorControlHighlight);

        ColorStateList highlightColor = null;

        if (tv != null) {
            // A nonzero resourceId means the attribute points to a color resource, which is loaded
            // as a state list. Otherwise data holds the color value directly.
            if (tv.resourceId != 0) {
                highlightColor = m_2.getColorStateList(context, tv.resourceId);
            } else {
                highlightColor = ColorStateList.valueOf(tv.data);
            }
        }


        // If the attribute cannot be resolved, the ripple falls back to transparent, so the press
        // shows no visible feedback.
        if (highlightColor == null) {
            highlightColor = fallbackColor;
        }

        return new RippleDrawable(highlightColor, null, insetMask);
    }

}
