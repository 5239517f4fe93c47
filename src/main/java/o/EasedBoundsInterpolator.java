/*
 * Narrows or widens a drawable horizontally between the bounds that resolveBounds gives for a
 * start view and an end view, keeping its current top and bottom. The left and right edges follow
 * different easing curves, so for fractions between 0 and 1 the drawable's width differs from a
 * straight blend. The direction of travel decides which edge gets which curve.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

final class EasedBoundsInterpolator extends BoundsInterpolator {
    @Override
    void applyInterpolatedBounds(TransitionHost transition, View startView,
            View endView, float fraction, Drawable overlay) {
        RectF startBounds = resolveBounds(transition, startView);
        RectF endBounds = resolveBounds(transition, endView);
        float startBoundsEase;
        float endBoundsEase;
        // Only a strictly smaller start left counts as moving right, so equal lefts take the else
        // branch.
        if (startBounds.left < endBounds.left) {
            // Start Left
            startBoundsEase = easeIn(fraction);
            endBoundsEase = easeOut(fraction);
        } else {
            // Start Right
            startBoundsEase = easeOut(fraction);
            endBoundsEase = easeIn(fraction);
        }
        // Casting to int truncates any fractional part of the float bounds before blending.
        int left = Interpolations.lerp((int) startBounds.left,
                (int) endBounds.left, startBoundsEase);
        int right = Interpolations.lerp((int) startBounds.right,
                (int) endBounds.right, endBoundsEase);
        // Only left and right change; top and bottom are read back from the drawable's current
        // bounds.
        overlay.setBounds(left, overlay.getBounds().top, right,
                overlay.getBounds().bottom);
    }

    /**
     * sin over a quarter turn: 0 gives 0, 1 gives 1, and it rises fastest near the start.
     */
    private static float easeOut(float fraction) {
        return (float) Math.sin((fraction * Math.PI) / 2.0);
    }

    /**
     * 1 - cos over a quarter turn: also 0 at 0 and 1 at 1, but it rises slowest near the start.
     */
    private static float easeIn(float fraction) {
        return (float) (1.0 - Math.cos((fraction * Math.PI) / 2.0));
    }
}
