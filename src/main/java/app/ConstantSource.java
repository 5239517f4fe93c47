/*
 * Observable that emits one fixed value to each subscriber and then completes. It also exposes the
 * value through ScalarSupplier.get, so RxJava operators that check for scalar sources can read it
 * directly without subscribing.
 */
package app;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class ConstantSource<T> extends Observable<T> implements ScalarSupplier<T> {

    public ConstantSource(T value){
        this.value = value;
    }

    // Hands the observer a task that emits the stored value, then runs it.
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // onSubscribe comes before run so the observer already holds the disposable and can
        // dispose it before the value and completion arrive.
        ObservableScalarXMap.ScalarDisposable<T> subscription = new ObservableScalarXMap.ScalarDisposable<>(observer, value);
        observer.onSubscribe(subscription);
        subscription.run();
    }

    @Override
    public T get() {
        return value;
    }

    private final T value;
}
