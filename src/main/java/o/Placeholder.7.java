package o;

/**
 * Instances cannot serve as hash keys or be compared with equals.
 */
public final class Placeholder {
    // Both members always throw a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
