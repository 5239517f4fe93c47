/*
 * Applies the same primary-first ordering as the other comparator. It negates isPrimary for each
 * card, so primary cards precede the rest and equal keys keep their order under a stable sort.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import java.util.Comparator

import core.TokenCard

class CardsForeignCountryTabViewModelTokenizeCardsSortedBy2<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        // Both arguments must be non-null TokenCards, or the cast throws.
        val first = a as TokenCard
        val firstKey = !(TokenCard.isPrimary(arrayOf<Any?>(first), -39046082, 39046084, System.identityHashCode(first)) as Boolean)
        val second = b as TokenCard
        return compareValues(
            firstKey,
            !(TokenCard.isPrimary(arrayOf<Any?>(second), -39046082, 39046084, System.identityHashCode(second)) as Boolean)
        )
    }
}
