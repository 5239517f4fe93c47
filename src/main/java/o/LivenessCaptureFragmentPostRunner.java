/*
 * Hands each event to the executor as its own task. Every enqueue adds one pending post and
 * schedules one run, and each run takes one post from the queue and dispatches it. Posts can
 * therefore be handled in parallel when the executor has several threads.
 */
package o;

import common.EventDispatcher;

/**
 * Posts events in background.
 *
 */
final class LivenessCaptureFragmentPostRunner implements Runnable, Poster {

    private final PendingPostQueue queue;
    private final EventDispatcher listener;

    LivenessCaptureFragmentPostRunner(EventDispatcher listener) {
        this.listener = listener;
        queue = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        queue.enqueue(pendingPost);
        listener.getExecutor().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        listener.dispatch(pendingPost);
    }

}
