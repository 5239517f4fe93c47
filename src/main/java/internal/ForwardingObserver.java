package internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver<T> implements ResultObserver<T> {
    final ResultObserver<? super T> observer;
    final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> reference;

    public ForwardingObserver(AtomicReference<io.reactivex.rxjava3.disposables.Disposable> reference, ResultObserver<? super T> observer) {
        this.reference = reference;
        this.observer = observer;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        DisposableReferences.replace(this.reference, disposable);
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
