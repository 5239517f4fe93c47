package core;

/**
 * Text, hash and equality of a plain long value, as LongValueGroup uses them for each of its parts.
 */
public final class LongHelper {

    private LongHelper() {
    }

    public static String toText(long value) {
        return Long.toString(value);
    }

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
