/*
 * Throttles a Flowable: an item passes downstream, then later items are dropped until timeout in
 * unit has elapsed. Each subscriber gets its own ThrottleSubscriber, which wraps the downstream in
 * a SerializedSubscriber and takes a fresh worker from the scheduler. ThrottleSubscriber asks
 * upstream for everything and keeps downstream demand in the AtomicLong it extends. If an item
 * arrives when nothing has been requested, the stream fails with MissingBackpressureException. A
 * timer on the worker clears the volatile emitting flag, which opens the next window.
 */
package o;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subscribers.SerializedSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottledFlowable<T> extends FlowableWithSource<T, T> {
    final io.reactivex.rxjava3.core.Scheduler scheduler;
    final long timeout;
    final TimeUnit unit;

    public ThrottledFlowable(io.reactivex.rxjava3.core.Flowable<T> source, long timeout, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(source);
        // The throttle window is the given timeout in the given unit.
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // A new worker per subscription means each subscriber owns its own timer, and disposing it
        // affects no other subscriber.
        this.source.subscribe(new ThrottleSubscriber(new SerializedSubscriber<>(subscriber), this.timeout, this.unit, this.scheduler.createWorker()));
    }

    // Passes an item on, then drops further items until the timer clears the emitting flag.
    static final class ThrottleSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription, Runnable {
        /**
         * Set when an item is passed on and cleared by run on the worker thread; it is volatile so
         * that onNext sees the clear.
         */
        volatile boolean emitting;
        final Subscriber<? super T> downstream;
        /**
         * Set by the first terminal event or a backpressure failure; after it is set, items are
         * ignored and errors go to the global handler.
         */
        boolean done;
        final long timeout;
        /**
         * Holds the timer for the current window so that the next passed item can dispose it
         * first.
         */
        final SequentialDisposable timer = new SequentialDisposable();
        final TimeUnit unit;
        Subscription upstream;
        final io.reactivex.rxjava3.core.Scheduler.Worker worker;

        ThrottleSubscriber(Subscriber<? super T> downstream, long timeout, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler.Worker worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate refuses a second subscription and keeps the first.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requesting Long.MAX_VALUE means the source is never slowed; downstream demand is
                // enforced here instead, item by item.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T value) {
            if (!this.done && !this.emitting) {
                this.emitting = true;
                // The AtomicLong value is the outstanding downstream request count, so zero means
                // no item may be delivered.
                if (get() != 0) {
                    this.downstream.onNext(value);
                    BackpressureHelper.produced(this, 1);
                    // Disposing the earlier timer before arming a new one leaves only one window
                    // open. An item passed at t=0 blocks later items until one timeout has
                    // elapsed.
                    io.reactivex.rxjava3.disposables.Disposable previous = this.timer.get();
                    if (previous != null) {
                        previous.dispose();
                    }
                    this.timer.replace(this.worker.schedule(this, this.timeout, this.unit));
                    return;
                }
                this.done = true;
                // Cancelling stops the source and the worker, so no timer or further item arrives
                // after the error.
                cancel();
                this.downstream.onError(new io.reactivex.rxjava3.exceptions.MissingBackpressureException("Could not deliver value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable error) {
            if (this.done) {
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
            // Disposing the worker also cancels any pending window timer.
            this.worker.dispose();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public void request(long count) {
            if (SubscriptionHelper.validate(count)) {
                // BackpressureHelper.add caps the total at Long.MAX_VALUE, so repeated large
                // requests cannot overflow.
                BackpressureHelper.add(this, count);
            }
        }

        @Override
        public void cancel() {
            // cancel does not set done, so any terminal signal from upstream that is still in
            // flight can still reach downstream.
            this.upstream.cancel();
            this.worker.dispose();
        }

        @Override
        public void run() {
            // Runs when the window ends, so the next item to arrive is passed on.
            this.emitting = false;
        }
    }
}
