package o;

public final class ArrayChecks {
    /**
     * Checks only the first i elements; a null throws naming its index.
     */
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
