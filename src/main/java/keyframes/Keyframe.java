/*
 * Describes one animation segment: a start value and an end value over a span of frames, with
 * optional easing. Constructors cover a timed segment with a single interpolator, a point segment
 * with separate x and y interpolators, and untimed forms that cover the whole range.
 * getStartProgress and getEndProgress convert the frame span into fractions of the composition's
 * length and cache the results. A keyframe with no interpolator of any kind counts as static.
 */
package keyframes;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public final LottieComposition composition;
    public final Interpolator interpolator;
    /**
     * Not final, so like endFrame it can be set after construction.
     */
    public Object endValue;
    public final Object startValue;
    public final float startFrame;
    /**
     * Null means the segment has no end frame, in which case getEndProgress reports 1.
     */
    public Float endFrame;
    public float startProgress = -3.9876458E6f;
    public float endProgress = -3.9876458E6f;
    public int cachedStartValue = 784923401;
    public int cachedEndValue = 784923401;
    /**
     * Float.MIN_VALUE marks a cached progress as not yet computed; any other value is returned as
     * it is.
     */
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;
    public PointF pathControlPoint1 = null;
    public PointF pathControlPoint2 = null;
    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Untimed keyframe. With no composition, the progress getters report the full range from 0 to
     * 1.
     */
    public Keyframe(Object startValue, Object endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Constant keyframe, with the same value at both ends.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(LottieComposition composition, PointF startPoint, PointF endPoint, Interpolator interpolator, Interpolator xInterpolator,
                    Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startPoint;
        this.endValue = endPoint;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves endFrame null, so getEndProgress reports 1 for this keyframe.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator,
                    Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * For a timed keyframe, the end fraction is the start fraction plus the span's share of the
     * composition. With composition frames 0 to 100, startFrame 25 and endFrame 75, this gives
     * 0.25 + 0.5 = 0.75.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                float start = this.getStartProgress();
                // If the composition's end frame equals its start frame, this float division
                // yields an infinite or NaN value rather than throwing.
                float duration = (endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame());
                this.cachedEndProgress = start + duration;
            }
        }

        return this.cachedEndProgress;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0.0f;
        }
        if (cachedStartProgress == Float.MIN_VALUE) {
            // Fraction of the composition's frame range that passes before this keyframe starts;
            // startFrame 25 in a 0 to 100 composition gives 0.25. It is computed once and then
            // reused.
            cachedStartProgress = (this.startFrame - this.composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }

        return this.cachedStartProgress;
    }

    /**
     * True only when none of the three interpolators is set, which holds for both constructors
     * that take no composition.
     */
    public final boolean isStatic() {
        return this.interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
