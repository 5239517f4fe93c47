package domain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.ArrayList;
import java.util.List;

import o.AnimationInterpolators;

/**
 * Drawable whose visibility changes play a grow-fraction animation: showing animates it from 0 to
 * 1, hiding from 1 back to 0. Visibility is cleared only when the hide animation ends.
 */
abstract class AnimatedStateDrawable extends Drawable implements CallbackAnimatable {
    /**
     * Lets ObjectAnimator drive the fraction through getGrowFraction and setGrowFraction, so the
     * delay and state overrides in the getter still apply.
     */
    private static final Property<AnimatedStateDrawable, Float> GROW_FRACTION =
            new Property<AnimatedStateDrawable, Float>(Float.class, "growFraction") {
                @Override
                public Float get(AnimatedStateDrawable object) {
                    return object.getGrowFraction();
                }

                @Override
                public void set(AnimatedStateDrawable object, Float value) {
                    object.setGrowFraction(value);
                }
            };
    final Context context;
    final Paint paint = new Paint();
    DurationScale durationScale;
    final AnimationState animationState;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    private int alpha;
    private float currentGrowFraction;
    private List<CallbackAnimatable.Callback> callbacks;
    private CallbackAnimatable.Callback callback;
    private boolean suspendCallbacks;
    private boolean showDelayed;
    private boolean hideDelayed;

    AnimatedStateDrawable(Context context, AnimationState animationState) {
        this.context = context;
        this.animationState = animationState;
        this.durationScale = new DurationScale();
        // Alpha starts fully opaque.
        setAlpha(255);
    }

    /**
     * Animators are created lazily, on the first visibility request. Each runs 500 ms. Creating
     * them also attaches the listeners that report start and end.
     */
    private void ensureAnimators() {
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(this, GROW_FRACTION, 0.0f, 1.0f);
            showAnimator.setDuration(500L);
            showAnimator.setInterpolator(AnimationInterpolators.DEFAULT_INTERPOLATOR);
            setShowAnimator(showAnimator);
        }

