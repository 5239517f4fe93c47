/*
 * Extension iterators over a SparseIntMap that step a position from 0 up to size(), returning keys
 * or values by index in stored order.
 */
package app

fun <T> SparseIntMap<T>.indexIterator(): PrimitiveIntIterator {
    return object : PrimitiveIntIterator() {
        private var index = 0

        override fun hasNext(): Boolean {
            // size() is re-read on every check.
            return index < size()
        }

        override fun nextInt(): Int {
            return keyAt(index++)
        }
    }
}

fun <T> SparseIntMap<T>.iterator(): Iterator<T> {
    return object : Iterator<T> {
        private var index = 0
        override fun hasNext() = index < size()
        override fun next() = valueAt(index++)
    }
}
