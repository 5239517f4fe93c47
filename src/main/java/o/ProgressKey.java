/*
 * Final class with no fields that declares its own equals and hashCode.
 */
package o;

public final class ProgressKey {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
