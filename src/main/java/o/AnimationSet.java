/*
 * Groups view property animations so they are configured, started and cancelled together, and
 * reports one start and one end for the whole group. Steps are collected with add or playAfter.
 * Then start pushes the shared delay, interpolator and proxy listener onto each step before
 * starting it. The started flag freezes configuration until cancel, or until every step has ended
 * and the proxy resets it.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class AnimationSet
{
    /**
     * True between start and either cancel or the end of every step; while true, add and the
     * setters do nothing.
     */
    private boolean started;
    /**
     * -1 means no shared delay; any value of zero or more replaces each step's own delay at start.
     */
    private long startDelay;
    final ArrayList<ViewPropertyAnimatorCompat> animations;
    private final ViewPropertyAnimatorListenerAdapter animationListener;
    ViewPropertyAnimatorListener listener;
    private Interpolator interpolator;
    
    public AnimationSet() {
        this.startDelay = -1L;
        // Forwards the first start and the last end of all steps to the set's listener.
        this.animationListener = new ViewPropertyAnimatorListenerAdapter() {
            private boolean proxyStarted = false;
            // Counts ended steps; the group's end fires when this equals the number of steps, for
            // example on the third end in a set of three.
            private int proxyEndCount = 0;
            
            @Override
            public void onAnimationStart(final View view) {
                if (!this.proxyStarted) {
                    this.proxyStarted = true;
                    if (AnimationSet.this.listener != null) {
                        AnimationSet.this.listener.onAnimationStart(null);
                    }
                }
            }
            
            // Clears the proxy counters and the started flag so the same set can be started again.
            void onEnd() {
                this.proxyEndCount = 0;
                this.proxyStarted = false;
                AnimationSet.this.resetStarted();
            }
            
            @Override
            public void onAnimationEnd(final View view) {
                if (++this.proxyEndCount == AnimationSet.this.animations.size()) {
                    if (AnimationSet.this.listener != null) {
                        AnimationSet.this.listener.onAnimationEnd(null);
                    }
                    this.onEnd();
                }
            }
        };
        this.animations = new ArrayList<ViewPropertyAnimatorCompat>();
    }
    
    public AnimationSet add(final ViewPropertyAnimatorCompat animationStep) {
        if (!this.started) {
            this.animations.add(animationStep);
        }
        return this;
    }
    
    public AnimationSet playAfter(final ViewPropertyAnimatorCompat animationStep, final ViewPropertyAnimatorCompat animationStep2) {
        this.animations.add(animationStep);
        // The second step waits for the first step's duration, so it begins as the first ends; a
        // non-negative shared delay overwrites this at start.
        animationStep2.setStartDelay(animationStep.getDuration());
        this.animations.add(animationStep2);
        return this;
    }
    
    public void start() {
        if (!this.started) {
            for (final ViewPropertyAnimatorCompat animationStep : this.animations) {
                if (this.startDelay >= 0L) {
                    animationStep.setStartDelay(this.startDelay);
                }
                if (this.interpolator != null) {
                    animationStep.setInterpolator(this.interpolator);
                }
                // The proxy is attached only when a listener was set before start; without it no
                // step reports back, and started stays true until cancel.
                if (this.listener != null) {
                    animationStep.setListener(this.animationListener);
                }
                animationStep.start();
            }
            this.started = true;
        }
    }
    
    public void cancel() {
        if (this.started) {
            final Iterator<ViewPropertyAnimatorCompat> iterator = this.animations.iterator();
            while (iterator.hasNext()) {
                iterator.next().cancel();
            }
            this.started = false;
        }
    }
    
    public AnimationSet setListener(final ViewPropertyAnimatorListener listener) {
        if (!this.started) {
            this.listener = listener;
        }
        return this;
    }
    
    public AnimationSet setInterpolator(final Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
        return this;
    }
    
    public AnimationSet setStartDelay(final long startDelay) {
        if (!this.started) {
            this.startDelay = startDelay;
        }
        return this;
    }
    
    void resetStarted() {
        this.started = false;
    }
}
