/*
 * Resubscribes to an upstream Flowable after it errors, while a retry budget remains and a
 * predicate accepts the error. subscribeActual gives the downstream a SubscriptionArbiter, so each
 * fresh upstream subscription takes over the outstanding request amount, then starts the first
 * subscription. RetrySubscriber counts delivered items so the arbiter can deduct them before each
 * resubscription. Its own integer value keeps resubscriptions from nesting when an error arrives
 * synchronously during subscribe.
 */
package o;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionArbiter;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.exceptions.CompositeException;
import org.reactivestreams.Publisher;

public final class FlowableRetryPredicate<T> extends FlowableWithSource<T, T> {
    final Predicate<? super Throwable> predicate;
    /**
     * Retry budget; Long.MAX_VALUE means unlimited, because onError never decrements that value.
     */
    final long times;

    public FlowableRetryPredicate(io.reactivex.rxjava3.core.Flowable<T> flowable, long j, Predicate<? super Throwable> predicate) {
        super(flowable);
        this.predicate = predicate;
        this.times = j;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // With false, replacing the upstream subscription does not cancel the previous one, which
        // has already terminated with an error.
        SubscriptionArbiter arbiter = new SubscriptionArbiter(false);
        subscriber.onSubscribe(arbiter);
        new RetrySubscriber<>(subscriber, this.times, this.predicate, arbiter, this.source).subscribeNext();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements FlowableSubscriber<T> {
        final SubscriptionArbiter arbiter;
        final Subscriber<? super T> downstream;
        /**
         * Items delivered since the last resubscription, handed to the arbiter before the next
         * subscribe so they are not requested again.
         */
        long produced;
        final Publisher<? extends T> source;
        final Predicate<? super Throwable> predicate;
        long remaining;

        RetrySubscriber(Subscriber<? super T> subscriber, long j, Predicate<? super Throwable> predicate, SubscriptionArbiter arbiter, Publisher<? extends T> publisher) {
            this.downstream = subscriber;
            this.arbiter = arbiter;
            this.source = publisher;
            this.predicate = predicate;
            this.remaining = j;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            this.arbiter.setSubscription(subscription);
        }

        @Override
        public void onNext(T t) {
            this.produced++;
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            // Example with times 2: the first error sees 2 and the second sees 1, so both may
            // retry; the third sees 0 and is forwarded unconditionally.
            long j = this.remaining;
            if (j != Long.MAX_VALUE) {
                this.remaining = j - 1;
            }
            if (j == 0) {
                this.downstream.onError(th);
                return;
            }
            boolean retry;
            try {
                retry = this.predicate.test(th);
            } catch (Throwable th2) {
                // Fatal errors are rethrown; any other predicate failure is reported together with
                // the original error.
                Exceptions.throwIfFatal(th2);
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            if (!retry) {
                this.downstream.onError(th);
            } else {
                subscribeNext();
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        // Resubscribes to the source; calls made while a resubscription is running are counted and replayed.
        void subscribeNext() {
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    if (!this.arbiter.isCancelled()) {
                        long j = this.produced;
                        if (j != 0) {
                            this.produced = 0;
                            // Lowers the arbiter's outstanding demand so the new subscription only
                            // asks for what the downstream has not yet received.
                            this.arbiter.produced(j);
                        }
                        this.source.subscribe(this);
                        // Subtracts the calls handled so far; a nonzero result means an error
                        // re-entered subscribeNext during subscribe, so the loop subscribes again.
                        i = addAndGet(-i);
                    } else {
                        return;
                    }
                } while (i != 0);
            }
        }
    }
}
