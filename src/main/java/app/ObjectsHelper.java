/*
 * Null-tolerant equality: true for the same reference, including two nulls, else obj.equals(obj2).
 */
package app;

public final class ObjectsHelper extends UtilsBase {
    public static boolean equal(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}
