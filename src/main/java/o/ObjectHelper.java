package o;

import java.util.Arrays;

/** Null-safe equality and hashing over field values, for value classes' equals and hashCode. */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** The combined hash of the given values, in order (Arrays.hashCode). */
    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }
}
