package o;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * Functional interface called when a subscriber subscribes, signalling completion or an error
 * through the given emitter.
 */
@FunctionalInterface
public interface CompletableSubscriber {

    /**
     * Called for each Observer that subscribes.
     *
     * @param emitter the emitter instance
     * @throws Throwable on error
     */
    void subscribe(final CompletableEmitter emitter) throws Throwable;
}
