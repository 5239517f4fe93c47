/*
 * Singleton Observable that gives each subscriber an empty disposable and completes it at once
 * with no items; its ScalarSupplier get returns null, which scalar-aware operators treat as empty.
 */
package o;

public final class EmptyObservable extends io.reactivex.rxjava3.core.Observable<Object> implements io.reactivex.rxjava3.operators.ScalarSupplier<Object> {
    public static final io.reactivex.rxjava3.core.Observable<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.internal.disposables.EmptyDisposable.complete(observer);
    }

    @Override
    public Object get() {
        return null;
    }

    private EmptyObservable() {
    }
}
