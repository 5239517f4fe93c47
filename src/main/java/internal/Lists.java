/*
 * Builds read-only List views: a one-element list, or a view over the varargs array whose later
 * writes still show through.
 */
package internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    @Deprecated
    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }

    @Deprecated
    public static <T> List<T> immutableList(T... elements) {
        int length = elements.length;
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
