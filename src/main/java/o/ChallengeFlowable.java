/*
 * A Flowable that stores a BackpressureStrategy in challenge; subscribeActual reads that field,
 * then throws NullPointerException to the subscriber's caller.
 */
package o;

import io.reactivex.rxjava3.core.Flowable;

public final class ChallengeFlowable<T> extends Flowable<T> {
    io.reactivex.rxjava3.core.BackpressureStrategy challenge;

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        io.reactivex.rxjava3.core.BackpressureStrategy deferred = this.challenge;
        throw new NullPointerException();
    }
}
