package o;

/**
 * Every call to equals or hashCode throws NullPointerException.
 */
public final class StrippedValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
