package core;

/**
 * Base of the observables: subscribe checks the receiver and hands it to subscribeActual, where each
 * observable wires it to its upstream.
 */
public abstract class AbstractObservable<T> implements Source<T> {

    @Override
    public final void subscribe(Receiver<? super T> receiver) {
        java.util.Objects.requireNonNull(receiver, "receiver is null");
        subscribeActual(receiver);
    }

    protected abstract void subscribeActual(Receiver<? super T> receiver);
}
