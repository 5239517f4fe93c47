/*
 * Presents the values of an EditableMap as a live mutable collection. Lookups, removals, clearing
 * and iteration all go to the backing map, so changes show on both sides; adding is refused.
 */
package common

class MapValues<V>(private val backingMap: EditableMap<*, V>) :
    BaseMutableCollection<V>(), MutableCollection<V> {
    /**
     * The size is not kept here; it is returned by EditableMap.dispatch, called with the backing
     * map as its only argument.
     */
    override val size: Int
        get() = EditableMap.dispatch(
            arrayOf<Any>(this.backingMap),
            -1799671028,
            1799671035,
            System.identityHashCode(this.backingMap)
        ) as Int

    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override fun contains(element: V): Boolean = backingMap.containsValue(element)

    /**
     * Values cannot be inserted on their own: add and addAll always throw
     * UnsupportedOperationException.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun clear() = backingMap.clear()

    override fun iterator(): MutableIterator<V> = backingMap.valuesIterator() as MutableIterator<V>

    override fun remove(element: V): Boolean = backingMap.removeValue(element)

    /**
     * Passes the backing map to dispatch before the inherited bulk removal runs; retainAll does
     * the same.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        EditableMap.dispatch(
            arrayOf<Any>(this.backingMap),
            -387524501,
            387524507,
            System.identityHashCode(this.backingMap)
        )
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        EditableMap.dispatch(
            arrayOf<Any>(this.backingMap),
            -387524501,
            387524507,
            System.identityHashCode(this.backingMap)
        )
        return super.retainAll(elements)
    }
}
