package app;

public final class ConstantSource<T> extends EventStream<T> implements ScalarSupplier<T> {

    public ConstantSource(T value){
        this.value = value;
    }

    // Hands the observer a task that emits the stored value, then runs it.
    @Override
    public void subscribeInternal(StreamObserver<? super T> observer) {
        ScalarHelpers.ScalarEmission subscription = new ScalarHelpers.ScalarEmission<>(observer, value);
        observer.onSubscribe(subscription);
        subscription.run();
    }

    @Override
    public T call() {
        return value;
    }

    private final T value;
}
