/*
 * Bridges a ValueAnimator to an AnimationTarget by calling the target's update on each frame,
 * without reading the animated value.
 */
package o;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        target.update();
    }

    public AnimationUpdateListener(AnimationTarget animationTarget) {
        target = animationTarget;
    }
}
