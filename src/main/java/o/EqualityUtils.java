/*
 * Null-tolerant equality: identical references, including two nulls, are equal; otherwise
 * first.equals decides.
 */
package o;

public final class EqualityUtils extends showCellularDataConfirmation {
    public static boolean areEqual(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

}
