package o;

import java.util.NoSuchElementException;

public final class SingleElementOperator<T> extends BaseSingle<T> implements FlowableConvertible<T> {

    final BaseFlowable<T> source;
    final T defaultValue;

    public SingleElementOperator(BaseFlowable<T> source) {
        this.source = source;
        this.defaultValue = null;
    }

    @Override
    public void subscribeActual(SingleResultObserver<? super T> observer) {
        this.source.write(new SingleValueSubscriber<T>(observer, this.defaultValue));
    }

    @Override
    public BaseFlowable<T> asFlowable() {
        return PluginHooks.read((BaseFlowable<T>) new SingleElementFlowable(this.source, this.defaultValue));
    }

    static final class SingleValueSubscriber<T> implements ItemSubscriber<T>, DisposableHandle {

        UpstreamSubscription upstream;
        final T defaultValue;
        final SingleResultObserver<? super T> downstream;
        boolean done;
        T value;

        SingleValueSubscriber(SingleResultObserver<? super T> observer, T t) {
            this.downstream = observer;
            this.defaultValue = t;
        }

        @Override
        public void onSubscribe(UpstreamSubscription subscription) {
            if (SubscriptionGuard.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.read((DisposableHandle) this);
                subscription.write(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                if (this.value != null) {
                    this.done = true;
                    this.upstream.cancel();
                    this.upstream = SubscriptionGuard.CANCELLED;
                    this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                    return;
                }
                this.value = t;
            }
        }

        @Override
        public void write(Throwable th) {
            if (this.done) {
                PluginHooks.onError(th);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionGuard.CANCELLED;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.upstream = SubscriptionGuard.CANCELLED;
                T t = this.value;
                this.value = null;
                if (t == null) {
                    t = this.defaultValue;
                }
                if (t != null) {
                    this.downstream.read(t);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionGuard.CANCELLED;
        }

        @Override
        public boolean read() {
            return this.upstream == SubscriptionGuard.CANCELLED;
        }
    }
}
