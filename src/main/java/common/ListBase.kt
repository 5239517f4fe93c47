package common

/** Read-only list whose size is given by [elementCount]; [Bounds] holds the index checks its subclasses make. */
abstract class ListBase<E> : AbstractList<E>() {
    abstract fun elementCount(): Int

    override val size: Int
        get() = elementCount()

    object Bounds {
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}
