/*
 * Throttles a Flowable so the downstream gets only its latest value per fixed period.
 * TimedSubscriber stores each upstream item in itself as an AtomicReference, overwriting any item
 * not yet sent. A task scheduled periodically on the given Scheduler calls run, which drains the
 * stored item downstream. Upstream is requested without limit, while downstream demand is tracked
 * in requested. A tick that finds an item but no demand cancels everything and signals
 * MissingBackpressureException. Completion and errors first dispose the periodic task, so an item
 * still stored at that moment is not emitted.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the most recent upstream value once per period, driven by the given scheduler.
 */
public final class showMRZWarning<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    final io.reactivex.rxjava3.core.Flowable<T> source;
    final boolean delayed;
    final long period;
    final io.reactivex.rxjava3.core.Scheduler scheduler;
    final TimeUnit unit;

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> livenessChallengesLoadingErrorView) {
        // Ticks arrive on a scheduler thread while onComplete and onError come from the upstream
        // thread, so the downstream is wrapped to keep its signals sequential.
        io.reactivex.rxjava3.subscribers.SerializedSubscriber<T> capturePresenterstartDocumentVideoRecordingTimer2 = new io.reactivex.rxjava3.subscribers.SerializedSubscriber<>(livenessChallengesLoadingErrorView);
        boolean isDelayed = this.delayed;
        source.subscribe(new TimedSubscriber<>(capturePresenterstartDocumentVideoRecordingTimer2, this.period, this.unit, this.scheduler));
    }

    static final class TimedSubscriber<T> extends TimedSubscriberBase<T> {

        @Override
        void completeDownstream() {
            downstream.onComplete();
        }

        @Override // java.lang.Runnable
        public void run() {
            drain();
        }

        TimedSubscriber(org.reactivestreams.Subscriber<? super T> livenessChallengesLoadingErrorView, long period, TimeUnit timeUnit, io.reactivex.rxjava3.core.Scheduler scheduler) {
            super(livenessChallengesLoadingErrorView, period, timeUnit, scheduler);
        }
    }

    public showMRZWarning(io.reactivex.rxjava3.core.Flowable<T> flowable, long period, TimeUnit timeUnit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.source = flowable;
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayed = false;
    }

    /**
     * The inherited reference holds the latest undelivered item; null means nothing arrived since
     * the last tick.
     */
    static abstract class TimedSubscriberBase<T> extends AtomicReference<T> implements io.reactivex.rxjava3.core.FlowableSubscriber<T>, org.reactivestreams.Subscription, Runnable {
        final org.reactivestreams.Subscriber<? super T> downstream;
        final long period;
        /**
         * Outstanding downstream demand, raised by request and lowered by one per emitted item.
         */
        final AtomicLong requested = new AtomicLong();
        /**
         * Holds the handle of the periodic task so cancelTask can dispose it.
         */
        final CaptureConfirmationScreen task = new CaptureConfirmationScreen();
        final io.reactivex.rxjava3.core.Scheduler scheduler;
        org.reactivestreams.Subscription upstream;
        final TimeUnit unit;

        abstract void completeDownstream();

        @Override
        public void onComplete() {
            // The task is disposed before completing so a later tick cannot emit after onComplete.
            cancelTask();
            completeDownstream();
        }

        void cancelTask() {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this.task);
        }

        @Override
        public void request(long amount) {
            // validate rejects amounts of zero or less; add caps the running total at
            // Long.MAX_VALUE instead of overflowing.
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(amount)) {
                io.reactivex.rxjava3.internal.util.BackpressureHelper.add(this.requested, amount);
            }
        }

        @Override
        public void cancel() {
            cancelTask();
            this.upstream.cancel();
        }

        TimedSubscriberBase(org.reactivestreams.Subscriber<? super T> livenessChallengesLoadingErrorView, long period, TimeUnit timeUnit, io.reactivex.rxjava3.core.Scheduler scheduler) {
            this.downstream = livenessChallengesLoadingErrorView;
            this.period = period;
            this.unit = timeUnit;
            this.scheduler = scheduler;
        }

        @Override
        public void onNext(T value) {
            // lazySet replaces any unsent item: if a, b and c arrive within one period, only c
            // reaches the downstream.
            lazySet(value);
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription subscription) {
            // validate rejects a second subscription, so the scheduling below runs at most once.
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // The downstream gets its subscription before the task starts, so it can request
                // before the first tick.
                this.downstream.onSubscribe(this);
                CaptureConfirmationScreen captureConfirmationScreen = this.task;
                io.reactivex.rxjava3.core.Scheduler scheduler = this.scheduler;
                long period = this.period;
                // Initial delay and period are both period: with 500 ms, ticks fire at 500, 1000,
                // 1500 ms and so on.
                captureConfirmationScreen.replace(scheduler.schedulePeriodicallyDirect(this, period, period, this.unit));
                // Upstream is never slowed by demand; surplus items are dropped by overwriting
                // instead.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onError(Throwable error) {
            cancelTask();
            this.downstream.onError(error);
        }

        // Emits the latest stored value if the downstream has outstanding requests.
        void drain() {
            // getAndSet(null) takes the item atomically, so each stored item is emitted at most
            // once and a tick with nothing new emits nothing.
            T andSet = getAndSet(null);
            if (andSet != null) {
                if (this.requested.get() != 0) {
                    this.downstream.onNext(andSet);
                    io.reactivex.rxjava3.internal.util.BackpressureHelper.produced(this.requested, 1L);
                    return;
                }
                // With an item but zero demand, upstream and the timer are cancelled before the
                // error, so no further ticks or items follow.
                cancel();
                this.downstream.onError(new io.reactivex.rxjava3.exceptions.MissingBackpressureException("Couldn't emit value due to lack of requests!"));
            }
        }
    }
}
