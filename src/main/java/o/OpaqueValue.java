package o;

public final class OpaqueValue {
    // Equality and hashing are not supported; both methods throw a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
