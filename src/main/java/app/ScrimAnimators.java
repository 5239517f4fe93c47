package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

/**
 * Listeners that fade a layout's scrim color out and restore it when the animation ends.
 */
public final class ScrimAnimators {

    private static final int scrimAlpha = Color.alpha(-1728053248);

    public static ValueAnimator.AnimatorUpdateListener scrimUpdateListener(final ScrimLayout layout) {
        return animation -> layout.setScrimColor(ColorUtil.withAlpha(-1728053248, MathUtil.lerp(scrimAlpha, 0, animation.getAnimatedFraction())));
    }

    public static Animator.AnimatorListener scrimEndListener(final ScrimLayout layout, final View alertView) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.closeDrawer(alertView, false);
                layout.setScrimColor(-1728053248);
            }
        };
    }
}
