package o;

/**
 * Holds one value and reads it back.
 */
public final class ValueReference<T> {
    private final T value;

    ValueReference(T value) {
        this.value = value;
    }

    public final T read() {
        return this.value;
    }
}
