package domain;

import java.util.Arrays;
import java.util.Objects;

/** Equality and hashing of values that may be null. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }
}
