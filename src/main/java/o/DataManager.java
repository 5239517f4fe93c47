/*
 * Null-safe equality: the same reference, including two nulls, gives true; otherwise a non-null
 * first argument decides through its equals, and a null first argument gives false.
 */
package o;

public final class DataManager extends ManagerBase {
    public static boolean areEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
