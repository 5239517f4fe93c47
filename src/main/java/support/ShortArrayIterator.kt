/*
 * Walks a ShortArray from first to last as a Kotlin ShortIterator, keeping the next read position
 * in index.
 */
package support

import kotlin.collections.ShortIterator as ShortValueIterator

import java.util.NoSuchElementException

internal class ShortArrayIterator(private val shorts: ShortArray) : ShortValueIterator() {

    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < shorts.size
    }

    override fun nextShort(): Short {
        try {
            return shorts[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so a failed read leaves index at the array size, then
            // reports the end as NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
