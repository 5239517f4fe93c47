/*
 * Queues events for background delivery and drains them with one executor task at a time. enqueue
 * adds a pending post and starts run only when no task is running. run dispatches posts until the
 * queue stays empty and then clears executing. Start and stop decisions on that flag are taken
 * under this object's lock, so a drain task is never started while one is already running.
 */
package o;

import common.EventDispatcher;

import java.util.logging.Level;

/**
 * Posts events in background.
 *
 */
final class LivenessCaptureFragmentAsyncPoster implements Runnable, Poster {

    private final PendingPostQueue queue;
    private final EventDispatcher listener;

    LivenessCaptureFragmentAsyncPoster(EventDispatcher listener) {
        this.listener = listener;
        queue = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!executing) {
                executing = true;
                listener.getExecutor().execute(this);
            }
        }
    }

    private volatile boolean executing;

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    PendingPost pendingPost = queue.pollBlocking();
                    if (pendingPost == null) {
                        // An enqueue that slipped in after the unlocked poll saw executing still
                        // true and started no task, so this recheck keeps that post from being
                        // stranded.
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                executing = false;
                                return;
                            }
                        }
                    }
                    listener.dispatch(pendingPost);
                }
            } catch (InterruptedException e) {
                listener.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Also clears the flag after an interrupt, so a later enqueue can start a new drain
            // task.
            executing = false;
        }
    }


}
