package o

/** Wraps [iterator], pairing each value with its index, counted from 0. */
class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<kotlin.collections.IndexedValue<T>> {
    private var index = 0

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): kotlin.collections.IndexedValue<T> = kotlin.collections.IndexedValue(index++, iterator.next())
}
