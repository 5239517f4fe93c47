/*
 * A movable window onto a list: setRange checks the bounds against the source's size and moves the
 * window, and get maps each index through the offset.
 */
package common

import java.util.RandomAccess

// Read-only view of source[offset, offset + length) whose range can be moved.
class SubListView<E>(list: List<E>) : ListBase<E>(), RandomAccess {
    /**
     * Starts empty: until setRange runs, a length of 0 makes every get fail the index check.
     */
    private var offset: Int = 0
    private var length: Int = 0
    private val source: List<E>

    init {
        this.source = list
    }

    override fun elementCount(): Int = length

    override fun get(index: Int): E {
        ListBase.Bounds.checkIndex(index, length)
        return source[offset + index]
    }

    fun setRange(fromIndex: Int, toIndex: Int) {
        ListBase.Bounds.checkRange(fromIndex, toIndex, source.size)
        offset = fromIndex
        length = toIndex - fromIndex
    }
}
