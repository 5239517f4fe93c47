/*
 * A Maybe that completes synchronously with a fixed value: each subscriber gets an
 * already-disposed Disposable and then onSuccess, and get returns the same value without any
 * subscription.
 */
package o;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleValueMaybe<T> extends Maybe<T> implements ValueSupplier<T> {
    final T value;

    public SingleValueMaybe(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onSuccess(value);
    }

    @Override
    public T get() {
        return value;
    }
}
