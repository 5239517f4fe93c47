/*
 * Wraps a LongArray as a Collection of UnsignedLong that can also be read and written by index. It
 * keeps the raw long bits and boxes a value on each read. Size, emptiness and membership go to the
 * array, and iteration walks the same array by index.
 */
package o

@JvmInline
public value class ULongArray(private val storage: LongArray) : Collection<UnsignedLong> {
    public constructor() : this(LongArray(0))

    public override val size: Int
        get() = storage.size

    public override fun contains(element: UnsignedLong): Boolean = storage.contains(element.value)

    /**
     * The cast lets entries of any type be checked, and non-UnsignedLong entries make the result
     * false. An empty argument gives true.
     */
    public override fun containsAll(elements: Collection<UnsignedLong>): Boolean =
        (elements as Collection<*>).all { it is UnsignedLong && storage.contains(it.value) }

    public override fun isEmpty(): Boolean = storage.isEmpty()

    public override fun iterator(): Iterator<UnsignedLong> = ULongStorageIterator(storage)

    /**
     * An out-of-range index throws ArrayIndexOutOfBoundsException.
     */
    public fun getAt(index: Int): UnsignedLong = UnsignedLong.box(storage[index])

    public fun setAt(index: Int, value: UnsignedLong) {
        storage[index] = value.value
    }

    /**
     * The iterator shares the wrapped array, so setAt changes are seen during iteration.
     */
    private class ULongStorageIterator(private val storage: LongArray) : Iterator<UnsignedLong> {
        private var index: Int = 0

        override fun next(): UnsignedLong {
            if (index >= storage.size)
                // The message is the index, for example "3" for a three-element array.
                throw NoSuchElementException(index.toString())
            val value = storage[index]
            index += 1
            return UnsignedLong.box(value)
        }

        override fun hasNext(): Boolean = index < storage.size
    }
}
