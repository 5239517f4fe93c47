/*
 * Wraps a LinkedHashSet, so elements keep insertion order. Every change goes through add or the
 * iterator's remove, which AbstractMutableSet also uses for clear and removeAll, and both check
 * the built flag; reads pass straight through.
 */
package common

/** A set that is filled in place and then frozen by [build]; once built it takes no further change. */
class BuildableSet<E>(initialCapacity: Int) : AbstractMutableSet<E>() {
    private val backing = LinkedHashSet<E>(initialCapacity)
    private var built = false

    constructor() : this(16)

    override val size: Int
        get() = backing.size

    override fun contains(element: E): Boolean = backing.contains(element)

    override fun add(element: E): Boolean {
        checkMutable()
        return backing.add(element)
    }

    override fun iterator(): MutableIterator<E> {
        val source = backing.iterator()
        return object : MutableIterator<E> {
            override fun hasNext(): Boolean = source.hasNext()

            override fun next(): E = source.next()

            override fun remove() {
                checkMutable()
                source.remove()
            }
        }
    }

    /**
     * Returns this same set, not a copy. A second call to build throws
     * UnsupportedOperationException, as does any later add or removal.
     */
    fun build(): Set<E> {
        checkMutable()
        built = true
        return this
    }

    private fun checkMutable() {
        if (built) throw UnsupportedOperationException()
    }
}
