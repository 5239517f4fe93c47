/*
 * Any equality check or hash-based use of an instance throws NullPointerException, because throw
 * null throws one.
 */
package o;

public final class NullEquality {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
