package o;

public final class ValueReferences {
    private ValueReferences() {
    }

    /**
     * A reference that reads back the given value.
     */
    public static <T> ValueReference<T> read(T value) {
        return new ValueReference<>(value);
    }
}
