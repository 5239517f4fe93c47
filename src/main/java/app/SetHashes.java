/*
 * Computes a set's hash as the sum of its elements' hash codes.
 */
package app;

import java.util.Set;

public final class SetHashes {
    static int hashCodeOf(Set set) {
        int i = 0;
        for (Object element : set) {
            // Null elements add 0, and the int sum wraps on overflow.
            i += element != null ? element.hashCode() : 0;
        }
        return i;
    }
}
