/*
 * A marker whose hashCode and equals always throw NullPointerException, so no instance can be
 * hashed or compared.
 */
package internal;

public final class UnhashableMarker {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
