/*
 * Clip strategy that keeps native outline clipping on unless forceCompatClipping is set.
 * updateOutline applies that choice to the view and then either redraws the view or refreshes its
 * outline.
 */
package shape;

import android.view.View;

import meldelio.ChipOutlineProvider;

public final class ViewClip extends ClipStrategy {

    public ViewClip(View view) {
        super();
        setupOutlineProvider(view);
    }

    // Set up the outline provider for the view
    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(new ChipOutlineProvider(this, 2));
    }

    @Override
    public final void updateOutline(View view) {
        view.setClipToOutline(!this.forceCompatClipping);
        if (this.forceCompatClipping) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public final boolean isClippedToOutline() {
        return !this.forceCompatClipping;
    }

}
