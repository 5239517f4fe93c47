/*
 * Read-only List view over the given list that wraps positions circularly: get,
 * listIterator(index) and subList pass indices through asDecodedLong before reaching the delegate.
 * Size, searches, plain iteration and toString go straight to the wrapped list.
 */
package o

class ASN1Constants<T>(list: List<T>) : List<T> {
    private val delegate: List<T> = list

    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        val value = delegate[asDecodedLong(index)]
        return value
    }

    // Wraps any index, negative ones included, into the range 0 until size.
    private fun asDecodedLong(kotlinCharIndex: Int): Int {
        val origin = when {
            // Adding size and taking % size again lifts a negative remainder into range: with size
            // 3, -1 gives 2 and -4 gives 2. On an empty list any nonzero index divides by zero and
            // throws ArithmeticException.
            kotlinCharIndex < 0 -> (kotlinCharIndex % size + size) % size
            kotlinCharIndex == 0 -> 0
            else -> kotlinCharIndex % size
        }
        return origin
    }

    override fun listIterator(index: Int): ListIterator<T> {
        val lit = delegate.listIterator(asDecodedLong(index))
        return lit
    }

    override fun listIterator(): ListIterator<T> {
        return delegate.listIterator()
    }

    override fun lastIndexOf(element: T): Int {
        return delegate.lastIndexOf(element)
    }

    override fun iterator(): Iterator<T> {
        val iter = delegate.iterator()
        return iter
    }

    override fun isEmpty(): Boolean {
        val empty = delegate.isEmpty()
        return empty
    }

    override fun indexOf(element: T): Int {
        val index = delegate.indexOf(element)
        return index
    }

    override fun containsAll(elements: Collection<T>): Boolean = delegate.containsAll(elements)

    override fun contains(element: T): Boolean {
        return delegate.contains(element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<T> {
        // Each bound is wrapped on its own by the same rule.
        val sl = delegate.subList(asDecodedLong(fromIndex), asDecodedLong(toIndex))
        return sl
    }

    override fun toString(): String {
        return delegate.toString()
    }
}