        if (hideAnimator == null) {
            hideAnimator = ObjectAnimator.ofFloat(this, GROW_FRACTION, 1.0f, 0.0f);
            hideAnimator.setDuration(500L);
            hideAnimator.setInterpolator(AnimationInterpolators.DEFAULT_INTERPOLATOR);
            setHideAnimator(hideAnimator);
        }
    }

    public void addCallback(CallbackAnimatable.Callback listener) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }

        // Duplicates are ignored, so each listener is notified once per event.
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    public boolean removeCallback(CallbackAnimatable.Callback listener) {
        boolean removed = false;
        if (callbacks != null && callbacks.contains(listener)) {
            callbacks.remove(listener);
            removed = true;

            // The list is dropped once empty, so the notify methods stop at the null check.
            if (callbacks.isEmpty()) {
                callbacks = null;
            }
        }

        return removed;
    }

    private void notifyStart() {
        CallbackAnimatable.Callback listener = callback;

        // Nothing is reported while cancelAnimators or endAnimators force an animator to a stop.
        if (callbacks != null && !suspendCallbacks) {
            for (CallbackAnimatable.Callback l : callbacks) {
                l.onStart(this);
            }
        }
    }

    private void notifyEnd() {
        CallbackAnimatable.Callback listener = callback;

        if (callbacks != null && !suspendCallbacks) {
            for (CallbackAnimatable.Callback l : callbacks) {
                l.onEnd(this);
            }
        }
    }

    /**
     * Starts the animation.
     */
    @Override
    public void start() {
        animateVisibility(true, true, false);
    }

    /**
     * Stops the animation. This is an inversion of {@link #start()}.
     */
    @Override
    public void stop() {
        animateVisibility(false, true, false);
    }

    /**
     * Returns whether the animation is currently running.
     */
    @Override
    public boolean isRunning() {
        return isShowAnimating() || isHideAnimating();
    }

    /**
     * Returns whether the show animation is currently running.
     */
    public boolean isShowAnimating() {
        // A delayed show counts as animating even before its animator starts.
        return (showAnimator != null && showAnimator.isRunning()) || showDelayed;
    }

    /**
     * Returns whether the hide animation is currently running.
     */
    public boolean isHideAnimating() {
        return (hideAnimator != null && hideAnimator.isRunning()) || hideDelayed;
    }

    /**
     * Hides the drawable without animation.
     */
    public boolean hide() {
        return applyVisibility(false, false, false);
    }

    /**
     * Sets the drawable's visible state.
     *
     * @param visible Whether the drawable should be visible.
     * @param restart Whether the animation should be restarted, if it is currently running.
     * @return The result of {@link #applyVisibility(boolean, boolean, boolean)}.
     */

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return applyVisibility(visible, restart, true);
    }

    /**
     * Applies the visible state, animating only when {@code animate} is set and the duration
     * scale is above zero.
     *
     * @param visible  Whether the drawable should be visible.
     * @param restart  Whether the animation should be restarted instead of resumed.
     * @param animate  Whether the change should be animated.
     * @return The result of {@link #animateVisibility(boolean, boolean, boolean)}.
     */
    public boolean applyVisibility(boolean visible, boolean restart, boolean animate) {
        float globalDuration = durationScale
                .getDurationScale(context.getContentResolver());
        // With a duration scale of zero or below, the change is applied at once instead of
        // animated.
        return animateVisibility(visible, restart, animate && globalDuration > 0.0f);
    }

    /**
     * Returns whether the call changed visibility. When the needed animator is already running,
     * nothing happens and false is returned.
     */
    boolean animateVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = false;

        ensureAnimators();

        // Hiding a drawable that is already hidden is a no-op.
        if (isVisible() || visible) {
            final ValueAnimator animator = visible ? showAnimator : hideAnimator;
            final ValueAnimator currentAnimator = visible ? hideAnimator : showAnimator;

            // The opposite animator is cancelled first so it cannot finish later and undo this
            // state. A running target is ended normally so its listeners report. An idle one is
            // ended with callbacks suspended, which still sets its final value.
            if (!animate) {
                if (currentAnimator.isRunning()) {
                    cancelAnimators(currentAnimator);
                }

                if (animator.isRunning()) {
                    animator.end();
                } else {
                    endAnimators(animator);
                }

                // Runs after the animators stop: cancelling the hide animator also fires its end
                // listener, which clears visibility. This call then sets the requested state.
                if (super.setVisible(visible, false)) {
                    changed = true;
                }
            } else if (!animator.isRunning()) {
                // Showing makes the drawable visible before animating. Hiding keeps it visible
                // until the hide animator ends, yet still counts as a change.
                if (visible && !super.setVisible(visible, false)) {
                    changed = false;
                } else {
                    changed = true;
                }

                // When the state forbids this transition, the animator jumps to its end value
                // instead of playing.
                boolean showCondition = visible && !animationState.canShow();
                boolean hideCondition = !visible && !animationState.canHide();

                // Ensure final state is set.
                if (showCondition || hideCondition) {
                    endAnimators(animator);
                } else if (!restart && animator.isPaused()) {
                    animator.resume();
                } else {
                    animator.start();
                }
            }
        }

        return changed;
    }

    private void cancelAnimators(ValueAnimator... animators) {
        // The previous flag is restored, not cleared, so an outer suspension survives.
        boolean previousCallbacksSuspended = suspendCallbacks;
        suspendCallbacks = true;
        for (ValueAnimator a : animators) {
            a.cancel();
        }
        suspendCallbacks = previousCallbacksSuspended;
    }


    private void endAnimators(ValueAnimator... animators) {
        boolean previousCallbacksSuspended = suspendCallbacks;
        suspendCallbacks = true;
        for (ValueAnimator a : animators) {
            a.end();
        }
        suspendCallbacks = previousCallbacksSuspended;
    }

    /**
     * Sets the static alpha to the given {@code int} value.
     */
    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /**
     * Returns {@link PixelFormat#TRANSLUCENT}.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private void setShowAnimator(ValueAnimator showAnimator) {
        // Replacing an animator while it runs would leave its listener acting on this drawable.
        if (this.showAnimator != null && this.showAnimator.isRunning()) {
            throw new IllegalArgumentException(
                    "Cannot set showAnimator while the " + "current showAnimator is running.");
        }
        this.showAnimator = showAnimator;
        this.showAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        notifyStart();
                    }
                });
    }

    private void setHideAnimator(ValueAnimator hideAnimator) {
        if (this.hideAnimator != null && this.hideAnimator.isRunning()) {
            throw new IllegalArgumentException(
                    "Cannot set hideAnimator while the " + "current hideAnimator is running.");
        }
        this.hideAnimator = hideAnimator;
        this.hideAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // Calls Drawable's own setVisible, so this class's override does not start
                        // another animation. This listener also runs on cancel.
                        AnimatedStateDrawable.super.setVisible(false, false);

                        notifyEnd();
                    }
                });
    }

    /**
     * Returns the grow fraction applied to the drawable.
     *
     * <p>Returns {@code 1.0f} when the animation state allows neither showing nor hiding.
     */
    float getGrowFraction() {
        // When the state allows neither transition, or a delay is pending, the drawable is drawn
        // at full size whatever the animator's progress.
        return (!animationState.canShow() && !animationState.canHide()) || showDelayed || hideDelayed
                ? 1.0f
                : currentGrowFraction;
    }

    /**
     * Sets the grow fraction and invalidates the drawable when it changes. This is intended for use
     * by the animators to update the grow fraction.
     */
    void setGrowFraction(float growFraction) {
        // Skips invalidation when the value is unchanged, avoiding redundant redraws.
        if (currentGrowFraction != growFraction) {
            currentGrowFraction = growFraction;
            invalidateSelf();
        }
    }

    /**
     * Returns the static alpha.
     */
    @Override
    public int getAlpha() {
        return alpha;
    }
}
