/*
 * Holds a value with a hash code captured for it, so that checkHashCode can detect a later change
 * to the value.
 */
package o;

final class ImmutableValueCheck<T> extends StoreState<T> {
    private final int expectedHashCode;
    private final T value;

    public ImmutableValueCheck(T value, int expectedHashCode) {
        super((byte) 0);
        this.value = value;
        this.expectedHashCode = expectedHashCode;
    }

    public final T getValue() {
        return this.value;
    }

    public final void checkHashCode() {
        T t = this.value;
        // A null value counts as hash 0, and any mismatch with the stored code throws
        // IllegalStateException.
        if ((t != null ? t.hashCode() : 0) != this.expectedHashCode) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
