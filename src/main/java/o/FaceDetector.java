package o;

/**
 * hashCode and equals always throw NullPointerException, so instances cannot go in hash-based
 * collections.
 */
public final class FaceDetector {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
