package common;

/**
 * Both equals and hashCode throw NullPointerException, so instances cannot go into hash-based
 * collections.
 */
public final class StubValue {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
