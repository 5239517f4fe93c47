/*
 * One step of an AnimatedDrawable's frame loop. It renders a frame into the drawable's buffer,
 * reschedules itself after the delay that the renderer returns, and asks the main-thread handler
 * to redraw.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class VideoPlayerViewUpdater extends AnimatedDrawableTask {
    VideoPlayerViewUpdater(AnimatedDrawable drawable) {
        super(drawable);
    }

    @Override // o.AnimatedDrawableTask
    public final void doWork() {
        // A negative delay ends the animation: the next render time becomes Long.MIN_VALUE and
        // isRunning is cleared.
        long renderDelay = this.drawable.renderer.renderFrame(this.drawable.frameBuffer);
        if (renderDelay >= 0) {
            this.drawable.nextFrameRenderTime = SystemClock.uptimeMillis() + renderDelay;
            // The task reschedules only while the drawable is visible, running and not suspended.
            if (this.drawable.isVisible() && this.drawable.isRunning && !this.drawable.isSuspended) {
                this.drawable.executor.remove(this);
                this.drawable.renderTask = this.drawable.executor.schedule(this, renderDelay, TimeUnit.MILLISECONDS);
            }
            // On the last frame, listeners are signalled with a message whose what field is the
            // current loop number, timed for when the next frame is due.
            if (!this.drawable.animationListeners.isEmpty() && this.drawable.getCurrentFrameIndex() == this.drawable.renderer.getFrameCount() - 1) {
                this.drawable.handler.sendEmptyMessageAtTime(this.drawable.getCurrentLoop(), this.drawable.nextFrameRenderTime);
            }
        } else {
            this.drawable.nextFrameRenderTime = Long.MIN_VALUE;
            this.drawable.isRunning = false;
        }
        // hasMessages(-1) keeps at most one redraw request queued; a time of 0 is already past, so
        // it is due at once.
        if (this.drawable.isVisible() && !this.drawable.handler.hasMessages(-1)) {
            this.drawable.handler.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
