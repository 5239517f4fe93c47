/*
 * isEnabled returns the constant false, so every caller sees this as off.
 */
package o;

public final class accesshideDocumentOverlay {
    public static final boolean isEnabled() {
        return false;
    }

    static {
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; ++i) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
