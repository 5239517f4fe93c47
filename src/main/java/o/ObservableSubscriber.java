package o;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * A functional interface that has the {@link #subscribe(ObservableEmitter)} method that is called
 * for each observer that subscribes.
 * <p>
 * This interface is a functional interface, thus it can be implemented via a lambda expression.
 * <p>
 * Unlike {@link io.reactivex.rxjava3.functions.Consumer}, this interface allows throwing a checked exception.
 *
 * @param <T> the value type emitted
 */
@FunctionalInterface
public interface ObservableSubscriber<T> {

    /**
     * Called for each subscribing observer to emit items or a terminal event through the given emitter.
     *
     * @param emitter the target emitter that will receive the events
     * @throws Throwable on error
     */
    void subscribe(ObservableEmitter<T> emitter) throws Throwable;

    /* Forwards completion and errors downstream and ignores all elements. */
    static final class ObserverWrapper<T> implements EventObserver<T> {
        final CompletionObserver downstream;

        @Override // o.EventObserver
        public void onNext(T t) {
        }

        ObserverWrapper(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override // o.EventObserver
        public void onSubscribe(SubscriptionHandle handle) {
            this.downstream.onSubscribe(handle);
        }

        @Override // o.EventObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // o.EventObserver
        public void onDone() {
            this.downstream.onDone();
        }
    }
}
