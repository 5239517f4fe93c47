package o;

public final class DoOnEachSource<T> extends UpstreamResultSource<T, T> {
    final ValueConsumer<? super DisposableHandle> onSubscribe;
    final ActionCallback onAfterTerminate;
    final ActionCallback onComplete;
    final ValueConsumer<? super Throwable> onError;
    final ValueConsumer<? super T> onNext;
    final ActionCallback onDispose;

    static final class DoOnEachObserver<T> implements ResultObserver<T>, DisposableHandle {
        final ResultObserver<? super T> downstream;
        final DoOnEachSource<T> parent;
        DisposableHandle upstream;

        DoOnEachObserver(ResultObserver<? super T> observer, DoOnEachSource<T> doOnEachSource) {
            this.downstream = observer;
            this.parent = doOnEachSource;
        }

        /**
         * The validate check rejects a second handle while one is already set.
         */
        @Override
        public void read(DisposableHandle handle) {
            if (HandleStates.validate(this.upstream, handle)) {
                try {
                    this.parent.onSubscribe.accept(handle);
                } catch (Throwable th) {
                    FatalErrors.write(th);
                    handle.dispose();
                    this.upstream = HandleStates.DISPOSED;
                    EmptyHandles.error(th, this.downstream);
                    return;
                }
                this.upstream = handle;
                this.downstream.read(this);
            }
        }

        /**
         * A value is terminal here: the observer is marked DISPOSED before forwarding, so any
         * later signal is ignored.
         */
        @Override
        public void read(T t) {
            if (this.upstream != HandleStates.DISPOSED) {
                try {
                    this.parent.onNext.accept(t);
                } catch (Throwable th) {
                    FatalErrors.write(th);
                    handleError(th);
                    return;
                }
                this.upstream = HandleStates.DISPOSED;
                this.downstream.read(t);
                runOnAfterTerminate();
            }
        }

        /**
         * Once terminated, a late error cannot reach downstream, so it goes to the global hooks.
         */
        @Override
        public void onError(Throwable th) {
            if (this.upstream == HandleStates.DISPOSED) {
                ErrorHooks.onError(th);
            } else {
                handleError(th);
            }
        }

        /**
         * If the onError callback itself throws, downstream receives both failures in one
         * CompositeException.
         */
        void handleError(Throwable th) {
            try {
                this.parent.onError.accept(th);
            } catch (Throwable th2) {
                FatalErrors.write(th2);
                th = new io.reactivex.exceptions.CompositeException(th, th2);
            }
            this.upstream = HandleStates.DISPOSED;
            this.downstream.onError(th);
            runOnAfterTerminate();
        }

        @Override
        public void onDone() {
            if (this.upstream != HandleStates.DISPOSED) {
                try {
                    this.parent.onComplete.run();
                } catch (Throwable th) {
                    FatalErrors.write(th);
                    handleError(th);
                    return;
                }
                this.upstream = HandleStates.DISPOSED;
                this.downstream.onDone();
                runOnAfterTerminate();
            }
        }

        /**
         * Runs after downstream has been told; a failure here can only go to the global hooks.
         */
        void runOnAfterTerminate() {
            try {
                this.parent.onAfterTerminate.run();
            } catch (Throwable th) {
                FatalErrors.write(th);
                ErrorHooks.onError(th);
            }
        }

        @Override
        public boolean read() {
            return this.upstream.read();
        }

        /**
         * onDispose runs first, and its failure still lets the upstream disposal go ahead.
         */
        @Override
        public void dispose() {
            try {
                this.parent.onDispose.run();
            } catch (Throwable th) {
                FatalErrors.write(th);
                ErrorHooks.onError(th);
            }
            this.upstream.dispose();
            this.upstream = HandleStates.DISPOSED;
        }
    }

    public DoOnEachSource(ResultProducer<T> source, ValueConsumer<? super DisposableHandle> onSubscribe, ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, ActionCallback onComplete, ActionCallback onAfterTerminate, ActionCallback onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public void write(ResultObserver<? super T> observer) {
        this.read.subscribe(new DoOnEachObserver<>(observer, this));
    }
}
