/*
 * Builds two listeners for a drawer close animation. The update listener scales the scrim alpha
 * from its resting value down to zero as the animation runs. The end listener then closes the
 * drawer without its own animation and restores the resting scrim color.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.animation.AnimationUtils;

/**
 * Listeners that fade a layout's scrim color out and restore it when the animation ends.
 */
public final class ScrimAnimators {

    /**
     * Alpha of the resting scrim color, the value the fade starts from.
     */
    private static final int scrimAlpha = Color.alpha(-1728053248);

    public static ValueAnimator.AnimatorUpdateListener scrimUpdateListener(final DrawerLayout layout) {
        // lerp moves from scrimAlpha at fraction 0 to 0 at fraction 1; at fraction 0.5 the alpha
        // is about half of scrimAlpha, applied to the same base color.
        return animation -> layout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(scrimAlpha, 0, animation.getAnimatedFraction())));
    }

    public static Animator.AnimatorListener scrimEndListener(final DrawerLayout layout, final View alertView) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Closes without the drawer's own animation, because the scrim fade has already
                // run.
                layout.closeDrawer(alertView, false);
                // Restores the resting scrim so that the next open does not keep the faded alpha.
                layout.setScrimColor(-1728053248);
            }
        };
    }
}
