/*
 * RxJava operator that passes items downstream while downstream has outstanding requests. When
 * there are none, it hands each item to a consumer instead. The consumer is the operator itself,
 * whose accept does nothing, so those items are dropped. Upstream is asked for everything at once,
 * and the subscriber tracks downstream demand in its own AtomicLong value. If the consumer throws,
 * upstream is cancelled and the error goes downstream.
 */
package o;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableDoOnEach<T> extends FlowableWithSource<T, T> implements Consumer<T> {

    final Consumer<? super T> consumer;

    public FlowableDoOnEach(Flowable<T> source) {
        super(source);
        // The consumer is this object, so items that arrive without demand reach the empty accept
        // below.
        this.consumer = this;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new DoOnEachSubscriber<T>(s, consumer));
    }

    @Override
    public void accept(T t) {
        // no-op by default
    }

    static final class DoOnEachSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {

        final Subscriber<? super T> downstream;

        final Consumer<? super T> consumer;

        Subscription subscription;

        boolean done;

        DoOnEachSubscriber(Subscriber<? super T> downstream, Consumer<? super T> consumer) {
            this.downstream = downstream;
            this.consumer = consumer;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                // Downstream gets this subscriber as its Subscription, so its requests go into
                // this AtomicLong rather than upstream.
                downstream.onSubscribe(this);
                // Upstream is unbounded, and demand is enforced only in onNext.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // get() is the remaining downstream demand. After each delivery, produced lowers
                // it by 1.
                if (get() != 0L) {
                    downstream.onNext(t);
                    BackpressureHelper.produced(this, 1L);
                } else {
                    // No outstanding demand: the item goes to the consumer instead of downstream
                    try {
                        consumer.accept(t);
                    } catch (Throwable ex) {
                        // Fatal errors are rethrown. Other errors cancel upstream and end the
                        // stream through onError.
                        Exceptions.throwIfFatal(ex);
                        cancel();
                        onError(ex);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second terminal signal does not reach downstream. It goes to the global RxJava
                // error handler.
                RxJavaPlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Invalid amounts are rejected by validate. Valid ones are added with a cap at
                // Long.MAX_VALUE.
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public void cancel() {
            // Only forwards the cancel upstream. done is left unchanged.
            subscription.cancel();
        }
    }
}
