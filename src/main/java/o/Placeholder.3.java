package o;

/**
 * hashCode and equals always throw NullPointerException, so instances cannot be used as hash keys.
 */
public final class Placeholder {
    @Override public final int hashCode() { throw null; }
    @Override public final boolean equals(Object o) { throw null; }
}
