/*
 * Orders two objects by the first one's compareTo, so both must be Comparable or the cast throws
 * ClassCastException.
 */
package o;

import java.util.Comparator;

final class NaturalOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Comparable) first).compareTo((Comparable) second);
    }
}
