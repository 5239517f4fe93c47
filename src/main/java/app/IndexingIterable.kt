/*
 * Lazily pairs each element with a per-iterator counter that starts at zero, and calls transform
 * on each next().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

// Maps every element of the source together with its index.
class IndexingIterable<out T, out R>(private val source: IteratorSource<T>, private val transform: (Int, T) -> R) :
    IteratorSource<R> {
    override fun iterator() = object : Iterator<R> {
        private val iterator = source.iterator()
        private var index = 0
        override fun next(): R {
            // checkIndexOverflow rejects the negative index produced once the counter wraps past
            // Int.MAX_VALUE.
            return transform(checkIndexOverflow(index++), iterator.next())
        }

        override fun hasNext(): Boolean = iterator.hasNext()
    }
}
