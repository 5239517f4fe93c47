/*
 * Declares equals and hashCode, and each throws NullPointerException when called.
 */
package o;

public final class AssetsPath {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}
