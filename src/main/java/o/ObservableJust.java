/*
 * Observable that emits one fixed value and then completes. get exposes the same value, so
 * operators can read it without subscribing.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class ObservableJust<T> extends io.reactivex.rxjava3.core.Observable<T> implements ScalarSupplier<T>
{
    private final T value;

    public ObservableJust(final T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        final ObservableScalarXMap.ScalarDisposable<T> scalarDisposable = new ObservableScalarXMap.ScalarDisposable<T>(observer, this.value);
        // onSubscribe comes before run so the observer can dispose first; run then delivers the
        // value and completion.
        observer.onSubscribe(scalarDisposable);
        scalarDisposable.run();
    }

    @Override
    public T get() {
        return this.value;
    }
}
