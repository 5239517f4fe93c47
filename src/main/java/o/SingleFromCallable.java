package o;

import common.ErrorHandler;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends Single<T> {
    final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        SubscriptionToken token = Disposables.empty();
        observer.onSubscribe(token);
        if (!token.isDisposed()) {
            java.lang.Object value;
            try {
                value = ObjectHelper.requireNonNull(this.callable.call(), "The callable returned a null value");
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                if (!token.isDisposed()) {
                    observer.onError(error);
                    return;
                }
                ErrorHandler.onError(error);
                return;
            }
            if (!token.isDisposed()) {
                observer.onSuccess((T) value);
            }
        }
    }
}
