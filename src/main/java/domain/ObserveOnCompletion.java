/*
 * Completion operator that moves delivery of the terminal signal onto a TaskScheduler. Subscribing
 * wraps the downstream observer and subscribes that wrapper to the source. When the source
 * finishes or fails, the wrapper schedules itself and replays the signal from run(). The wrapper
 * is itself an AtomicReference: it holds the upstream handle first and the scheduled task's handle
 * after a terminal signal, so release() acts on whichever is current.
 */
package domain;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnCompletion extends Completion {
    final CompletionSource config;
    final TaskScheduler selected;

    public ObserveOnCompletion(CompletionSource config, TaskScheduler selected) {
        this.config = config;
        this.selected = selected;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        this.config.subscribe(new ObserveOnObserver(observer, this.selected));
    }

    static final class ObserveOnObserver extends AtomicReference<Releasable> implements CompletionObserver, Releasable, Runnable {
        final CompletionObserver downstream;
        final TaskScheduler scheduler;
        Throwable error;

        ObserveOnObserver(CompletionObserver downstream, TaskScheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void release() {
            ReleasableRefs.release(this);
        }

        @Override
        public boolean isReleased() {
            return ReleasableRefs.isReleased(get());
        }

        @Override
        public void onSubscribe(Releasable releasable) {
            // Only the first handle is accepted; downstream receives this wrapper rather than the
            // upstream handle, so its release goes through the wrapper.
            if (ReleasableRefs.setOnce(this, releasable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable th) {
            // The error is stored before scheduling so that run() finds it on the scheduler; a
            // null error there means completion.
            this.error = th;
            ReleasableRefs.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public void onDone() {
            ReleasableRefs.replace(this, this.scheduler.scheduleDirect(this));
        }

        // Delivers the terminal event on the scheduler.
        @Override
        public void run() {
            Throwable th = this.error;
            if (th != null) {
                // Cleared before delivery so the field no longer keeps the throwable referenced.
                this.error = null;
                this.downstream.onError(th);
            } else {
                this.downstream.onDone();
            }
        }
    }
}
