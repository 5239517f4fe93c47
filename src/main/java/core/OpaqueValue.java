/*
 * Final class whose hashCode and equals both throw a NullPointerException on every call, through
 * throw null.
 */
package core;

public final class OpaqueValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
