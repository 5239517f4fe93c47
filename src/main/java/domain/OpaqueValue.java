/*
 * Final class without fields whose equals and hashCode overrides throw instead of returning.
 */
package domain;

public final class OpaqueValue {
    @Override
    public final boolean equals(Object value) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
