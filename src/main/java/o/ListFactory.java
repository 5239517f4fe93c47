/*
 * Wraps an array as a fixed-size List through Arrays.asList; the list is backed by the array, so a
 * write through either shows in the other.
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    ListFactory() {
    }

    public static <T> List<T> asList(T[] array) {
        List<T> list = Arrays.asList(array);
        return list;
    }
}
