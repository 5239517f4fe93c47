/*
 * Adapts a CompletableSource into an Observable that emits no items. Each subscription wraps the
 * source in a new CompletableToObservable and subscribes the observer to it, so the source's
 * completion or error reaches the observer.
 */
package o;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class CompletableObservable<T> extends Observable<T> {

    final CompletableSource source;

    public CompletableObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        new io.reactivex.rxjava3.internal.operators.completable.CompletableToObservable<T>(source).subscribe(observer);
    }
}
