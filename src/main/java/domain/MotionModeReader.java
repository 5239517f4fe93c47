/*
 * Reports reduced motion only when the context's animation duration scale is exactly 0. Any other
 * scale, and a null context, give standard motion.
 */
package domain;

import o.MotionMode;

import android.content.Context;

public final class MotionModeReader implements MotionPreferenceReader {
    @Override
    public MotionMode read(Context context) {
        return context != null && AnimationScales.durationScale(context) == 0.0F
                ? MotionMode.REDUCED_MOTION : MotionMode.STANDARD_MOTION;
    }
}
