package internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapToCompletable<T> extends UpstreamObservable<T, T> {
    final Mapper<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper;
    final boolean delayErrors;

    public FlatMapToCompletable(io.reactivex.rxjava3.core.ObservableSource<T> source, Mapper<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> s) {
        this.source.subscribe(new FlatMapObserver<>(s, this.mapper, this.delayErrors));
    }

    // Maps each item to a CompletableSource and completes once the upstream and all inner sources have completed.
    static final class FlatMapObserver<T> extends AtomicQueueDisposable<T> implements StreamObserver<T> {
        volatile boolean done;
        io.reactivex.rxjava3.disposables.Disposable upstream;
        final StreamObserver<? super T> downstream;
        final Mapper<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper;
        final boolean delayErrors;
        final ErrorCollector errors;
        final io.reactivex.rxjava3.disposables.CompositeDisposable set;

        FlatMapObserver(StreamObserver<? super T> downstream, Mapper<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new ErrorCollector();
            this.set = new io.reactivex.rxjava3.disposables.CompositeDisposable();
            lazySet(1);
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            if (DisposableUtil.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            io.reactivex.rxjava3.core.CompletableSource cs;
            try {
                cs = Objects.requireNonNull(this.mapper.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            getAndIncrement();
            InnerObserver inner = new InnerObserver();
            if (!this.done && this.set.write(inner)) {
                cs.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.errors.tryAdd(e)) {
                if (this.delayErrors) {
                    if (decrementAndGet() == 0) {
                        this.errors.terminateInto(this.downstream);
                        return;
                    }
                    return;
                }
                this.done = true;
                this.upstream.dispose();
                this.set.write();
                this.errors.terminateInto(this.downstream);
            }
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                this.errors.terminateInto(this.downstream);
            }
        }

        @Override
        public void dispose() {
            this.done = true;
            this.upstream.dispose();
            this.set.write();
            this.errors.terminateAndReport();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        void innerComplete(InnerObserver inner) {
            this.set.RemoteActionCompatParcelizer(inner);
            onComplete();
        }

        void innerError(InnerObserver inner, Throwable e) {
            this.set.RemoteActionCompatParcelizer(inner);
            onError(e);
        }

        @Override
        public int requestFusion(int mode) {
            return mode & 2;
        }

        final class InnerObserver extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements CompletionObserver, io.reactivex.rxjava3.disposables.Disposable {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                DisposableUtil.setOnce(this, d);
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
                DisposableUtil.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableUtil.isDisposed(get());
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
