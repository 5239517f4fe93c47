package o;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposingObservable<T> extends UpstreamObservable<T, T> {
    private final ValueConsumer<? super Disposable> onSubscribe;
    private final ActionCallback onDispose;

    public DisposingObservable(Observable<T> observable, ValueConsumer<? super Disposable> onSubscribe, ActionCallback onDispose) {
        super(observable);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new LifecycleObserver<>(observer, onSubscribe, onDispose));
    }
}
