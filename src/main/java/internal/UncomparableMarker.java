/*
 * A marker whose equals and hashCode always throw NullPointerException, because throw null throws
 * one.
 */
package internal;

public final class UncomparableMarker {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
