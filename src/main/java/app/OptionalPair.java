/*
 * Immutable pair in which either slot may hold Unset.write to mean absent. The read(Object) and
 * withRead methods return new pairs with one slot replaced.
 */
package app;

// Pair of values where Unset.write marks a value that is not present.
public final class OptionalPair {
    private final Object first;
    private final Object read;

    public OptionalPair() {
        this(Unset.write, Unset.write);
    }

    public OptionalPair(Object first) {
        this(first, Unset.write);
    }

    public OptionalPair(Object first, Object read) {
        this.first = first;
        this.read = read;
    }

    public final OptionalPair withRead(Object value) {
        return new OptionalPair(this.first, value);
    }

    public final OptionalPair read(Object value) {
        return new OptionalPair(value, this.read);
    }

    /**
     * Compares by reference with the marker, so null counts as present.
     */
    public final boolean hasRead() {
        return this.read != Unset.write;
    }

    /**
     * Tests the first slot, while hasRead tests the second; new OptionalPair(x) gives true here
     * and false from hasRead.
     */
    public final boolean read() {
        return this.first != Unset.write;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object write() {
        return this.read;
    }
}
