package app;

// Both methods always throw a NullPointerException.
public final class StrippedValue {
    /**
     * Using this type as a map key or set element fails on the first hash.
     */
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
