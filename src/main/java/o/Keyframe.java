/*
 * Holds one animation segment: a start and end value, a start frame and an optional end frame, and
 * up to three interpolators. When given a Lottie composition as timeline, frames are turned into
 * fractions of the composition's length and cached, and containsProgress tests a half-open
 * progress range. Without a timeline the keyframe spans progress 0 to 1. Numeric start and end
 * values are unboxed once and cached, with marker values signalling that nothing is cached yet.
 */
package o;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    // -3987645.8f and 784923401 mark a cached value as not yet computed
    private float cachedEndValueFloat;
    private int cachedEndValueInt;
    private float cachedStartValueFloat;
    private int cachedStartValueInt;
    public T endValue;
    /**
     * Nullable; with a timeline, a null end frame makes getEndProgress return 1.
     */
    public Float endFrame;
    public final Interpolator interpolator;
    /**
     * interpolator2 and yInterpolator are set only through the six- and eight-argument
     * constructors.
     */
    public final Interpolator interpolator2;
    private final com.airbnb.lottie.LottieComposition timeline;
    public final float startFrame;
    public final T startValue;
    public final Interpolator yInterpolator;
    public PointF pathStart = null;
    public PointF pathEnd = null;
    // Float.MIN_VALUE marks the progress as not yet computed
    private float cachedStartProgress = Float.MIN_VALUE;
    private float cachedEndProgress = Float.MIN_VALUE;

    /**
     * Single-interpolator form; interpolator2 and yInterpolator stay null.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition timeline, T t, T t2, Interpolator interpolator, float f, Float f2) {
        this.cachedStartValueFloat = -3987645.8f;
        this.cachedEndValueFloat = -3987645.8f;
        this.cachedStartValueInt = 784923401;
        this.cachedEndValueInt = 784923401;
        this.timeline = timeline;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = interpolator;
        this.interpolator2 = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Two-interpolator form with no end frame, so with a timeline the keyframe ends at progress 1.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition timeline, T t, T t2, Interpolator interpolator, Interpolator interpolator2, float f) {
        this.cachedStartValueFloat = -3987645.8f;
        this.cachedEndValueFloat = -3987645.8f;
        this.cachedStartValueInt = 784923401;
        this.cachedEndValueInt = 784923401;
        this.timeline = timeline;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = null;
        this.interpolator2 = interpolator;
        this.yInterpolator = interpolator2;
        this.startFrame = f;
        this.endFrame = null;
    }

    public Keyframe(com.airbnb.lottie.LottieComposition timeline, T t, T t2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.cachedStartValueFloat = -3987645.8f;
        this.cachedEndValueFloat = -3987645.8f;
        this.cachedStartValueInt = 784923401;
        this.cachedEndValueInt = 784923401;
        this.timeline = timeline;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = interpolator;
        this.interpolator2 = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Static value: start equals end and there is no timeline, so progress is always 0 to 1 and no
     * interpolator is set.
     */
    public Keyframe(T t) {
        this.cachedStartValueFloat = -3987645.8f;
        this.cachedEndValueFloat = -3987645.8f;
        this.cachedStartValueInt = 784923401;
        this.cachedEndValueInt = 784923401;
        this.timeline = null;
        this.startValue = t;
        this.endValue = t;
        this.interpolator = null;
        this.interpolator2 = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    private Keyframe(T t, T t2) {
        this.cachedStartValueFloat = -3987645.8f;
        this.cachedEndValueFloat = -3987645.8f;
        this.cachedStartValueInt = 784923401;
        this.cachedEndValueInt = 784923401;
        this.timeline = null;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = null;
        this.interpolator2 = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    /**
     * Builds a new timeline-less keyframe from the two values; nothing from this instance is
     * carried over.
     */
    public Keyframe<T> create(T t, T t2) {
        return new Keyframe<>(t, t2);
    }

    public float getStartProgress() {
        if (this.timeline == null) {
            return 0.0f;
        }
        // Computed once: for example startFrame 30 with a composition starting at frame 0 and
        // lasting 60 frames gives 0.5. A real result equal to Float.MIN_VALUE is simply recomputed
        // on each call.
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            this.cachedStartProgress = (this.startFrame - this.timeline.getStartFrame()) / this.timeline.getDurationFrames();
        }
        return this.cachedStartProgress;
    }

    public float getEndProgress() {
        if (this.timeline == null) {
            return 1.0f;
        }
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                // Adds the segment length as a fraction: continuing the example, endFrame 45 gives
                // 0.5 + 15/60 = 0.75; the sum is done in double and narrowed to float.
                this.cachedEndProgress = (float) (getStartProgress() + (double) (this.endFrame.floatValue() - this.startFrame) / this.timeline.getDurationFrames());
            }
        }
        return this.cachedEndProgress;
    }

    public boolean containsProgress(float f) {
        // Half-open: the start progress is inside and the end is not, so progress 0.75 falls
        // outside a keyframe ending at 0.75.
        return f >= getStartProgress() && f < getEndProgress();
    }

    public float getStartValueFloat() {
        if (this.cachedStartValueFloat == -3987645.8f) {
            // Throws ClassCastException unless startValue is a Float, and NullPointerException if
            // it is null.
            this.cachedStartValueFloat = ((Float) this.startValue).floatValue();
        }
        return this.cachedStartValueFloat;
    }

    public float getEndValueFloat() {
        if (this.cachedEndValueFloat == -3987645.8f) {
            this.cachedEndValueFloat = ((Float) this.endValue).floatValue();
        }
        return this.cachedEndValueFloat;
    }

    public int getStartValueInt() {
        // Same caching for Integer values; a true value of 784923401 is re-read on each call.
        if (this.cachedStartValueInt == 784923401) {
            this.cachedStartValueInt = ((Integer) this.startValue).intValue();
        }
        return this.cachedStartValueInt;
    }

    public int getEndValueInt() {
        if (this.cachedEndValueInt == 784923401) {
            this.cachedEndValueInt = ((Integer) this.endValue).intValue();
        }
        return this.cachedEndValueInt;
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + ((Object) this.startValue) + ", endValue=" + ((Object) this.endValue) + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + ((Object) this.interpolator) + '}';
    }

    public boolean hasNoInterpolators() {
        // True for the two timeline-less constructors, and for the others only when their
        // interpolator arguments are null.
        return this.interpolator == null && this.interpolator2 == null && this.yInterpolator == null;
    }
}
