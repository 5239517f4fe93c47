/*
 * Turns each item of an upstream Flowable into a CompletableSource through the mapper, subscribes
 * to it, and signals downstream only a terminal event, never items. The subscriber keeps an active
 * count in its own int state: it starts at 1 for the upstream, rises by one per inner source and
 * drops on each completion. The count reaching zero ends the downstream. Inner observers are held
 * in a CompositeDisposable so cancel or an eager error can dispose them all, and errors gather in
 * an AtomicThrowable.
 */
package o;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletable<T> extends FlowableWithSource<T, T> {
    final Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper;

    /**
     * When true, an error waits until the active count reaches zero; when false, the first error
     * cancels upstream and every inner source.
     */
    final boolean delayErrors;

    /**
     * Upper bound on inner sources running at once; Integer.MAX_VALUE means Long.MAX_VALUE is
     * requested up front and no replenishing requests are made.
     */
    final int maxConcurrency;

    public FlatMapCompletable(io.reactivex.rxjava3.core.Flowable<T> source,
                               Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper, boolean delayErrors, int maxConcurrency) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new FlatMapCompletableSubscriber<T>(subscriber, mapper, delayErrors, maxConcurrency));
    }

    static final class FlatMapCompletableSubscriber<T> extends BasicIntQueueSubscription<T>
            implements FlowableSubscriber<T> {

        final Subscriber<? super T> downstream;

        final Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper;

        final boolean delayErrors;

        final AtomicThrowable errors;

        final io.reactivex.rxjava3.disposables.CompositeDisposable set;

        final int maxConcurrency;

        Subscription upstream;

        volatile boolean cancelled;

        FlatMapCompletableSubscriber(Subscriber<? super T> subscriber,
                                     Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper, boolean delayErrors, int maxConcurrency) {
            this.downstream = subscriber;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.set = new io.reactivex.rxjava3.disposables.CompositeDisposable();
            this.maxConcurrency = maxConcurrency;
            // The count starts at 1 for the upstream itself, so the downstream cannot be
            // terminated until the upstream's own onComplete has also decremented it.
            this.lazySet(1);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // With maxConcurrency 4, the first request is 4 and each later completion requests
                // one more, keeping at most 4 inner sources outstanding.
                int c = maxConcurrency;
                if (c == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(c);
                }
            }
        }

        @Override
        public void onNext(T t) {
            io.reactivex.rxjava3.core.CompletableSource cs;

            try {
                // A mapper that throws or returns null cancels upstream and goes through onError
                // as if upstream had failed.
                cs = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            // Incremented before subscribing, so a source that completes synchronously inside
            // subscribe cannot drive the count to zero early.
            getAndIncrement();

            InnerObserver inner = new InnerObserver();

            // set.add returns false once the set is disposed, so no source is subscribed after
            // cancellation.
            if (!cancelled && set.add(inner)) {
                cs.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable t) {
            // tryAddThrowableOrReport returns false once the holder is terminated, sending the
            // error to the global handler instead of downstream.
            if (errors.tryAddThrowableOrReport(t)) {
                if (delayErrors) {
                    // Delayed mode counts an error like a completion; the gathered errors reach
                    // downstream only when the count hits zero.
                    if (decrementAndGet() == 0) {
                        errors.tryTerminateConsumer(downstream);
                    } else
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                } else {
                    cancelled = true;
                    upstream.cancel();
                    set.dispose();
                    errors.tryTerminateConsumer(downstream);
                }
            }
        }

        @Override
        public void onComplete() {
            // tryTerminateConsumer emits onComplete if no error was recorded, otherwise the
            // recorded error.
            if (decrementAndGet() == 0) {
                errors.tryTerminateConsumer(downstream);
            } else
            if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            upstream.cancel();
            set.dispose();
            // Terminating the error holder makes any later error go to the global handler rather
            // than a cancelled downstream.
            errors.tryTerminateAndReport();
        }

        void innerComplete(InnerObserver inner) {
            // Removing the inner from the set first keeps the set limited to sources still
            // running.
            set.delete(inner);
            onComplete();
        }

        void innerError(FlatMapCompletableSubscriber<T>.InnerObserver inner, Throwable t) {
            set.delete(inner);
            onError(t);
        }

        @Override
        public int requestFusion(int mode) {
            // only asynchronous fusion is supported
            return mode & ASYNC;
        }

        /**
         * Downstream demand has no effect here because no items are ever emitted.
         */
        @Override
        public void request(long n) {
            // ignored
        }

        @Override
        public T poll() {
            // Fused consumers always see an empty queue and only receive the terminal signal.
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void clear() {

        }

        final class InnerObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
                implements CompletableObserver, io.reactivex.rxjava3.disposables.Disposable {

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                // setOnce keeps the first Disposable; if this observer was already disposed, the
                // incoming one is disposed at once.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public void onError(Throwable t) {
                innerError(this, t);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }
        }
    }
}
