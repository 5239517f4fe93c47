/*
 * Animates a PdfView's zoom and scroll position and runs fling scrolling. Each animate method
 * first cancels any running animation or fling, then starts a 400 ms decelerating ValueAnimator.
 * Its listener pushes each frame's value into the view through moveTo or zoomCenteredTo and loads
 * pages for the new offset. A fling only configures the OverScroller, which does not advance on
 * its own: update must be called repeatedly to move the view and, once the scroller stops, to load
 * pages, hide the scroll handle and snap to a page. The flinging and animating flags together feed
 * isRunning.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

final class AnimationManager {

    /**
     * Feeds each animated value into the first moveTo coordinate while keeping the current y
     * offset. Cancel and end both reload pages, clear animating and hide the scroll handle.
     */
    final class ScaleListener extends AnimatorListenerAdapter implements
            ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationCancel(final Animator animator) {
            view.loadPages();
            animating = false;
            notifyFinished();
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            view.loadPages();
            animating = false;
            notifyFinished();
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            // The value is interpolated between the from and to arguments given to
            // ValueAnimator.ofFloat.
            final float scale = (Float) animation.getAnimatedValue();
            view.moveTo(scale,
                    view.getCurrentYOffset());
            view.loadPageByOffset();
        }
    }

    /**
     * Works like ScaleListener but animates the second moveTo coordinate, keeping the current x
     * offset.
     */
    final class OffsetListener extends AnimatorListenerAdapter implements
            ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationCancel(final Animator animator) {
            view.loadPages();
            animating = false;
            notifyFinished();
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            view.loadPages();
            animating = false;
            notifyFinished();
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            final float yOffset = (Float) animation.getAnimatedValue();
            view.moveTo(
                    view.getCurrentXOffset(), yOffset);
            view.loadPageByOffset();
        }
    }

    /**
     * Zooms around a pivot fixed at construction. Unlike the other listeners it never touches
     * animating. A normal end also snaps to a page, while a cancel skips the snap.
     */
    final class PointListener
            implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        private final float pivotX;
        private final float pivotY;

        public PointListener(final float pivotX, final float pivotY) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
        }

        @Override
        public void onAnimationCancel(final Animator animation) {
            view.loadPages();
            notifyFinished();
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            view.loadPages();
            view.performPageSnap();
            notifyFinished();
        }

        @Override
        public void onAnimationRepeat(final Animator animation) {
        }

        @Override
        public void onAnimationStart(final Animator animation) {
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            final float scale = (Float) animation.getAnimatedValue();
            view.zoomCenteredTo(scale,
                    new PointF(pivotX, pivotY));
        }
    }

    private PdfView view;

    /**
     * Set by fling and cleared either by stopFling or by update once the scroller has stopped.
     */
    private boolean flinging = false;

    /**
     * Set only by animateTo, and cleared by the end or cancel callbacks of ScaleListener and
     * OffsetListener.
     */
    private boolean animating = false;

    private OverScroller scroller;

    /**
     * The one animator currently owned, or null. Each animate call replaces it after
     * cancelAnimation has stopped the previous one.
     */
    private ValueAnimator animator;

    public AnimationManager(final PdfView pdfView) {
        view = pdfView;
        scroller = new OverScroller(pdfView.getContext());
    }

    /**
     * For example, animateScale(1, 3) moves the value from 1 to 3 over 400 ms, quickly at first
     * and then slowing down.
     */
    public void animateScale(final float scaleFrom, final float scaleTo) {
        cancelAnimation();

        animator = ValueAnimator.ofFloat(scaleFrom, scaleTo);

        final ScaleListener listener = new ScaleListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();
    }

    public void animateOffset(final float offsetFrom, final float offsetTo) {
        cancelAnimation();

        animator = ValueAnimator.ofFloat(offsetFrom, offsetTo);

        final OffsetListener listener = new OffsetListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * The pivot stays the same for every frame while the scale moves from scaleFrom to scaleTo.
     */
    public void animateToPoint(final float xCenter, final float yCenter,
            final float scaleFrom, final float scaleTo) {
        cancelAnimation();

        animator = ValueAnimator.ofFloat(scaleFrom, scaleTo);
        animator.setInterpolator(new DecelerateInterpolator());
        final PointListener listener = new PointListener(xCenter, yCenter);
        animator.addUpdateListener(listener);
        animator.addListener(listener);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Nothing moves here. The scroller only records the fling, and positions are applied when
     * update polls it.
     */
    public void fling(final int startX, final int startY, final int velocityX, final int velocityY, final int minX, final int maxX, final int minY, final int maxY) {
        cancelAnimation();
        flinging = true;
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
                maxY);
    }

    /**
     * Picks the axis from the swipe direction: vertical animates the second coordinate from the
     * current y offset, otherwise the first coordinate from the current x offset, in both cases
     * towards newScale. animating is set after the start call because cancelAnimation fires the
     * previous listener's cancel, which clears the flag.
     */
    public void animateTo(final float newScale) {
        if (view.isSwipeVertical()) {
            animateOffset(view.getCurrentYOffset(), newScale);
        } else {
            animateScale(view.getCurrentXOffset(), newScale);
        }
        animating = true;
    }

    void update() {
        // computeScrollOffset returns true while the fling is still moving and updates the
        // scroller's current position.
        if (scroller.computeScrollOffset()) {
            view.moveTo(scroller.getCurrX(), scroller.getCurrY());
            view.loadPageByOffset();
        } else if (flinging) {
            // Clearing the flag first makes the finish steps run only once per fling, because
            // later calls see a stopped scroller with flinging false.
            flinging = false;
            // fling finished
            view.loadPages();
            notifyFinished();
            view.performPageSnap();
        }
    }

    /**
     * Cancelling a running ValueAnimator calls its listener's cancel and end callbacks, so pages
     * are reloaded. Nulling the field makes a second call do nothing beyond stopFling.
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        stopFling();
    }

    /**
     * forceFinished makes the next computeScrollOffset return false. Because flinging is already
     * cleared, update then skips its finish steps for a fling stopped this way.
     */
    public void stopFling() {
        flinging = false;
        scroller.forceFinished(true);
    }

    /**
     * The scroll handle is optional, so a null handle is skipped.
     */
    private void notifyFinished() {
        if (view.getScrollHandle() != null) {
            view.getScrollHandle().hideDelayed();
        }
    }

    /**
     * Animations started by animateToPoint never set animating, so they are reported here only if
     * a fling is also running.
     */
    public boolean isRunning() {
        return flinging || animating;
    }
}
