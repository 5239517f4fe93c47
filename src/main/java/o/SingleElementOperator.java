/*
 * Single that subscribes to a Flowable, requests every item and succeeds with the only element. A
 * second element cancels upstream and fails with IllegalArgumentException; completing with none
 * falls back to defaultValue, which the constructor always sets to null, so an empty source fails
 * with NoSuchElementException. The inner subscriber holds all per-subscription state and is also
 * the Disposable handed downstream.
 */
package o;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSingle;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

import org.reactivestreams.Subscription;

public final class SingleElementOperator<T> extends Single<T> implements FuseToFlowable<T> {

    final Flowable<T> source;
    final T defaultValue;

    public SingleElementOperator(Flowable<T> source) {
        this.source = source;
        this.defaultValue = null;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new SingleValueSubscriber<T>(observer, this.defaultValue));
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        // The fused form uses FlowableSingle with the same source and default and the flag set to
        // true, passed through RxJavaPlugins assembly hooks.
        return RxJavaPlugins.onAssembly((Flowable<T>) new FlowableSingle<T>(this.source, this.defaultValue, true));
    }

    static final class SingleValueSubscriber<T> implements FlowableSubscriber<T>, Disposable {

        Subscription upstream;
        final T defaultValue;
        final SingleObserver<? super T> downstream;
        boolean done;
        T value;

        SingleValueSubscriber(SingleObserver<? super T> observer, T t) {
            this.downstream = observer;
            this.defaultValue = t;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate rejects a second subscription, so the downstream gets onSubscribe at most
            // once.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe((Disposable) this);
                // Requesting Long.MAX_VALUE is needed because a second element can only be
                // detected if upstream is allowed to send it.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // Reactive Streams forbids null items, so a non-null value means an element
                // already arrived and this is the second.
                if (this.value != null) {
                    this.done = true;
                    this.upstream.cancel();
                    // Marking upstream CANCELLED makes isDisposed report true after the error.
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                    return;
                }
                this.value = t;
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // Downstream has already been terminated, so a late error goes to the global
                // RxJavaPlugins handler instead of being dropped.
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                T t = this.value;
                // The field is cleared so the subscriber holds no reference to the element after
                // completing.
                this.value = null;
                if (t == null) {
                    t = this.defaultValue;
                }
                if (t != null) {
                    this.downstream.onSuccess(t);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            // True after dispose, an error, a completion, or a second element, since each of those
            // sets CANCELLED.
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
