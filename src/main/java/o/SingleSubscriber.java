package o;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Represents a functional interface that has an {@link #subscribe(SingleEmitter)} method
 * that is called for each subscribing observer.
 * <p>
 * This interface is a functional interface, thus it can be implemented via a lambda expression.
 * <p>
 * Unlike {@link io.reactivex.rxjava3.functions.Consumer}, this interface allows throwing a checked exception.
 *
 * @param <T> the value type
 */
@FunctionalInterface
public interface SingleSubscriber<T> {

    /**
     * Called for each subscribing observer to signal a success value or an error through the emitter.
     *
     * @param emitter the current SingleEmitter to use for signaling an item or a terminal event
     * @throws Throwable on error
     */
    void subscribe(SingleEmitter<T> emitter) throws Throwable;
}
