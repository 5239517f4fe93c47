/*
 * RxJava operator that re-emits each upstream item and the completion after a fixed delay, using a
 * worker from the given scheduler. subscribeActual wraps the downstream observer, creates one
 * worker per subscription and subscribes a DelayObserver to the source. That observer schedules
 * one Runnable per signal on the worker, and the terminal runnables dispose the worker after
 * delivering.
 */
package o;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableDelay<T> extends UpstreamObservable<T, T> {
    final long delay;
    final boolean delayError;
    final TimeUnit unit;
    final Scheduler scheduler;

    public ObservableDelay(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        // The delayError argument is not used; errors are always delivered without delay
        this.delayError = false;
    }

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> t) {
        // Signals run as separate worker tasks, so the SerializedObserver keeps downstream calls
        // from overlapping; because delayError is always false, this wrapped branch is the one
        // taken.
        io.reactivex.rxjava3.core.Observer<? super T> observer = delayError ? t : new io.reactivex.rxjava3.observers.SerializedObserver<>(t);
        // One worker per subscriber; it is disposed after terminal delivery or on dispose.
        Scheduler.Worker w = scheduler.createWorker();
        source.subscribe(new DelayObserver<T>(observer, delay, unit, w, delayError));
    }

    static final class DelayObserver<T> implements io.reactivex.rxjava3.core.Observer<T>, Disposable {
        final io.reactivex.rxjava3.core.Observer<? super T> downstream;
        final long delay;
        final TimeUnit unit;
        final Scheduler.Worker worker;
        final boolean delayError;
        Disposable upstream;

        DelayObserver(io.reactivex.rxjava3.core.Observer<? super T> actual, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts d only while upstream is still null; a second
            // Disposable is disposed instead, so downstream.onSubscribe runs once.
            if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T t) {
            worker.schedule(new OnNext(t), delay, unit);
        }

        @Override
        public void onError(final Throwable t) {
            // An error overtakes pending items: with a 500 ms delay, an item at 0 ms and an error
            // at 100 ms, the error task runs at 100 ms and disposes the worker, so the item is
            // never delivered.
            worker.schedule(new OnError(t), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete() {
            // Completion keeps the full delay so it is not delivered ahead of items received
            // before it.
            worker.schedule(new OnComplete(), delay, unit);
        }

        final class OnNext implements Runnable {
            private final T value;

            OnNext(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onNext(value);
            }
        }

        final class OnError implements Runnable {
            private final Throwable error;

            OnError(Throwable t) {
                this.error = t;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(error);
                } finally {
                    // The finally block disposes the worker even if downstream.onError throws,
                    // cancelling any tasks still queued.
                    worker.dispose();
                }

            }
        }

        final class OnComplete implements Runnable {
            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }

        @Override
        public void dispose() {
            // Cancels upstream first so no new signals get scheduled, then the worker so queued
            // ones are dropped.
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reads the worker's state, so this also becomes true once a terminal signal has been
            // delivered, not only after dispose.
            return worker.isDisposed();
        }
    }
}
