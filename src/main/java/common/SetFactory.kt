/*
 * Static set helpers: newSetBuilder returns a BuildableSet typed as Set, and build later casts it
 * back and finishes it; singletonSet and of give sets that are ready at once.
 */
package common

import java.util.Collections

open class SetFactory {
    companion object {
        @JvmStatic
        fun <E> newSetBuilder(): Set<E> {
            return BuildableSet<E>() as Set<E>
        }

        @JvmStatic
        fun <E> newSetBuilder(capacity: Int): Set<E> {
            return BuildableSet<E>(capacity) as Set<E>
        }

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> {
            val set = Collections.singleton(element)
            return set
        }

        @JvmStatic
        fun <E> build(builder: Set<E>): Set<E> {
            // Only sets from newSetBuilder pass this cast; any other Set throws
            // ClassCastException.
            return (builder as BuildableSet<E>).build()
        }

        /** A read-only set of [elements], in their order; repeats are kept once. */
        @JvmStatic
        fun <E> of(vararg elements: E): Set<E> = elements.toCollection(LinkedHashSet(elements.size))
    }
}
