package app;

/**
 * Hands a single fixed value to each observer.
 */
public final class PrefixedValue<T> extends ValueSource<T> {
    final T value;

    public PrefixedValue(T value) {
        this.value = value;
    }

    @Override
    public void deliver(ValueObserver<? super T> observer) {
        // Every observer gets onStart and then the same value. Nothing is called after the value.
        observer.onStart(Handles.none());
        observer.onValue(value);
    }
}
