/*
 * The present case of OptionalValue: isPresent is always true and get returns the stored
 * reference.
 */
package common;

/** An {@link OptionalValue} that holds a reference. */
final class PresentValue extends OptionalValue {
    private final Object reference;

    PresentValue(Object reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return reference;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PresentValue && java.util.Objects.equals(reference, ((PresentValue) other).reference);
    }

    @Override
    public int hashCode() {
        // Adds a fixed offset to the reference's hash, which is 0 for null, so a null reference
        // hashes to the constant alone.
        return 1502476572 + java.util.Objects.hashCode(reference);
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
