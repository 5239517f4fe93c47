/*
 * hashCode and equals both throw NullPointerException whenever called.
 */
package o;

public final class dismissWithAnimation {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
