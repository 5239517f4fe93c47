/*
 * A single comparator that orders Comparable values from largest to smallest, and whose reverse is
 * the natural ordering.
 */
package o;

import java.io.Serializable;

final class ReverseNaturalOrdering extends ComparatorBase implements Serializable {
    static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) other;
        // Calling getClass on a null first argument throws before the identity shortcut, so a null
        // first value is never reported as equal.
        comparable.getClass();
        if (comparable == comparable2) {
            return 0;
        }
        // The operands are swapped to invert the order: compare(1, 2) runs 2.compareTo(1), which
        // is positive, so 2 sorts before 1.
        return comparable2.compareTo(comparable);
    }

    @Override // o.ComparatorBase
    public final ComparatorBase reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }

    private ReverseNaturalOrdering() {
    }
}
