/*
 * Null-safe equality: true for the same reference, including two nulls; otherwise
 * first.equals(second), or false when first is null.
 */
package app;

public final class ObjectUtils extends UtilsBase {
    public static boolean objectsEqual(Object first, Object second) {
        boolean result = false;
        if (first == second) {
            return true;
        }
        if (first != null) {
            if (first.equals(second)) {
                result = true;
            }
        }
        return result;
    }
}
