/*
 * A stateless singleton subscription and fusion queue that never holds items. Requests are only
 * validated, cancel and clear do nothing, poll gives null and both offers throw. error() uses it
 * to deliver a failure at once.
 */
package o;

public enum EmptySubscription
implements io.reactivex.rxjava3.operators.QueueSubscription<Object> {
    INSTANCE;
    

    private EmptySubscription() {
    }

    @Override
    public final void request(long l) {
        // validate flags a non-positive amount; the result is ignored because nothing is ever
        // emitted.
        io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(l);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int requestFusion(int n) {
        // Masking with ASYNC grants async fusion only when it is asked for: ANY (3) gives 2, SYNC
        // (1) gives 0.
        return n & ASYNC;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean offer(Object object) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(Object first, Object second) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    public final String toString() {
        return "EmptySubscription";
    }

    public static void error(Throwable th, org.reactivestreams.Subscriber<?> subscriber) {
        // Reactive Streams requires onSubscribe before any other signal, so it must come before
        // onError.
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(th);
    }
}
