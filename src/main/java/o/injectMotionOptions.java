/*
 * Final class whose hashCode and equals both throw NullPointerException whenever called.
 */
package o;

public final class injectMotionOptions {
    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }
}
