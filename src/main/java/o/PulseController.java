package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ro.fenbeto.pay.R;

/**
 * Drives the ripple animation drawn by the view given to the constructor around a separate target
 * view. Both views are held weakly, so the controller does not keep them alive.
 */
public final class PulseController {
    /**
     * Target view
     */
    protected WeakReference<View> targetViewRef = new WeakReference<>(null);
    protected Rect targetRect = new Rect();
    protected Bitmap cacheBitmap;
    /**
     * View that renders the pulsing ripples
     */
    protected WeakReference<View> viewRef;
    protected PulseAnimator animator;
    protected final ArrayList<Ripple> ripples = new ArrayList<Ripple>();
    /**
     * The interpolators to pass to new ripples
     */
    protected Interpolator scaleInterpolator = new AccelerateInterpolator();
    protected Interpolator opacityInterpolator = new LinearInterpolator();
    /**
     * Total duration of animation
     */
    protected long duration = 1500;
    /**
     * Duration of ripple
     */
    protected long lifespan = 900;
    /**
     * Time between ripple spawns
     */
    protected long respawnRate = 300;
    /**
     * Is the pulse currently running
     */
    protected boolean running = true;
    /**
     * The max scale of the ripples
     */
    protected float maxScale = 3.0f;
    /**
     * Starting time of pulses
     */
    protected long startTime = 0;
    /**
     * Time when last ripple was spawned
     */
    protected long lastRespawnTime = 0;
    /**
     * Should circle path be used?
     */
    protected boolean circlePath = true;
    /**
     * Override default ripple count
     */
    protected int rippleCountOverride = -1;
    /**
     * Passed to new ripples, derived from the width of the target view
     */
    protected int rippleCount = 1;
    /**
     * The ripple color
     */
    protected int color;
    /**
     * Guards ripples. update, addRipple and cancel change the list while draw reads it, possibly
     * from another thread.
     */
    private final Object lock = new Object();
    protected WeakReference<Object> ownerRef;

    /**
     * Defaults come from resources. A null view throws at once because every later step measures
     * and invalidates it.
     */
    public PulseController(View view) {
        if (view == null) {
            throw new RuntimeException("View supplied to PulseController() cannot be null!");
        }
        this.viewRef = new WeakReference<View>(view);
        Context context = view.getContext();
        this.circlePath = context.getResources().getBoolean(R.bool.pulse__circle_path_default);
        // The resource holds a percent, so 300 becomes a max scale of 3.0.
        this.maxScale = context.getResources().getInteger(R.integer.pulse__max_scale_percent_default) / 100f;
        this.duration = context.getResources().getInteger(R.integer.pulse__duration_default);
        this.lifespan = context.getResources().getInteger(R.integer.pulse__lifespan_default);
        this.respawnRate = context.getResources().getInteger(R.integer.pulse__respawn_rate_default);
        this.color = context.getResources().getColor(R.color.pulse__color);
    }

    /**
     * Start the pulse for this view.
     *
     * @param activity          the owner Activity for this pulse.
     * @param iconImageRootView the target to attach the pulse.
     * @return the same PulseController.
     */
    public PulseController attachTo(Activity activity, View iconImageRootView) {
        if (iconImageRootView == null) {
            throw new RuntimeException("View supplied to PulseController.attachTo cannot be null!");
        }
        targetViewRef = new WeakReference<View>(iconImageRootView);
        // The rect is made relative to the anchor view, so ripples and the cached bitmap draw in
        // the anchor's own coordinates.
        targetRect = getTargetRect(activity, iconImageRootView);
        cacheBitmap = captureDrawingCache(iconImageRootView);
        // At least 5 ripples, otherwise 0.065 per pixel of target width: 200 px gives 13, and 60
        // px gives 3.9, which is raised to 5.
        rippleCount = (int) Math.max(5, (Math.abs(targetRect.right - targetRect.left) * 0.065));
        // Reset before the animator starts, so canRespawn and isAnimating measure duration from
        // this attach.
        startTime = System.currentTimeMillis();
        running = true;
        // Stops any earlier animator so two never drive the same controller.
        stopAnimator();
        animator = new PulseAnimator(this)
                .setOnFinished(new Runnable() {
                    @Override
                    public void run() {
                        onPulseEnd();
                    }
                });
        animator.start();
        return this;
    }

    protected Rect getTargetRect(Activity activity, View target) {
        Rect rect = getViewRectInWindow(activity, target);
        offsetToAnchor(activity, rect);
        return rect;
    }

    /**
     * The same offset goes on both corners, so width and height are unchanged.
     */
    protected void offsetToAnchor(Activity activity, Rect rect) {
        Rect anchorRect = getViewRectInWindow(activity, viewRef.get());
        rect.left -= anchorRect.left;
        rect.top -= anchorRect.top;
        rect.right -= anchorRect.left;
        rect.bottom -= anchorRect.top;
    }

    protected Rect getViewRectInWindow(Activity activity, View target) {
        int[] location = new int[2];

        Rect frameRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frameRect);

        target.getLocationInWindow(location);
        // Target and anchor both get this shift, so it cancels in offsetToAnchor.
        location[1] -= frameRect.height();

