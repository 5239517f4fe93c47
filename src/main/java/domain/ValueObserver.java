package domain;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** An observer of the items of an {@link UpstreamObservable}. */
public interface ValueObserver<T> extends Observer<T> {

    /** The given observer as a value observer; one that already is one is returned as it is. */
    @SuppressWarnings("unchecked")
    static <T> ValueObserver<T> of(Observer<T> observer) {
        if (observer instanceof ValueObserver) {
            return (ValueObserver<T>) observer;
        }
        return new ValueObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
