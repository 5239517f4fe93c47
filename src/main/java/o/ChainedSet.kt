/*
 * An insertion-ordered persistent set in which each element maps to a Neighbors record holding its
 * previous and next element, and firstElement and lastElement mark the two ends of the chain.
 * Iteration walks the chain from firstElement through the map. Adding or removing builds a new
 * ChainedSet over an updated map and leaves this one untouched, or returns this set when nothing
 * changes.
 */
package o

// Elements are chained through the Neighbors links kept in the map.
class ChainedSet<E>(private val firstElement: Any?, private val lastElement: Any?, private val map: ImmutableMap<E, Neighbors>) : ReadOnlySetBase<E>(), EditableSet<E> {
    override val size: Int
        get() = map.size

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    @Suppress("UNCHECKED_CAST")
    override fun withElement(element: E): EditableSet<E> {
        val result: EditableSet<E>
        if (map.containsKey(element)) {
            result = this
        } else if (isEmpty()) {
            result = ChainedSet(element, element, map.withEntry(element, Neighbors()))
        } else {
            // Appends at the tail by pointing the old last element's next link at the new element
            // and giving the new element the old last as its previous. Adding c to a, b sets
            // b.next to c and c.previous to b, and c becomes the last element.
            val obj = lastElement
            val links = map[obj as E]!!
            result = ChainedSet(firstElement, element,
                map.withEntry(obj as E, links.withNext(element)).withEntry(element, Neighbors(obj))
            )
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun withoutElement(element: E): EditableSet<E> {
        // An element that is not in the map leaves the set unchanged.
        val links = map[element] ?: return this
        var newMap = map.withoutKey(element)
        // Splices the element out by joining its neighbours to each other. Removing b from a, b, c
        // sets a.next to c and c.previous to a.
        if (links.hasPrevious()) {
            val previousLinks = newMap[links.previous() as E]!!
            newMap = newMap.withEntry(links.previous() as E, previousLinks.withNext(links.next()))
        }
        if (links.hasNext()) {
            val nextLinks = newMap[links.next() as E]!!
            newMap = newMap.withEntry(links.next() as E, nextLinks.withPrevious(links.previous()))
        }
        // Removing the head makes its next element the new first, and removing the tail makes its
        // previous element the new last.
        return ChainedSet(if (!links.hasPrevious()) links.next() else firstElement, if (!links.hasNext()) links.previous() else lastElement, newMap)
    }

    override fun iterator(): Iterator<E> {
        return ChainIterator(firstElement, map)
    }

    companion object {
        /**
         * One shared empty instance serves every element type, which is why emptyInstance can cast
         * it.
         */
        private val EMPTY: ChainedSet<Any?> = ChainedSet(ChainEnd, ChainEnd, ImmutableMap.empty())

        @Suppress("UNCHECKED_CAST")
        fun <E> emptyInstance(): EditableSet<E> {
            return EMPTY as EditableSet<E>
        }
    }
}
