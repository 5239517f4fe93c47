package o

/**
 * A map that never changes: withEntry and withoutKey give a new map and leave this one as it was.
 */
class ImmutableMap<K, V> private constructor(private val entries: Map<K, V>) {
    val size: Int
        get() = entries.size

    fun containsKey(key: K): Boolean = entries.containsKey(key)

    operator fun get(key: K): V? = entries[key]

    fun withEntry(key: K, value: V): ImmutableMap<K, V> {
        if (entries.containsKey(key) && entries[key] === value) return this
        val copy = HashMap(entries)
        copy[key] = value
        return ImmutableMap(copy)
    }

    fun withoutKey(key: K): ImmutableMap<K, V> {
        if (!entries.containsKey(key)) return this
        val copy = HashMap(entries)
        copy.remove(key)
        return ImmutableMap(copy)
    }

    companion object {
        private val EMPTY: ImmutableMap<Any?, Any?> = ImmutableMap(emptyMap())

        @Suppress("UNCHECKED_CAST")
        fun <K, V> empty(): ImmutableMap<K, V> = EMPTY as ImmutableMap<K, V>
    }
}
