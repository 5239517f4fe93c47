/*
 * Overrides equals and hashCode so that every call throws, because throw null raises a
 * NullPointerException.
 */
package o;

public final class DateAdapterValue {
    @Override
    public final boolean equals(final Object value) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
