/*
 * Null-safe equality: the same reference or both null gives true, a null first argument otherwise
 * gives false, else equals decides.
 */
package o;

public final class isTopHintUppercase extends getIconBackgroundCornerRadius {
    public static boolean read(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if ((obj == null ? 0 : 1) == 0 || !obj.equals(obj2)) {
            return false;
        }
        return true;
    }
}
