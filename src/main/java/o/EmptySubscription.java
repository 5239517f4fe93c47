package o;

public enum EmptySubscription
implements FusionSubscription<Object> {
    INSTANCE;
    

    private EmptySubscription() {
    }

    @Override
    public final void request(long l) {
        RequestValidator.validate(l);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int requestFusion(int n) {
        return n & 2;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean offer(Object object) {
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

    public static void error(Throwable th, DownstreamSubscriber<?> subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(th);
    }
}
