/*
 * Both equals and hashCode throw NullPointerException through throw null.
 */
package app;

public final class UnsupportedValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
