/*
 * Runs Rx work on the thread of a Handler's looper. scheduleDirect and each HandlerWorker pass the
 * task through the RxJavaPlugins schedule hook, wrap it in a ScheduledRunnable and post it with a
 * delay clamped to zero or more milliseconds. The ScheduledRunnable is both the posted callback
 * and the Disposable handed back, so disposing it pulls it from the handler's queue. A worker also
 * tags its messages with itself, so disposing the worker drops everything it still has queued.
 */
package o;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * A {@link Scheduler} that runs its work on the looper of the given {@link Handler}; {@link MainThreadScheduler}
 * builds it over the main looper.
 */
final class HandlerScheduler extends Scheduler {
    private final Handler handler;

    HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, RxJavaPlugins.onSchedule(run));
        // The delay is converted to milliseconds with truncation, and negative values become 0:
        // for example -5 ms posts at once and 1500 microseconds becomes 1 ms.
        this.handler.postDelayed(scheduled, Math.max(0L, unit.toMillis(delay)));
        return scheduled;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    private static final class HandlerWorker extends Worker {
        private final Handler handler;
        /**
         * Volatile because dispose may run on a different thread than schedule; schedule reads it
         * both before and after posting.
         */
        private volatile boolean disposed;

        HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) {
                throw new NullPointerException("run == null");
            }
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }
            if (this.disposed) {
                return Disposable.disposed();
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, RxJavaPlugins.onSchedule(run));
            Message message = Message.obtain(this.handler, scheduled);
            // The worker is the token, so that dispose removes every message it posted.
            message.obj = this;
            this.handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
            // Disposed while posting: take the message back.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return Disposable.disposed();
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    private static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;
        private volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            // Errors thrown by the task go to RxJavaPlugins.onError instead of propagating through
            // the handler's message dispatch.
            try {
                this.delegate.run();
            } catch (Throwable error) {
                RxJavaPlugins.onError(error);
            }
        }

        @Override
        public void dispose() {
            // Removing the callback stops a run that is still queued; it does not interrupt a run
            // already in progress.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
