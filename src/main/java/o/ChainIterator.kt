package o

/**
 * Walks a chain from its first element, following the next links kept in the map.
 */
class ChainIterator<E>(private var nextElement: Any?, private val map: ImmutableMap<E, Neighbors>) : Iterator<E> {
    private var index = 0

    override fun hasNext(): Boolean = index < map.size

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val result = nextElement as E
        index++
        nextElement = map[result]!!.next()
        return result
    }
}
