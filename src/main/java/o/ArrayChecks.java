/*
 * Checks that the first n slots of an array are non-null and returns the same array. For example,
 * {a, null} with n 2 throws NullPointerException "at index 1", and n 0 checks nothing.
 */
package o;

public final class ArrayChecks {

    static Object[] checkNotNullElements(Object[] objects, int n) {
        for (int i = 0; i < n; i++) {
            if (objects[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return objects;
    }

    static Object[] requireNonNullElements(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                StringBuilder sb = new StringBuilder("at index ");
                sb.append(i2);
                throw new NullPointerException(sb.toString());
            }
        }
        return objArr;
    }
}
