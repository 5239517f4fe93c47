/*
 * Emits the element at a zero-based position of a source Flowable as one deferred value, or ends
 * without a value if the source completes first. Subscription wraps the downstream in an
 * ElementAtSubscriber, which requests everything upstream and counts onNext calls. At the target
 * index it cancels upstream and passes the value to DeferredScalarSubscription.complete, which
 * holds it until downstream demand allows delivery. A done flag keeps later signals from reaching
 * downstream.
 */
package app;

import java.util.NoSuchElementException;

public final class ElementAtOperator<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    final io.reactivex.rxjava3.core.Flowable<T> source;
    final long index;
    final T defaultValue;
    final boolean errorOnEmpty;

    public ElementAtOperator(io.reactivex.rxjava3.core.Flowable<T> source, long index) {
        this.source = source;
        this.index = index;
        this.defaultValue = null;
        this.errorOnEmpty = false;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        source.subscribe(new ElementAtSubscriber<>(observer, index, defaultValue, errorOnEmpty));
    }

    static final class ElementAtSubscriber<T> extends io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription<T>
            implements io.reactivex.rxjava3.core.FlowableSubscriber<T> {
        final long index;
        final T defaultValue;
        final boolean errorOnEmpty;
        org.reactivestreams.Subscription upstream;
        long count;
        boolean done;

        ElementAtSubscriber(org.reactivestreams.Subscriber<? super T> actual, long index, T defaultValue, boolean errorOnEmpty) {
            super(actual);
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnEmpty = errorOnEmpty;
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription upstream) {
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
                // Requests without limit because every element before the index must be counted
                // whatever downstream asks for; the one result is buffered by the scalar
                // subscription.
                upstream.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                long c = count;
                // Counting is zero-based: with index 2 and elements a, b, c, the first two raise
                // count to 1 and 2, and c then matches and is emitted.
                if (c == index) {
                    done = true;
                    // Cancels before completing so upstream stops producing; done makes any onNext
                    // that still arrives a no-op.
                    upstream.cancel();
                    complete(t);
                    return;
                }
                count = c + 1;
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after the value was already sent goes to the global handler, because
                // downstream must not get a second terminal signal.
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = defaultValue;
            // With the only constructor, defaultValue is always null and errorOnEmpty false, so a
            // source that is too short ends in plain onComplete.
            if (v == null) {
                if (errorOnEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    downstream.onComplete();
                }
            } else {
                complete(v);
            }
        }

        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
        }
    }
}
