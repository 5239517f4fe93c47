/*
 * Both equals and hashCode throw NullPointerException through throw null on every call.
 */
package o;

public final class ValueStub {

    @Override
    public final int hashCode() {
        throw null;
    }
    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
