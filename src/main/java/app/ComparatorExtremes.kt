/*
 * Picks the largest or smallest of two values, three values, or a value plus an array, under a
 * given comparator.
 */
package app

import java.util.Comparator

open class ComparatorExtremes : ComparisonsBase() {
    companion object {
        @JvmStatic
        fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
            return kotlin.comparisons.maxOf(a, kotlin.comparisons.maxOf(b, c, comparator), comparator)
        }

        @JvmStatic
        fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
            // On a tie a is returned, so the first argument wins when both compare equal.
            return if (comparator.compare(a, b) >= 0) a else b
        }

        @JvmStatic
        fun <T> maxOf(a: T, others: Array<out T>, comparator: Comparator<in T>): T {
            var max = a
            for (element in others) {
                // The strict less-than keeps the earliest of several equal maxima; an empty others
                // array returns a.
                if (comparator.compare(max, element) < 0) {
                    max = element
                }
            }
            return max
        }

        @JvmStatic
        fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
            return kotlin.comparisons.minOf(a, kotlin.comparisons.minOf(b, c, comparator), comparator)
        }

        @JvmStatic
        fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
            // On a tie a is returned, in the same way as maxOf.
            return if (comparator.compare(a, b) <= 0) a else b
        }

        @JvmStatic
        fun <T> minOf(a: T, others: Array<out T>, comparator: Comparator<in T>): T {
            var min = a
            for (element in others) {
                // The minimum is replaced only when it is strictly greater, so the values 3, 1, 1
                // return the first 1.
                if (comparator.compare(min, element) > 0) {
                    min = element
                }
            }
            return min
        }
    }
}
