/*
 * Wraps an access-ordered LinkedHashMap, so get and put on a key already present move that entry
 * last, and getEntries iterates from least to most recently used.
 */
package app

import java.util.LinkedHashMap

class AccessOrderedMap<K : Any, V : Any>(initialCapacity: Int, loadFactor: Float) {
    // Access order: entries are iterated from least to most recently used
    private val map: LinkedHashMap<K, V> = LinkedHashMap(initialCapacity, 0.75f, true)

    constructor(marker: Byte) : this(16, 0.75f)

    /**
     * Chains through the byte constructor, ending at an initial capacity of 16.
     */
    constructor() : this(0.toByte())

    fun isEmpty(): Boolean = map.isEmpty()

    fun getEntries(): MutableSet<MutableMap.MutableEntry<K, V>> = map.entries

    operator fun get(key: K): V? = map[key]

    fun put(key: K, value: V): V? = map.put(key, value)

    fun remove(key: K): V? = map.remove(key)
}
