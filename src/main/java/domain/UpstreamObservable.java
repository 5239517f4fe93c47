package domain;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** An operator on the items of one upstream {@link #source}: it subscribes its own observer to it. */
public abstract class UpstreamObservable<T, U> extends Observable<U> {
    protected final ObservableSource<T> source;

    protected UpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }

    public final ObservableSource<T> source() {
        return source;
    }

    /** Subscribes the given observer of this operator's items to the upstream source. */
    public abstract void subscribeActual(ValueObserver<? super U> observer);

    @Override
    protected final void subscribeActual(Observer<? super U> observer) {
        subscribeActual(ValueObserver.of(observer));
    }
}
