package o;

public final class ValueHolder<T> implements ValueSource<T> {
    private final ValueReference delegate;

    public ValueHolder(T t) {
        this.delegate = ValueReferences.read(t);
    }

    @Override // o.ValueSource
    public final T read() {
        // The delegate must also be a ValueSource, or this cast throws ClassCastException.
        return (T) ((ValueSource) this.delegate).read();
    }
}
