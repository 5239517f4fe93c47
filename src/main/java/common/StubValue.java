/*
 * Both hashCode and equals throw NullPointerException, so instances cannot be hashed or compared.
 */
package common;

public final class StubValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
