/*
 * Maps each upstream item to a CompletableSource and subscribes to it. The resulting Observable
 * emits no items and only completes or fails. FlatMapObserver keeps one counter for the upstream
 * plus every running inner source, a CompositeDisposable of the inner observers, and an
 * AtomicThrowable for errors. Each InnerObserver reports back through innerComplete or innerError,
 * which feed the same onComplete and onError as the upstream. Downstream terminates once the
 * counter reaches zero, or at the first error unless delayErrors is set.
 */
package internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapToCompletable<T> extends io.reactivex.rxjava3.core.Observable<T> {
    final io.reactivex.rxjava3.core.ObservableSource<T> source;
    final io.reactivex.rxjava3.functions.Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper;
    /**
     * When true, errors are collected and delivered only after the upstream and every inner source
     * have finished. When false, the first error cancels everything.
     */
    final boolean delayErrors;

    public FlatMapToCompletable(io.reactivex.rxjava3.core.ObservableSource<T> source, io.reactivex.rxjava3.functions.Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> s) {
        // Each subscriber gets its own FlatMapObserver, so the counter, inner set and errors are
        // never shared between subscriptions.
        this.source.subscribe(new FlatMapObserver<>(s, this.mapper, this.delayErrors));
    }

    // Maps each item to a CompletableSource and completes once the upstream and all inner sources have completed.
    static final class FlatMapObserver<T> extends io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable<T> implements io.reactivex.rxjava3.core.Observer<T> {
        /**
         * done is set by an immediate error or by dispose. onNext checks it so that no new inner
         * source starts afterwards.
         */
        volatile boolean done;
        io.reactivex.rxjava3.disposables.Disposable upstream;
        final io.reactivex.rxjava3.core.Observer<? super T> downstream;
        final io.reactivex.rxjava3.functions.Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper;
        final boolean delayErrors;
        final io.reactivex.rxjava3.internal.util.AtomicThrowable errors;
        final io.reactivex.rxjava3.disposables.CompositeDisposable set;

        FlatMapObserver(io.reactivex.rxjava3.core.Observer<? super T> downstream, io.reactivex.rxjava3.functions.Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new io.reactivex.rxjava3.internal.util.AtomicThrowable();
            this.set = new io.reactivex.rxjava3.disposables.CompositeDisposable();
            // The counter starts at 1 to stand for the upstream, and each inner adds 1. With two
            // items, for example, it reaches 3. Upstream completion brings it to 2, and the two
            // inner completions bring it to 1 and then 0, which terminates downstream.
            lazySet(1);
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            io.reactivex.rxjava3.core.CompletableSource cs;
            try {
                // A null from the mapper becomes a NullPointerException and takes the same path as
                // a mapper that throws.
                cs = Objects.requireNonNull(this.mapper.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                // The upstream is cancelled first so no further items arrive while the error
                // terminates the stream.
                this.upstream.dispose();
                onError(ex);
                return;
            }
            // The counter is incremented before subscribing, so an inner that completes
            // synchronously inside subscribe cannot drop it to zero while the upstream is still
            // active.
            getAndIncrement();
            InnerObserver inner = new InnerObserver();
            // set.add returns false once the set is disposed, so after dispose or an immediate
            // error a newly mapped source is never subscribed.
            if (!this.done && this.set.add(inner)) {
                cs.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable e) {
            // tryAddThrowableOrReport returns false once the errors are terminated, and it sends
            // such late errors to the global error handler instead.
            if (this.errors.tryAddThrowableOrReport(e)) {
                if (this.delayErrors) {
                    // In delayed mode an error counts as one finished source and decrements like
                    // onComplete. Downstream receives the collected errors only when the last
                    // source is done.
                    if (decrementAndGet() == 0) {
                        this.errors.tryTerminateConsumer(this.downstream);
                        return;
                    }
                    return;
                }
                // In immediate mode, the code stops new inners, cancels the upstream and all
                // running inners, and then delivers the error.
                this.done = true;
                this.upstream.dispose();
                this.set.dispose();
                this.errors.tryTerminateConsumer(this.downstream);
            }
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                // tryTerminateConsumer sends onError if any error was collected, and onComplete
                // otherwise.
                this.errors.tryTerminateConsumer(this.downstream);
            }
        }

        @Override
        public void dispose() {
            this.done = true;
            this.upstream.dispose();
            this.set.dispose();
            // Errors are marked terminated so that anything failing after dispose goes to the
            // global handler rather than downstream.
            this.errors.tryTerminateAndReport();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        void innerComplete(InnerObserver inner) {
            // The inner is removed before routing the signal, so the set only holds sources that
            // dispose still needs to cancel.
            this.set.delete(inner);
            onComplete();
        }

        void innerError(InnerObserver inner, Throwable e) {
            this.set.delete(inner);
            onError(e);
        }

        @Override
        public int requestFusion(int mode) {
            // Only asynchronous fusion is granted. Since poll always returns null and isEmpty is
            // always true, a fused consumer sees only the terminal signal.
            return mode & ASYNC;
        }

        final class InnerObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements io.reactivex.rxjava3.core.CompletableObserver, io.reactivex.rxjava3.disposables.Disposable {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                // setOnce stores the inner source's Disposable so that set.dispose can cancel it,
                // and it rejects a second onSubscribe.
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onComplete() {
                FlatMapObserver.this.innerComplete(this);
            }

            @Override
            public void onError(Throwable e) {
                FlatMapObserver.this.innerError(this, e);
            }

            @Override
            public void dispose() {
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(get());
            }
        }

        @Override
        public T poll() {
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void clear() {
        }
    }
}
