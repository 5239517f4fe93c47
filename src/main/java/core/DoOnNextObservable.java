/*
 * Wraps a source so that an action runs on each item before the item is forwarded. Subscribing
 * wraps the downstream receiver in an inner receiver that keeps the upstream cancel handle. If the
 * action throws, the receiver disposes that handle, marks itself done and sends the error
 * downstream in place of the item. Later items and errors are then dropped.
 */
package core;

public final class DoOnNextObservable<T> extends AbstractObservable<T> {
    final Source<T> source;
    final ValueConsumer<? super T> onNextAction;

    final class DoOnNextReceiver implements Receiver<T> {
        final Receiver<? super T> downstream;

        CancelHandle upstream;

        /**
         * Set when an error has gone downstream, whether from the action or from upstream, so
         * downstream sees at most one error.
         */
        boolean done;

        DoOnNextReceiver(Receiver<? super T> receiver) {
            this.downstream = receiver;
        }

        @Override
        public void onSubscribe(CancelHandle handle) {
            this.upstream = handle;
            this.downstream.onSubscribe(handle);
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                DoOnNextObservable.this.onNextAction.accept(t);
            } catch (Throwable th) {
                ErrorChecks.throwIfFatal(th);
                // Uses the handle saved in onSubscribe, so onSubscribe must have run before any
                // onNext that can fail.
                this.upstream.dispose();
                this.done = true;
                this.downstream.onError(th);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }
    }

    public DoOnNextObservable(Source<T> source, ValueConsumer<? super T> action) {
        this.source = source;
        this.onNextAction = action;
    }

    @Override
    public void subscribeActual(Receiver<? super T> receiver) {
        this.source.subscribe(new DoOnNextReceiver(receiver));
    }
}
