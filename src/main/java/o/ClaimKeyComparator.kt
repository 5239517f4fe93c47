/*
 * Sorts PensionClaimKey elements by the comparable value each one's invoke returns.
 */
package o

import java.util.Comparator

class ClaimKeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Null results sort first; non-PensionClaimKey elements throw ClassCastException.
        return compareValues((a as PensionClaimKey).invoke() as Comparable<*>?, (b as PensionClaimKey).invoke() as Comparable<*>?)
    }

}
