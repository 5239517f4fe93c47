/*
 * Wraps a source so that an action runs on every error before the error is passed on. Subscribing
 * wraps the downstream receiver in an inner receiver. That receiver forwards the cancel handle and
 * items unchanged and changes only the error path.
 */
package core;

import io.reactivex.exceptions.CompositeException;

public final class DoOnErrorObservable<T> extends AbstractObservable<T> {
    final Source<T> source;
    final ValueConsumer<? super Throwable> onErrorAction;

    final class DoOnErrorReceiver implements Receiver<T> {
        private final Receiver<? super T> downstream;

        DoOnErrorReceiver(Receiver<? super T> receiver) {
            this.downstream = receiver;
        }

        @Override
        public void onSubscribe(CancelHandle handle) {
            this.downstream.onSubscribe(handle);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            try {
                DoOnErrorObservable.this.onErrorAction.accept(th);
            } catch (Throwable th2) {
                Throwable th3 = th2;
                ErrorChecks.throwIfFatal(th3);
                // When the action throws, the error it throws first goes to
                // ErrorChecks.throwIfFatal. If that call returns, downstream gets a
                // CompositeException holding both the original error and the action's error, so
                // neither is lost.
                th = new CompositeException(th, th3);
            }
            this.downstream.onError(th);
        }
    }

    public DoOnErrorObservable(Source<T> source, ValueConsumer<? super Throwable> action) {
        this.source = source;
        this.onErrorAction = action;
    }

    @Override
    public void subscribeActual(Receiver<? super T> receiver) {
        this.source.subscribe(new DoOnErrorReceiver(receiver));
    }
}
