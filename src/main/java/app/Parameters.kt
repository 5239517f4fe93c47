/*
 * Keeps a read-only map from string keys to Entry objects. It can be iterated as key/entry pairs,
 * and its equality, hash and text form all come from that map. nonNullValues returns only the
 * entries that have a memory cache key. toBuilder passes this instance to Builder, whose build
 * snapshots the builder's map into a new Parameters. EMPTY is a shared instance with no entries.
 */
package app

import o.MapFactory

class Parameters private constructor(
    private val entries: Map<String, Parameters.Entry>,
) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(MapFactory.empty())

    /**
     * Returns true if there are no entries.
     */
    fun isEmpty(): Boolean = entries.isEmpty()

    /**
     * Returns the mapping from keys to their non-null memory cache keys.
     */
    fun nonNullValues(): Map<String, String> {
        // An empty instance returns at once without building a map. Otherwise a LinkedHashMap
        // keeps the entries' iteration order. For example, {a → "x", b → null} gives {a = "x"}.
        return if (isEmpty()) {
            MapFactory.empty()
        } else {
            val map = LinkedHashMap<String, String>()
            for ((key, entry) in entries) {
                val memoryCacheKey = entry.memoryCacheKey
                if (memoryCacheKey != null) {
                    map[key] = memoryCacheKey
                }
            }
            map
        }
    }

    override fun iterator(): Iterator<Pair<String, Entry>> {
        // Each call builds a new list of pairs from the map, so creating an iterator costs time
        // proportional to the entry count.
        return entries.map { (key, value) -> Pairs.of(key, value) }.iterator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters &&
            entries == other.entries
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    /**
     * A key/value entry.
     */
    class Entry {

        private val value: Any? = null

        val memoryCacheKey: String? = null

        override fun equals(other: Any?): Boolean {
            return this === other || other is Entry &&
                value == other.value &&
                memoryCacheKey == other.memoryCacheKey
        }

        override fun hashCode(): Int {
            // Both fields are nullable. Kotlin's hashCode on a nullable value gives 0 for null, so
            // an entry whose fields are both null hashes to 0.
            var result = value.hashCode()
            result = 31 * result + memoryCacheKey.hashCode()
            return result
        }

        override fun toString(): String {
            return "Entry(value=$value, memoryCacheKey=$memoryCacheKey)"
        }
    }

    /**
     * Create a new [Builder] initialized to the current parameters.
     */
    fun toBuilder() = Builder(this)

    class Builder {

        private val entries: MutableMap<String, Entry>

        constructor() {
            entries = mutableMapOf()
        }

        // toBuilder uses this constructor to start from that instance's entries.
        constructor(parameters: Parameters) {
            entries = MapFactory.mutableCopyOf(parameters.entries)
        }

        fun build(): Parameters {
            // build passes the builder's current map through MapSnapshots.snapshot.
            return Parameters(entries = MapSnapshots.snapshot(entries))
        }
    }

    companion object {
        @JvmField val EMPTY = Parameters()
    }
}
