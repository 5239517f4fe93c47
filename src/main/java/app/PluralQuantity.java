/*
 * Declares a final class with no fields that overrides equals and hashCode.
 */
package app;

public final class PluralQuantity {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
