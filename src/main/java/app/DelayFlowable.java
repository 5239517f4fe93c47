/*
 * Re-emits each upstream item and completion after a fixed delay on a worker from the given
 * Scheduler. Errors are delayed too only when delayError is set, and otherwise are scheduled at
 * once. subscribeActual creates one worker per subscription and hands it to a DelaySubscriber,
 * which turns every signal into a Runnable scheduled on that worker. Requests and cancellation
 * pass straight to upstream, so the delay adds no buffering of its own beyond the scheduled tasks.
 */
package app;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

public final class DelayFlowable<T> extends Flowable<T> {
    final Flowable<T> source;
    final boolean delayError;
    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public DelayFlowable(Flowable<T> flowable, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.source = flowable;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        org.reactivestreams.Subscriber actual;
        if (this.delayError) {
            actual = subscriber;
        } else {
            // Without delayError, an error scheduled with zero delay can run ahead of items still
            // waiting. Wrapping the downstream in SerializedSubscriber serializes those signals.
            actual = new io.reactivex.rxjava3.subscribers.SerializedSubscriber(subscriber);
        }
        // A fresh worker per subscriber keeps one subscriber's disposal from cancelling another's
        // pending signals.
        Scheduler.Worker createWorker = this.scheduler.createWorker();
        this.source.subscribe(new DelaySubscriber(actual, this.delay, this.unit, createWorker, this.delayError));
    }

    static final class DelaySubscriber<T> implements io.reactivex.rxjava3.core.FlowableSubscriber<T>, org.reactivestreams.Subscription {
        final org.reactivestreams.Subscriber<? super T> downstream;
        final Scheduler.Worker worker;
        org.reactivestreams.Subscription upstream;
        final boolean delayError;
        final TimeUnit unit;
        final long delay;

        DelaySubscriber(org.reactivestreams.Subscriber<? super T> subscriber, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = subscriber;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public final void onSubscribe(org.reactivestreams.Subscription subscription) {
            // SubscriptionHelper.validate rejects a second subscription, cancelling it, so
            // upstream is set only once.
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T value) {
            this.worker.schedule(new OnNext(value), this.delay, this.unit);
        }

        @Override
        public final void onError(Throwable error) {
            // With delay 1s, an item at 0s and an error at 0.5s: if delayError is false, the error
            // runs at about 0.5s and its disposal drops the pending item. If it is true, the item
            // arrives at 1s and the error at 1.5s.
            this.worker.schedule(new OnError(error), this.delayError ? this.delay : 0, this.unit);
        }

        @Override
        public final void onComplete() {
            this.worker.schedule(new OnComplete(), this.delay, this.unit);
        }

        @Override
        public final void request(long count) {
            this.upstream.request(count);
        }

        @Override
        public final void cancel() {
            this.upstream.cancel();
            // Disposing the worker drops signals already scheduled but not yet run.
            this.worker.dispose();
        }

        final class OnComplete implements Runnable {
            OnComplete() {
            }

            @Override
            public final void run() {
                try {
                    DelaySubscriber.this.downstream.onComplete();
                } finally {
                    // Disposing in finally releases the worker even if the downstream's onComplete
                    // throws.
                    DelaySubscriber.this.worker.dispose();
                }
            }
        }

        final class OnError implements Runnable {
            private final Throwable error;

            OnError(Throwable error) {
                this.error = error;
            }

            @Override
            public final void run() {
                try {
                    DelaySubscriber.this.downstream.onError(this.error);
                } finally {
                    DelaySubscriber.this.worker.dispose();
                }
            }
        }

        final class OnNext implements Runnable {
            private final T value;

            OnNext(T value) {
                this.value = value;
            }

            @Override
            public final void run() {
                DelaySubscriber.this.downstream.onNext(this.value);
            }
        }
    }
}
