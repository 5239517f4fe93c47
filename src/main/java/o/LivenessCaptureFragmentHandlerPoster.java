/*
 * Delivers queued events on the thread of a given Looper by sending messages to itself. enqueue
 * adds a pending post and sends a message only when no handler pass is active. handleMessage
 * dispatches posts until the queue is empty, then clears handlerActive. If its 10 ms budget runs
 * out first, it sends a fresh message and keeps the flag set. The looper thread therefore gets
 * back control between batches while events keep arriving.
 */
package o;

import common.EventDispatcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

/**
 * Posts events on the thread of the given looper.
 */
public final class LivenessCaptureFragmentHandlerPoster extends Handler implements Poster {
    private final EventDispatcher listener;
    private final PendingPostQueue queue;
    private final int maxMillisInHandler;
    private boolean handlerActive;

    public LivenessCaptureFragmentHandlerPoster(EventDispatcher listener, Looper looper) {
        super(looper);
        this.listener = listener;
        this.maxMillisInHandler = 10;  // 10ms
        queue = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerActive) {
                handlerActive = true;
                // handlerActive has already been set to true when this throws.
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }
                listener.dispatch(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Example: with dispatches of 4 ms each, the elapsed time reaches 12 ms after the
                // third, which passes the 10 ms limit. The pass ends, and the rest of the queue is
                // handled in the next message.
                if (timeInMethod >= maxMillisInHandler) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // After a reschedule the flag stays true, so enqueue does not send a second message.
            // On any other exit, including an exception, it falls back to false.
            handlerActive = rescheduled;
        }
    }
}
