package o;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Passes items downstream while downstream has demand and hands the rest to the consumer, which
 * here is this instance.
 */
public final class FlowableDoOnEach<T> extends SourcedFlow<T, T> implements ItemConsumer<T> {

    final ItemConsumer<? super T> consumer;

    public FlowableDoOnEach(FlowSource<T> source) {
        super(source);
        // Since accept is empty, items that arrive without downstream demand are dropped.
        this.consumer = this;
    }

    @Override
    public void subscribeActual(FlowObserver<? super T> s) {
        source.subscribe(new DoOnEachSubscriber<T>(s, consumer));
    }

    @Override
    public void accept(T t) {
        // no-op by default
    }

    /**
     * The AtomicLong value is the outstanding downstream demand.
     */
    static final class DoOnEachSubscriber<T> extends AtomicLong implements FlowSubscriber<T>, FlowSubscription {

        final FlowObserver<? super T> downstream;

        final ItemConsumer<? super T> consumer;

        FlowSubscription subscription;

        boolean done;

        DoOnEachSubscriber(FlowObserver<? super T> downstream, ItemConsumer<? super T> consumer) {
            this.downstream = downstream;
            this.consumer = consumer;
        }

        @Override
        public void onSubscribe(FlowSubscription s) {
            if (SubscriptionChecks.validateSubscription(this.subscription, s)) {
                this.subscription = s;
                downstream.onSubscribe(this);
                // Upstream is asked for everything and demand is tracked here, so surplus items
                // can reach onNext while the count is zero.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                if (get() != 0L) {
                    downstream.onNext(t);
                    // Each delivered item uses up one unit of demand.
                    DemandCounter.consume(this, 1L);
                } else {
                    // No outstanding demand: the item goes to the consumer instead of downstream
                    try {
                        consumer.accept(t);
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        // onTick reaches the upstream subscription before the error goes
                        // downstream.
                        onTick();
                        onError(ex);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // After a terminal signal an error cannot go downstream, so it is reported here
                // instead.
                UndeliverableErrors.report(t);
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
            if (SubscriptionChecks.validateRequest(n)) {
                DemandCounter.add(this, n);
            }
        }

        @Override
        public void onTick() {
            subscription.onTick();
        }
    }
}
