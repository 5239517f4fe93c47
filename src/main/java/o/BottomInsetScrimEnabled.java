/*
 * Both equality methods throw NullPointerException whenever called, because throw null does so.
 */
package o;

public final class BottomInsetScrimEnabled {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
