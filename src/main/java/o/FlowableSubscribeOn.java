/*
 * Subscribes to an upstream Flowable on a Scheduler worker instead of the calling thread.
 * subscribeActual hands the downstream its SubscribeOnSubscriber as the Subscription before
 * scheduling it, so requests can arrive before any upstream subscription exists; those are
 * accumulated in requested and flushed in onSubscribe. The subscriber remembers the thread that
 * ran the subscription: requests from that thread go straight upstream, while requests from other
 * threads are scheduled on the worker unless requestOnWorker is false. Completion, error and
 * cancellation each dispose the worker.
 */
package o;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

public final class FlowableSubscribeOn<T> extends FlowableWithSource<T, T> {
    final boolean requestOnWorker;
    final io.reactivex.rxjava3.core.Scheduler scheduler;

    public FlowableSubscribeOn(io.reactivex.rxjava3.core.Flowable<T> flowable, io.reactivex.rxjava3.core.Scheduler scheduler, boolean z) {
        super(flowable);
        this.scheduler = scheduler;
        this.requestOnWorker = z;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        io.reactivex.rxjava3.core.Scheduler.Worker createWorker = this.scheduler.createWorker();
        SubscribeOnSubscriber subscribeOnSubscriber = new SubscribeOnSubscriber<>(subscriber, createWorker, this.source, this.requestOnWorker);
        // The downstream receives its Subscription first, so it can request or cancel before the
        // worker has subscribed upstream.
        subscriber.onSubscribe(subscribeOnSubscriber);
        createWorker.schedule(subscribeOnSubscriber);
    }

    static final class SubscribeOnSubscriber<T> extends AtomicReference<java.lang.Thread> implements FlowableSubscriber<T>, Subscription, Runnable {
        final Subscriber<? super T> downstream;
        final AtomicLong requested;
        final boolean requestInline;
        Publisher<T> source;
        final io.reactivex.rxjava3.core.Scheduler.Worker worker;
        final AtomicReference<Subscription> upstream;

        /**
         * Carries one request amount so it can be issued upstream from the worker.
         */
        static final class Request implements Runnable {
            final long n;
            final Subscription upstream;

            Request(Subscription subscription, long j) {
                this.upstream = subscription;
                this.n = j;
            }

            @Override
            public void run() {
                this.upstream.request(this.n);
            }
        }

        SubscribeOnSubscriber(Subscriber<? super T> subscriber, io.reactivex.rxjava3.core.Scheduler.Worker worker, Publisher<T> publisher, boolean z) {
            this.downstream = subscriber;
            this.worker = worker;
            this.source = publisher;
            this.upstream = new AtomicReference<>();
            this.requested = new AtomicLong();
            // Inverted flag: inline requesting applies when requestOnWorker is false.
            this.requestInline = !z;
        }

        @Override
        public void run() {
            // Records the worker thread so requestUpstream can issue requests from this thread
            // directly.
            lazySet(java.lang.Thread.currentThread());
            Publisher<T> publisher = this.source;
            // Clears the field so the subscriber no longer holds the source after its single
            // subscription.
            this.source = null;
            publisher.subscribe(this);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // setOnce accepts only the first subscription; the demand collected before it arrived
            // is then taken and sent upstream.
            if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
                long andSet = this.requested.getAndSet(0);
                if (andSet != 0) {
                    requestUpstream(andSet, subscription);
                }
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
            this.worker.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            this.worker.dispose();
        }

        @Override
        public void request(long j) {
            if (SubscriptionHelper.validate(j)) {
                Subscription subscription = this.upstream.get();
                if (subscription != null) {
                    requestUpstream(j, subscription);
                    return;
                }
                // The upstream may be set between the first check and this add, so it is checked
                // again. Both this path and onSubscribe drain requested with getAndSet(0), so
                // early demand is sent exactly once. Example: a request of 5 before onSubscribe
                // leaves requested at 5, and whichever side drains first requests 5 while the
                // other sees 0.
                BackpressureHelper.add(this.requested, j);
                subscription = this.upstream.get();
                if (subscription != null) {
                    long andSet = this.requested.getAndSet(0);
                    if (andSet != 0) {
                        requestUpstream(andSet, subscription);
                    }
                }
            }
        }

        // Requests go through the worker unless inline requesting is allowed or the caller is the subscribing thread.
        void requestUpstream(long j, Subscription subscription) {
            if (this.requestInline || java.lang.Thread.currentThread() == get()) {
                subscription.request(j);
            } else {
                // From any other thread, the request is posted to the worker instead of being made
                // on the caller's thread.
                this.worker.schedule(new Request(subscription, j));
            }
        }

        @Override
        public void cancel() {
            // If no upstream is set yet, the cancelled marker left here makes setOnce cancel the
            // subscription that arrives later.
            SubscriptionHelper.cancel(this.upstream);
            this.worker.dispose();
        }
    }
}
