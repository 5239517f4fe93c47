/*
 * Subscribes to its source with unbounded demand and routes each item by downstream demand:
 * requested items go downstream and the rest go to a consumer. The subscriber itself holds the
 * outstanding request count as its AtomicLong value, which request raises and each delivered item
 * lowers.
 */
package o;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableDoOnNext<T> extends FlowableWithSource<T, T> implements Consumer<T> {
    final Consumer<? super T> consumer;

    /**
     * With no consumer given, the operator uses itself, and its empty accept drops every item that
     * arrives without demand.
     */
    public FlowableDoOnNext(Flowable<T> source) {
        super(source);
        this.consumer = this;
    }

    public FlowableDoOnNext(Flowable<T> source, Consumer<? super T> onNext) {
        super(source);
        this.consumer = onNext;
    }

    @Override
    public void accept(T t) {
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        this.source.subscribe(new DoOnNextSubscriber(s, this.consumer));
    }

    /**
     * Serves both as the upstream subscriber and as the subscription handed downstream, so request
     * and cancel from downstream reach this object.
     */
    static final class DoOnNextSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        final Consumer<? super T> consumer;
        boolean done;
        final Subscriber<? super T> downstream;
        Subscription upstream;

        DoOnNextSubscriber(Subscriber<? super T> actual, Consumer<? super T> onNext) {
            this.downstream = actual;
            this.consumer = onNext;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Upstream is asked for everything at once, so flow control happens here and not
                // at the source.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                if (get() != 0) {
                    this.downstream.onNext(t);
                    // Example: after request(2), three items arrive. The count goes 2, 1, 0, and
                    // the third item reaches the consumer.
                    BackpressureHelper.produced(this, 1);
                    return;
                }
                // Without downstream demand the item goes to the consumer instead.
                try {
                    this.consumer.accept(t);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Upstream is cancelled before the error is signalled, so no more items are
                    // pushed after the consumer fails.
                    cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Once done is set, a late error cannot reach downstream a second time and goes to the
            // global RxJava handler instead.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // BackpressureHelper.add caps the sum at Long.MAX_VALUE instead of letting it
                // overflow.
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
