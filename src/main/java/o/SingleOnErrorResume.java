/*
 * Wraps a Single so that an error first goes to a side-effect consumer and then still reaches the
 * downstream observer. Success values and the Disposable pass through unchanged.
 */
package o;

public final class SingleOnErrorResume<T> extends io.reactivex.rxjava3.core.Single<T> {
    final io.reactivex.rxjava3.core.SingleSource<T> source;
    final injectDispatchersProvider<? super Throwable> onError;

    public SingleOnErrorResume(io.reactivex.rxjava3.core.SingleSource<T> source2, injectDispatchersProvider<? super Throwable> onError2) {
        this.source = source2;
        this.onError = onError2;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super T> observer) {
        this.source.subscribe(new OnErrorObserver(observer));
    }

    final class OnErrorObserver implements io.reactivex.rxjava3.core.SingleObserver<T> {
        private final io.reactivex.rxjava3.core.SingleObserver<? super T> downstream;

        OnErrorObserver(io.reactivex.rxjava3.core.SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            // Forwarding the upstream Disposable itself means a downstream dispose reaches the
            // source directly.
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                // The consumer only observes the error and cannot turn it into a value, so the
                // downstream still gets onError unless the consumer throws a fatal error.
                SingleOnErrorResume.this.onError.accept(throwable);
            } catch (Throwable ex) {
                // Fatal errors are rethrown here; any other failure is merged with the original
                // error into a CompositeException that goes downstream instead.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                throwable = new io.reactivex.rxjava3.exceptions.CompositeException(throwable, ex);
            }
            this.downstream.onError(throwable);
        }
    }
}
