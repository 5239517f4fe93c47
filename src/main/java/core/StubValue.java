/*
 * Stateless final class whose equals and hashCode overrides throw NullPointerException on every
 * call.
 */
package core;

public final class StubValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}
