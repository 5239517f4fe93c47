/*
 * Holds shared TimeInterpolator constants built once in the static block, plus float and int
 * linear interpolation helpers.
 */
package o;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class CaptureEventsDocumentConfirmationWarning {
    public static final TimeInterpolator DECELERATE;
    public static final TimeInterpolator EASE_IN;
    public static final TimeInterpolator EASE_IN_OUT;
    public static final TimeInterpolator EASE_OUT;
    public static final TimeInterpolator LINEAR;

    static {
        LINEAR = new LinearInterpolator();
        EASE_IN = new getActiveNetworkState();
        EASE_OUT = new EaseOutInterpolator();
        EASE_IN_OUT = new isActiveNetworkValidated();
        DECELERATE = new DecelerateInterpolator();
    }

    public static int lerpInt(final int n, final int n2, final float n3) {
        // Rounds the scaled difference before adding the start: lerpInt(10, 20, 0.25f) rounds 2.5
        // to 3 and returns 13.
        return Math.round(n3 * (n2 - n)) + n;
    }

    public static float interpolateRange(final float n, final float n2, final float n3, final float n4, final float n5) {
        // Inputs outside the range clamp to the end values; when n3 equals n4 every non-NaN n5
        // takes one of these branches, so the division below never divides by zero.
        if (n5 <= n3) {
            return n;
        }
        if (n5 >= n4) {
            return n2;
        }
        return lerp(n, n2, (n5 - n3) / (n4 - n3));
    }

    public static float lerp(final float n, final float n2, final float n3) {
        return (n2 - n) * n3 + n;
    }
}
