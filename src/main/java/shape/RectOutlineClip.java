/*
 * Chooses between native outline clipping and a plain redraw for a view, using the shape and
 * bounds held in the inherited ClipStrategy state. updateOutline derives a corner radius and
 * decides whether the mask can be one round rect, widening maskBounds if that makes it one. It
 * stores the answer in isRectangular. isClippedToOutline turns that flag and forceCompatClipping
 * into the final choice, and updateOutline applies it to the view.
 */
package shape;

import android.graphics.RectF;
import android.view.View;

import meldelio.ChipOutlineProvider;

public final class RectOutlineClip extends ClipStrategy {

    /**
     * This field holds the result of the last updateOutline. Together with cornerRadius and
     * maskBounds it describes a round rect of that radius over those bounds.
     */
    public boolean isRectangular = false;
    public float cornerRadius = 0f;

    public RectOutlineClip(View view) {
        super();
        setupOutlineProvider(view);
    }

    // Set up the outline provider for the view
    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(new ChipOutlineProvider(this, 1));
    }

    @Override
    public final void updateOutline(View view) {
        ShapeAppearance shapeAppearance = this.shapeAppearance;
        RectF rectF;
        float radius;
        if (shapeAppearance != null && (rectF = this.maskBounds) != null) {
            // The radius comes from the top-right corner size measured against maskBounds. It is 0
            // when the shape or the bounds are missing.
            radius = shapeAppearance.topRightCornerSize.getSize(rectF);
        } else {
            radius = 0.0f;
        }
        this.cornerRadius = radius;
        boolean rectangular;
        ShapeAppearance shapeAppearance2;
        if (!this.maskBounds.isEmpty() && (shapeAppearance2 = this.shapeAppearance) != null && shapeAppearance2.isRoundRect(this.maskBounds)) {
            rectangular = true;
        } else if (!this.maskBounds.isEmpty() && this.shapeAppearance != null && this.offsetZeroCornerEdgeBounds && !this.shapeAppearance.isRoundRect(this.maskBounds)) {
            ShapeAppearance shapeAppearance3 = this.shapeAppearance;
            if (shapeAppearance3.topLeftCorner instanceof CornerTreatment && shapeAppearance3.topRightCorner instanceof CornerTreatment && shapeAppearance3.bottomLeftCorner instanceof CornerTreatment && shapeAppearance3.bottomRightCorner instanceof CornerTreatment) {
                RectF rectF2 = this.maskBounds;
                float topLeft = shapeAppearance3.topLeftCornerSize.getSize(rectF2);
                float topRight = this.shapeAppearance.topRightCornerSize.getSize(this.maskBounds);
                float bottomLeft = this.shapeAppearance.bottomLeftCornerSize.getSize(this.maskBounds);
                float bottomRight = this.shapeAppearance.bottomRightCornerSize.getSize(this.maskBounds);
                // Extend the bounds past an edge whose corners are both square so the rest forms a round rect
                if (topLeft == 0.0f && bottomLeft == 0.0f && topRight == bottomRight) {
                    RectF rectF3 = this.maskBounds;
                    // Example: bounds (0,0,100,50) with both left corners 0 and both right corners
                    // 8 become (-8,0,100,50) with radius 8, which pushes the square left side
                    // outside the old bounds. maskBounds is changed in place, so any later read
                    // sees the widened rect.
                    rectF3.set(rectF3.left - topRight, rectF3.top, rectF3.right, rectF3.bottom);
                    this.cornerRadius = topRight;
                    rectangular = true;
                } else if (topLeft == 0.0f && topRight == 0.0f && bottomLeft == bottomRight) {
                    RectF rectF4 = this.maskBounds;
                    rectF4.set(rectF4.left, rectF4.top - bottomLeft, rectF4.right, rectF4.bottom);
                    this.cornerRadius = bottomLeft;
                    rectangular = true;
                } else if (topRight == 0.0f && bottomRight == 0.0f && topLeft == bottomLeft) {
                    RectF rectF5 = this.maskBounds;
                    rectF5.set(rectF5.left, rectF5.top, rectF5.right + topLeft, rectF5.bottom);
                    this.cornerRadius = topLeft;
                    rectangular = true;
                } else if (bottomLeft == 0.0f && bottomRight == 0.0f && topLeft == topRight) {
                    RectF rectF6 = this.maskBounds;
                    rectF6.set(rectF6.left, rectF6.top, rectF6.right, rectF6.bottom + topLeft);
                    this.cornerRadius = topLeft;
                    rectangular = true;
                } else {
                    rectangular = false;
                }
            } else {
                rectangular = false;
            }
        } else {
            rectangular = false;
        }
        this.isRectangular = rectangular;
        // true ^ x is !x, so native clipping is turned on only when the mask is a round rect and
        // forceCompatClipping is off.
        view.setClipToOutline(true ^ isClippedToOutline());
        // With native clipping off the whole view is redrawn. Otherwise only its outline is
        // recomputed.
        if (isClippedToOutline()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public final boolean isClippedToOutline() {
        // True means the outline is not used for clipping, which happens when the mask is not a
        // round rect or when compat clipping is forced.
        return !this.isRectangular || this.forceCompatClipping;
    }
}
