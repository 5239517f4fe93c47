/*
 * Implements the small case of a persistent vector list, where all elements sit in one array.
 * Updates that change content copy the array into a new SmallVectorList and leave this instance
 * unchanged. Results that would exceed 32 elements are handed to LargeVectorList, or to the
 * builder for bulk adds. Removals that leave nothing return the shared EMPTY instance. Reads check
 * their index through IndexChecks before touching the array.
 */
package core

/**
 * Immutable list backed by a single array of at most 32 elements.
 */
class SmallVectorList<E>(items: Array<Any?>) : AbstractVectorList<E>() {
    /**
     * Its length is exactly the list size, because every operation builds an array of the new
     * length. Once constructed, it is never written again.
     */
    private val items: Array<Any?>

    override val size: Int
        get() = items.size

    private fun newArray(length: Int): Array<Any?> {
        return arrayOfNulls(length)
    }

    override fun add(element: E): VectorList<E> {
        // At 32 elements the array is full, so the new element starts a separate buffer in a
        // LargeVectorList. That call receives the whole array, a buffer holding the element and a
        // size of 33.
        return if (size < 32) {
            val newBuffer = items.copyOf(size + 1)
            newBuffer[size] = element
            SmallVectorList(newBuffer)
        } else {
            val tail = VectorBuffers.bufferOf(element)
            LargeVectorList(items, tail, size + 1, 0)
        }
    }

    override fun addAll(collection: Collection<E>): VectorList<E> {
        // Example: size 30 plus 2 items gives 32, which still fits, so the items are appended into
        // a copy.
        if (size + collection.size <= 32) {
            val newBuffer = items.copyOf(size + collection.size)
            var index = size
            val iterator = collection.iterator()
            while (iterator.hasNext()) {
                newBuffer[index++] = iterator.next()
            }
            return SmallVectorList(newBuffer)
        }
        // Beyond 32 elements, the builder starts from this array and grows the result.
        return builder().apply { addAll(collection) }
            .build()
    }

    override fun removeAll(predicate: (E) -> Boolean): VectorList<E> {
        // The copy is made only at the first match. newSize then restarts at that index, so kept
        // elements are compacted over the removed slots. Example: [a,b,c,d] with b removed copies
        // at index 1, writes c to slot 1 and d to slot 2, and ends with newSize 3, giving [a,c,d].
        var newBuffer = items
        var newSize = size
        var anyRemoved = false
        for (index in 0 until size) {
            val element: Any? = items[index]
            if (predicate(element as E)) {
                if (!anyRemoved) {
                    newBuffer = items.copyOf(items.size)
                    anyRemoved = true
                    newSize = index
                }
            } else if (anyRemoved) {
                newBuffer[newSize++] = element
            }
        }
        // If nothing matched, this instance is returned as is.
        return if (newSize == size) this
        else if (newSize == 0) EMPTY as VectorList<E>
        else SmallVectorList(newBuffer.copyOfRange(0, newSize))
    }

    override fun add(index: Int, element: E): VectorList<E> {
        IndexChecks.checkPositionIndex(index, size)
        return if (index == size) {
            add(element)
        } else if (size < 32) {
            val newBuffer = newArray(size + 1)
            items.copyInto(
                destination = newBuffer,
                destinationOffset = 0,
                startIndex = 0,
                endIndex = index
            )
            items.copyInto(
                destination = newBuffer,
                destinationOffset = index + 1,
                startIndex = index,
                endIndex = size
            )
            newBuffer[index] = element
            SmallVectorList(newBuffer)
        } else {
            // The list is full here, so the last element does not fit. Elements index to 30 shift
            // right within a 32-slot copy, and items[31] moves into the tail buffer. Example:
            // inserting at 5 moves elements 5 through 30 to 6 through 31, with size 33.
            val newBuffer = items.copyOf(items.size)
            items.copyInto(
                destination = newBuffer,
                destinationOffset = index + 1,
                startIndex = index,
                endIndex = size - 1
            )
            newBuffer[index] = element
            LargeVectorList(
                newBuffer,
                VectorBuffers.bufferOf(items[31]),
                size + 1,
                0
            )
        }
    }

    override fun removeAt(index: Int): VectorList<E> {
        IndexChecks.checkElementIndex(index, size)
        return if (size == 1) {
            EMPTY as VectorList<E>
        } else {
            // copyOf keeps slots 0 to size-2, and copyInto then shifts slots index+1 to size-1
            // left by one. Example: removing index 1 from [a,b,c] gives [a,c].
            SmallVectorList(
                items.copyOf(size - 1).also { items.copyInto(it, index, index + 1, size) }
            )
        }
    }

    override fun builder(): VectorList.Builder<E> {
        return VectorListBuilder(this, null, items, 0)
    }

    override fun indexOf(element: E): Int {
        return items.indexOf(element)
    }

    override fun lastIndexOf(element: E): Int {
        return items.lastIndexOf(element)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        IndexChecks.checkPositionIndex(index, size)
        return BufferIterator(items, index, size)
    }

    override operator fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        return items[index] as E
    }

    override fun set(index: Int, element: E): VectorList<E> {
        IndexChecks.checkElementIndex(index, size)
        // The copy keeps this instance unchanged.
        val newBuffer = items.copyOf(items.size)
        newBuffer[index] = element
        return SmallVectorList(newBuffer)
    }

    companion object {
        /**
         * One shared empty instance, cast to whatever element type the caller needs.
         */
        val EMPTY: SmallVectorList<Nothing> =
            SmallVectorList(arrayOf())
    }

    init {
        this.items = items
    }
}