        Rect result = new Rect();
        result.left = location[0];
        result.top = location[1];
        result.right = location[0] + target.getWidth();
        result.bottom = location[1] + target.getHeight();
        return result;
    }

    /**
     * The list is copied under the lock and drawn outside it, so update can change ripples
     * mid-draw. The bitmap is drawn last so the target image sits above the ripples.
     */
    public void draw(Canvas canvas) {
        List<Ripple> snapshot;
        synchronized (lock) {
            snapshot = new ArrayList<Ripple>(ripples);
        }
        for (Ripple ripple : snapshot) {
            ripple.draw(canvas);
        }
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, targetRect.left, targetRect.top, null);
        }
    }

    /**
     * The cache is copied because disabling the drawing cache destroys the view's own bitmap.
     * Returns null when no cache could be built.
     */
    protected Bitmap captureDrawingCache(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();
        if (cache != null) {
            cache = Bitmap.createBitmap(cache, 0, 0, cache.getWidth(), cache.getHeight());
        }
        view.setDrawingCacheEnabled(false);
        return cache;
    }

    /**
     * Updates this controller.
     */
    public void update() {
        // This does nothing once duration has passed and every ripple is gone.
        if (!isAnimating()) {
            return;
        }
        // Spawned first, so a new ripple gets its first update in the same tick.
        addRipple();

        synchronized (lock) {
            // update
            for (Ripple ripple : ripples) {
                ripple.update();
            }

            // recycle
            for (int i = ripples.size() - 1; i >= 0; i--) {
                if (!ripples.get(i).isAlive()) {
                    ripples.remove(i);
                }
            }
        }
        invalidateView();
    }

    protected void addRipple() {
        synchronized (lock) {
            if (canRespawn()) {
                lastRespawnTime = System.currentTimeMillis();
                ripples.add(createRipple());
            }
        }
    }

    /**
     * Generate a new ripple
     *
     * @return The newly generated ripple
     */
    protected Ripple createRipple() {
        // The override is used only when positive. The default -1 keeps the count derived from the
        // target width.
        return new Ripple(targetRect, circlePath)
                .setColor(color)
                .setCount(rippleCountOverride <= 0 ? rippleCount : rippleCountOverride)
                .setScaleInterpolator(scaleInterpolator)
                .setOpacityInterpolator(opacityInterpolator)
                .setLifespan(lifespan)
                .setMaxScale(maxScale);
    }

    protected void invalidateView() {
        View view = viewRef.get();
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * @return true if the animator is running or if there are ripples kicking around
     * still.
     */
    public boolean isAnimating() {
        // Stays true after duration while ripples remain, so live ripples can finish.
        synchronized (lock) {
            return (System.currentTimeMillis() - startTime < duration)
                    || ripples.size() > 0;
        }
    }

    /**
     * Needs strictly more than respawnRate ms since the last spawn: with 300, a spawn at 0 allows
     * the next at 301. Because lastRespawnTime starts at 0, the first call always spawns.
     */
    protected boolean canRespawn() {
        return running
                && System.currentTimeMillis() - startTime < duration
                && respawnRate < System.currentTimeMillis() - lastRespawnTime;
    }

    /**
     * Called when the pulse animation is completed
     */
    protected void onPulseEnd() {
        View targetView = targetViewRef.get();
        cancel();
        WeakReference<Object> owner = ownerRef;
    }

    /**
     * Stops the animator, drops all ripples and releases the target. Returns this for chaining.
     */
    public PulseController cancel() {
        this.stopAnimator();
        synchronized (lock) {
            ripples.clear();
        }
        this.targetViewRef = new WeakReference<View>(null);
        this.invalidateView();
        return this;
    }

    protected void stopAnimator() {
        if (this.animator != null) {
            this.animator.stopAnimation();
            this.animator = null;
        }
    }

    public PulseController setScaleInterpolator(Interpolator interpolator) {
        scaleInterpolator = interpolator;
        return this;
    }

    public PulseController setOpacityInterpolator(Interpolator interpolator) {
        opacityInterpolator = interpolator;
        return this;
    }

    /**
     * Sets a two minute duration for the pulse controller
     *
     * @return This PulseController object
     */
    public PulseController withLongDuration() {
        duration = 120000;
        return this;
    }

    /**
     * Sets a longer lifespan for the pulse controller
     *
     * @return This PulseController object
     */
    public PulseController withLongLifespan() {
        lifespan = 1500;
        return this;
    }

    /**
     * Sets a slower respawn rate for the pulse controller
     *
     * @return This PulseController object
     */
    public PulseController withSlowRespawn() {
        respawnRate = 1500;
        return this;
    }

    /**
     * Sets the ripple count to four. This overrides the count derived from the
     * size of the target view.
     *
     * @return This PulseController object
     */
    public PulseController withFourRipples() {
        rippleCountOverride = 4;
        return this;
    }

    /**
     * Sets a circular path for the pulse controller's ripples to take
     *
     * @return This PulseController object
     */
    public PulseController withCirclePath() {
        circlePath = true;
        return this;
    }
}
