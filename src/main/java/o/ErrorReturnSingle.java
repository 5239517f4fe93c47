/*
 * Turns an error from the source Single into a success value by passing the error to a mapping
 * function. Each subscriber gets its own inner observer, which forwards onSubscribe and onSuccess
 * unchanged and handles only onError. A value from the function becomes onSuccess. A null value
 * becomes a NullPointerException whose cause is the original error, and a throwing function
 * becomes a CompositeException of both errors.
 */
package o;

public final class ErrorReturnSingle<T> extends io.reactivex.rxjava3.core.Single<T> {
    final io.reactivex.rxjava3.functions.Function<? super Throwable, ? extends T> valueSupplier;
    final T value;
    final io.reactivex.rxjava3.core.SingleSource<? extends T> source;

    public ErrorReturnSingle(io.reactivex.rxjava3.core.SingleSource<? extends T> singleSource, io.reactivex.rxjava3.functions.Function<? super Throwable, ? extends T> mapFunction) {
        this.source = singleSource;
        this.valueSupplier = mapFunction;
        this.value = null;
    }

    @Override // io.reactivex.rxjava3.core.Single
    public final void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super T> observer) {
        // One wrapper per subscription, so no state is shared between subscribers.
        this.source.subscribe(new ErrorReturnObserver(observer));
    }

    final class ErrorReturnObserver implements io.reactivex.rxjava3.core.SingleObserver<T> {
        private final io.reactivex.rxjava3.core.SingleObserver<? super T> downstream;

        @Override // o.SingleResultObserver
        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override // o.SingleResultObserver
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override // o.SingleResultObserver
        public final void onError(Throwable error) {
            T result;
            if (ErrorReturnSingle.this.valueSupplier != null) {
                try {
                    // For example, a function that returns a default value for a network error
                    // makes the Single succeed with that default.
                    result = (T) ErrorReturnSingle.this.valueSupplier.apply(error);
                } catch (Throwable mappingError) {
                    // Fatal errors such as VirtualMachineError are rethrown here instead of being
                    // delivered downstream.
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(mappingError);
                    // Both the source error and the mapping failure are kept, in that order.
                    this.downstream.onError(new io.reactivex.rxjava3.exceptions.CompositeException(error, mappingError));
                    return;
                }
            } else {
                result = (T) ErrorReturnSingle.this.value;
            }
            // Single does not allow null values, so a null result is reported as an error.
            if (result == null) {
                NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                // initCause keeps the source error visible when the mapping returned null.
                nullPointerException.initCause(error);
                this.downstream.onError(nullPointerException);
                return;
            }
            this.downstream.onSuccess(result);
        }

        ErrorReturnObserver(io.reactivex.rxjava3.core.SingleObserver<? super T> observer) {
            this.downstream = observer;
        }
    }
}
