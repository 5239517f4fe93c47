/*
 * A single shared, immutable empty map whose lookups all report no entries. It equals any empty
 * Map and stays the one instance after Java deserialization.
 */
package o

import java.io.Serializable

internal object EmptyReadOnlyMap :
    Map<Any?, Nothing>,
    Serializable {
    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override operator fun get(key: Any?): Nothing? = null
    override val keys: Set<Any?> get() = emptySet()
    override val values: Collection<Nothing> get() = emptyList()
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = emptySet()

    /**
     * Any empty Map compares equal, and hashCode 0 matches an empty map's hash.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    /**
     * Deserialization resolves to the existing object instead of a new copy.
     */
    private fun readResolve(): Any = EmptyReadOnlyMap
}
