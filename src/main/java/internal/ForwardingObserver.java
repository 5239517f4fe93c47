/*
 * Passes a Single's success value and error unchanged to the wrapped observer. It stores the
 * upstream Disposable in a shared AtomicReference, so the reference's owner can cancel the
 * subscription.
 */
package internal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ForwardingObserver<T> implements SingleObserver<T> {
    final SingleObserver<? super T> observer;
    final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> reference;

    public ForwardingObserver(AtomicReference<io.reactivex.rxjava3.disposables.Disposable> reference, SingleObserver<? super T> observer) {
        this.reference = reference;
        this.observer = observer;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // replace swaps in the new disposable without disposing the previous one; if the reference
        // already holds the disposed marker, the incoming disposable is disposed instead.
        DisposableHelper.replace(this.reference, disposable);
    }

    @Override
    public void onSuccess(T value) {
        this.observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        this.observer.onError(error);
    }
}
