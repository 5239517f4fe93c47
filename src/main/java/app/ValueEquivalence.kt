package app

/** Decides when two values count as equal, and hashes them consistently with that (see [EquivalenceKey]). */
interface ValueEquivalence {
    fun equivalent(first: Any?, second: Any?): Boolean

    fun hash(value: Any?): Int
}
