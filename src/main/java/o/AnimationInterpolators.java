package o;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

/** The interpolators of Material's {@link AnimationUtils} under the names that the animation specs use. */
public final class AnimationInterpolators {
    /** Fast out, slow in: for no interpolator or an accelerate-decelerate one. */
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
    /** Fast out, linear in: for an accelerate interpolator. */
    public static final TimeInterpolator ACCELERATE_INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    /** Linear out, slow in: for a decelerate interpolator. */
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;

    private AnimationInterpolators() {
    }
}
