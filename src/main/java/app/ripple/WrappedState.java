/*
 * Holds the shareable state behind WrappedDrawable, so each newDrawable call returns a drawable
 * backed by its own new WrappedState built from this one.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import shape.ShapeState;

public final class WrappedState extends Drawable.ConstantState {

    public boolean mutated;

    public ShapeState drawable;

    public WrappedState(WrappedState state) {
        this.drawable = (ShapeState) state.drawable.constantState.newDrawable();
        this.mutated = state.mutated;
    }

    @Override
    public final Drawable newDrawable() {
        return new WrappedDrawable(new WrappedState(this));
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    public WrappedState() {}
}
