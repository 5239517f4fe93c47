/*
 * Holds no state; the byte constructor argument is ignored and nothing is stored.
 */
package o;

public final class ViewData {
    public ViewData(byte marker) {
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
