/*
 * Wraps a ShortArray as a Collection of UShort, converting each element between signed and
 * unsigned form on every read and write without copying. Because it is an inline value class, the
 * wrapper holds only that array reference, and set writes straight into it.
 */
package o

@JvmInline
value class ReadOnlyUShortArray(val storage: ShortArray) : Collection<UShort> {
    constructor() : this(ShortArray(0))

    override val size: Int get() = storage.size

    /**
     * The conversion keeps the bits, so a stored short of -1 reads as 65535u.
     */
    operator fun get(index: Int): UShort = storage[index].toUShort()

    operator fun set(index: Int, value: UShort) {
        storage[index] = value.toShort()
    }

    override fun contains(element: UShort): Boolean = storage.contains(element.toShort())
    override fun containsAll(elements: Collection<UShort>): Boolean =
        (elements as Collection<*>).all { it is UShort && storage.contains(it.toShort()) }
    override fun isEmpty(): Boolean = storage.isEmpty()
    override fun iterator(): Iterator<UShort> = ShortElementIterator(storage)

    override fun toString(): String = "UShortArray(storage=" + storage.contentToString() + ")"

    private class ShortElementIterator(private val storage: ShortArray) : Iterator<UShort> {
        private var index = 0
            get() = field
            set(value) { field = value}
        override fun hasNext(): Boolean {
            return index < storage.size
        }

        override fun next(): UShort {
            // The message carries the index that was past the end, which equals size at that
            // point.
            if (index >= storage.size) throw NoSuchElementException(index.toString())

            return storage[index++].toUShort()
        }
    }
}
