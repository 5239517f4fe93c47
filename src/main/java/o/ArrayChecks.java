package o;

public final class ArrayChecks {

    /**
     * Only the first n slots are checked, and later ones may be null. The error names the first
     * null index. The same array is returned.
     */
    static Object[] checkNotNullElements(Object[] objects, int n) {
        for (int i = 0; i < n; i++) {
            if (objects[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return objects;
    }
}
