/*
 * Main-thread Handler that forwards messages to an AnimatedDrawable it holds only weakly, so
 * queued messages do not keep the drawable alive.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class VideoPlayerViewCompanion extends Handler {
    private final WeakReference<AnimatedDrawable> activityRef;

    VideoPlayerViewCompanion(AnimatedDrawable drawable) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(drawable);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        AnimatedDrawable drawable = this.activityRef.get();
        // Messages that arrive after the drawable has been collected are dropped.
        if (drawable != null) {
            // -1 is the redraw request posted by VideoPlayerViewUpdater; other codes carry the
            // loop number it sends on the last frame.
            if (message.what == -1) {
                drawable.invalidateSelf();
            } else {
                for (AnimationListener listener : drawable.animationListeners) {
                    int i = message.what;
                }
            }
        }
    }
}
