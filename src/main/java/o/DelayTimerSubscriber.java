package o;

final class DelayTimerSubscriber<T> extends EventStream<CallResponse<T>> {
    private final RemoteCall<T> call;

    DelayTimerSubscriber(RemoteCall<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeObserver(StreamObserver<? super CallResponse<T>> observer) {
        RemoteCall<T> call = this.call.duplicate();
        DelayTimerSubscriber.Disposable disposable = new DelayTimerSubscriber.Disposable(call);
        observer.onStart(disposable);
        if (!disposable.isDisposed()) {
            boolean terminated = false;
            try {
                CallResponse<T> response = call.execute();
                if (!disposable.isDisposed()) {
                    observer.onItem(response);
                }
                if (!disposable.isDisposed()) {
                    terminated = true;
                    observer.onDone();
                }
            } catch (Throwable t) {
                ErrorGuard.throwIfFatal(t);
                if (terminated) {
                    StreamHooks.reportError(t);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onFailure(t);
                    } catch (Throwable inner) {
                        ErrorGuard.throwIfFatal(inner);
                        Throwable[] suppressed = {t, inner};
                        StreamHooks.reportError(new io.reactivex.exceptions.CompositeException(suppressed));
                    }
                }
            }
        }
    }

    static final class Disposable implements StreamHandle {
        private volatile boolean disposed;
        private final RemoteCall<?> call;

        Disposable(RemoteCall<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
