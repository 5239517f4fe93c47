package o;

/**
 * Instances can't serve as hash keys; both methods throw NullPointerException.
 */
public final class Scope {

    // Not supported: always throws.
    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }

    // Not supported: always throws.
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

}
