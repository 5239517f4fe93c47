/*
 * Forwards animation settings to a view's ViewPropertyAnimator while holding the view only weakly,
 * so every call quietly does nothing once the view has been collected. Each method re-reads the
 * reference and calls view.animate(), which returns the same animator for a given view. Duration,
 * targets, delay, interpolator and listeners set through separate calls therefore build up on one
 * animator until start() or cancel(). Configuration methods return this so calls can be chained.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class AnimatorWrapper
{
    /**
     * Weak so that a stored wrapper does not keep the view in memory after the rest of the UI lets
     * it go.
     */
    private final WeakReference<View> viewRef;
    
    AnimatorWrapper(final View referent) {
        this.viewRef = new WeakReference<View>(referent);
    }
    
    public AnimatorWrapper setDuration(final long duration) {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }
    
    public AnimatorWrapper alpha(final float alpha) {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
        return this;
    }
    
    public AnimatorWrapper translationY(final float translationY) {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
        return this;
    }
    
    public long getDuration() {
        final View view = this.viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        }
        // With the view gone there is no animator to ask, so 0 is returned, and callers cannot
        // tell this apart from a real zero duration.
        return 0L;
    }
    
    public AnimatorWrapper withInterpolator(final Interpolator interpolator) {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }
    
    public AnimatorWrapper setStartDelay(final long startDelay) {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(startDelay);
        }
        return this;
    }
    
    public void cancel() {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
    
    public void start() {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }
    
    public AnimatorWrapper withCallbacks(final AnimationCallbacks animationCallbacks) {
        final View view = this.viewRef.get();
        if (view != null) {
            this.applyCallbacks(view, animationCallbacks);
        }
        return this;
    }
    
    /**
     * A null callbacks object clears the listener rather than keeping the old one. The listener
     * lives on the shared animator and would otherwise fire again for later animations of the same
     * view.
     */
    private void applyCallbacks(final View view, final AnimationCallbacks animationCallbacks) {
        if (animationCallbacks != null) {
            // Each hook passes the captured view rather than the Animator, so callbacks work on
            // the view directly.
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(final Animator animator) {
                    animationCallbacks.onCancel(view);
                }
                
                @Override
                public void onAnimationEnd(final Animator animator) {
                    animationCallbacks.onEnd(view);
                }
                
                @Override
                public void onAnimationStart(final Animator animator) {
                    animationCallbacks.onStart(view);
                }
            });
        }
        else {
            view.animate().setListener(null);
        }
    }
    
    public AnimatorWrapper withUpdateListener(final UpdateCallback updateCallback) {
        final View view = this.viewRef.get();
        if (view != null) {
            // The listener drops the animator and its progress, so the callback only learns that a
            // frame advanced. Passing null removes any earlier update listener.
            ValueAnimator.AnimatorUpdateListener onUpdate;
            if (updateCallback != null) {
                onUpdate = (animator -> updateCallback.onUpdate());
            }
            else {
                onUpdate = null;
            }
            view.animate().setUpdateListener(onUpdate);
        }
        return this;
    }
}
