/*
 * Wraps an upstream Observable so that each subscription goes through an RxJava
 * DisposableLambdaObserver. That observer runs onSubscribe with the subscription's Disposable when
 * it arrives and runs onDispose when the downstream disposes, and it forwards items, errors and
 * completion.
 */
package o;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver;

public final class DisposingObservable<T> extends UpstreamObservable<T, T> {
    private final Consumer<? super Disposable> onSubscribe;
    private final Action onDispose;

    public DisposingObservable(Observable<T> observable, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(observable);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // A new wrapper is made for each subscriber, so the callbacks fire once per subscription.
        this.source.subscribe(new DisposableLambdaObserver<>(observer, onSubscribe, onDispose));
    }
}
