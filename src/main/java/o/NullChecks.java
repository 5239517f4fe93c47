/*
 * Static null guards that return their input unchanged, so a value can be checked and used in one
 * expression.
 */
package o;

public final class NullChecks {
    /** Returns {@code reference}, throwing a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Checks only the first length slots; the message names the first null index found.
     */
    static Object[] requireNonNullElements(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
