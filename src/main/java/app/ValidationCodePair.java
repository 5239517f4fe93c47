/*
 * Immutable value holder for two ValidationCodeItem objects, which are compared, hashed and
 * printed in the order first, then second.
 */
package app;

public final class ValidationCodePair {
    private final ValidationCodeItem second;
    private final ValidationCodeItem first;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact-class check; a null argument returns false here, before any field is touched.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ValidationCodePair validationCodePair = (ValidationCodePair) obj;
        // Calls first.equals and second.equals directly, so both items must be non-null for equals
        // and hashCode to work.
        return this.first.equals(validationCodePair.first) && this.second.equals(validationCodePair.second);
    }

    @Override
    public int hashCode() {
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    @Override
    public String toString() {
        // Concatenates the two items' own toString output and then a closing brace.
        return "" + this.first + "" + this.second + '}';
    }

    public ValidationCodePair(ValidationCodeItem first, ValidationCodeItem second) {
        this.first = first;
        this.second = second;
    }

    public final ValidationCodeItem getSecond() {
        return this.second;
    }

    public final ValidationCodeItem getFirst() {
        return this.first;
    }
}
