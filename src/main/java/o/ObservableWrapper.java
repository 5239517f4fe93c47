/*
 * Turns any ObservableSource into an Observable by handing each subscribing observer straight to
 * the source, with no added behaviour.
 */
package o;

public final class ObservableWrapper<T> extends io.reactivex.rxjava3.core.Observable<T> {
    final io.reactivex.rxjava3.core.ObservableSource<T> source;

    public ObservableWrapper(final io.reactivex.rxjava3.core.ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final io.reactivex.rxjava3.core.Observer<? super T> observer) {
        this.source.subscribe(observer);
    }
}
