package app;

public final class TypeValues {
    /**
     * Returns a new array holding 1 through 7 on each call, so callers may modify it.
     */
    public static int[] supportedTypes() {
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
