package common

import java.util.NoSuchElementException

/**
 * A sequence of the leading elements of [source] that satisfy [predicate]; iteration ends at the first
 * element that does not.
 */
internal class MatchingPrefixSequence <T> constructor(private val source: Sequence<T>, private val predicate: (T) -> Boolean) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val sourceIterator: Iterator<T> = source.iterator()

        var nextState: Int = -1  // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun calcNext() {
            if (sourceIterator.hasNext()) {
                val next = sourceIterator.next()
                if (predicate(next)) {
                    nextState = 1
                    nextItem = next
                    return
                }
            }
            nextState = 0
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            nextItem = null
            nextState = -1
            return result
        }
    }
}
