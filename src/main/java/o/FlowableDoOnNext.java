package o;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableDoOnNext<T> extends FlowableWithSource<T, T> implements ValueConsumer<T> {
    final ValueConsumer<? super T> consumer;

    public FlowableDoOnNext(Flowable<T> source) {
        super(source);
        this.consumer = this;
    }

    public FlowableDoOnNext(Flowable<T> source, ValueConsumer<? super T> onNext) {
        super(source);
        this.consumer = onNext;
    }

    @Override
    public void accept(T t) {
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super T> s) {
        this.read.read(new DoOnNextSubscriber(s, this.consumer));
    }

    static final class DoOnNextSubscriber<T> extends AtomicLong implements FlowSubscriber<T>, StreamSubscription {
        final ValueConsumer<? super T> consumer;
        boolean done;
        final StreamSubscriber<? super T> downstream;
        StreamSubscription upstream;

        DoOnNextSubscriber(StreamSubscriber<? super T> actual, ValueConsumer<? super T> onNext) {
            this.downstream = actual;
            this.consumer = onNext;
        }

        @Override
        public void onSubscribe(StreamSubscription s) {
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                if (get() != 0) {
                    this.downstream.onNext(t);
                    RequestCounter.read(this, 1);
                    return;
                }
                // Without downstream demand the item goes to the consumer instead.
                try {
                    this.consumer.accept(t);
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    onTick();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                ErrorReporter.report(t);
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
            if (SubscriptionChecks.validateRequest(n)) {
                RequestCounter.add(this, n);
            }
        }

        @Override
        public void onTick() {
            this.upstream.onTick();
        }
    }
}
