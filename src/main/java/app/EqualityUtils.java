package app;

public final class EqualityUtils extends UtilsBase {
    // Null-safe equality: true for the same reference or for equal objects.
    public static boolean equal(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
