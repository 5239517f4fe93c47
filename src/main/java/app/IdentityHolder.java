/*
 * Holder whose equality and hash code depend on the identity of its held value, not on that
 * value's equals.
 */
package app;

public final class IdentityHolder {
    private Object value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IdentityHolder)) {
            return false;
        } else {
            // The held values are compared by identity.
            return value == ((IdentityHolder) obj).value;
        }
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the identity test in equals, and a null value hashes to 0.
        return System.identityHashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
