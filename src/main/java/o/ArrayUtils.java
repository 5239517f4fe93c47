/*
 * Static array helpers that concatenate object arrays and test whether int or object arrays hold a
 * value; both membership tests accept a null array.
 */
package o;

import java.util.Arrays;

public final class ArrayUtils {
    public static <T> T[] concat(T[]... tArr) {
        int length = 0;
        for (int i = 0; i < tArr.length; i++) {
            length += tArr[i].length;
        }
        // The result takes its runtime type from the first array, so at least one array is needed.
        // For example, concat([a,b],[c]) copies [a,b] padded to length 3, then places c at index
        // 2.
        T[] copyOf = Arrays.copyOf(tArr[0], length);
        int length2 = tArr[0].length;
        for (int i2 = 1; i2 < tArr.length; i2++) {
            System.arraycopy(tArr[i2], 0, copyOf, length2, tArr[i2].length);
            length2 += tArr[i2].length;
        }
        return copyOf;
    }

    public static boolean contains(int[] iArr, int i) {
        boolean z = false;
        if (iArr == null) {
            return false;
        }
        int i2 = 0;
        while (true) {
            if (i2 >= iArr.length) {
                break;
            } else if (iArr[i2] == i) {
                z = true;
                break;
            } else {
                i2++;
            }
        }
        return z;
    }

    public static <T> boolean contains(T[] tArr, T t) {
        // A null array counts as empty, so the method returns false. Objects.equal lets a null
        // element match a null t.
        int length = tArr != null ? tArr.length : 0;
        int i = 0;
        while (i < length && !Objects.equal(tArr[i], t)) {
            i++;
        }
        return i < length;
    }
}
