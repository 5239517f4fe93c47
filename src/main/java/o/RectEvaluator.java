/*
 * TypeEvaluator for animating a Rect between two values.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

// Interpolates each edge of a Rect, reusing one result instance.
public final class RectEvaluator implements TypeEvaluator {
    private final Rect rect;

    public RectEvaluator(Rect rect) {
        this.rect = rect;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolateRect(fraction, (Rect) startValue, (Rect) endValue);
    }

    /**
     * Each edge is start plus the truncated scaled difference: left 0 to 100 at fraction 0.25
     * gives 25, and 0 to -10 gives -2, since the cast truncates -2.5 toward zero. Returns the
     * shared instance, so a caller keeping the result sees it change on the next evaluation.
     */
    public Rect interpolateRect(float fraction, Rect start, Rect end) {
        rect.set(
                start.left + (int) ((end.left - start.left) * fraction),
                start.top + (int) ((end.top - start.top) * fraction),
                start.right + (int) ((end.right - start.right) * fraction),
                start.bottom + (int) ((end.bottom - start.bottom) * fraction)
        );
        return rect;
    }
}
