/*
 * Holds one Animator at a time. Setting a new one cancels the old one first, while clear drops the
 * reference without cancelling.
 */
package o;

import android.animation.Animator;

public final class LivenessEventsLivenessChallenge {

    private Animator animator;

    public void setAnimator(Animator animator) {
        cancelAnimator();
        this.animator = animator;
    }

    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void clear() {
        animator = null;
    }
}
