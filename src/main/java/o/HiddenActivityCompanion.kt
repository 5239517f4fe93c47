/*
 * Immutable hash map over a MapNode trie. Reads hash the key and start at shift 0. Updates return
 * a new map around the root returned by the node, or the same map when the node reports no change.
 * Key, value and entry views wrap the map, and newBuilder hands it to a MapEditor for batched
 * edits.
 */
package o

import common.MapValues

open class HiddenActivityCompanion<K, V>(
    private val node: MapNode<K, V>,
    private val modCount: Int
) : MapBase<K, V>(), ImmutableMapContract<K, V> {
    @Suppress("UNCHECKED_CAST")
    open fun valueView(): ObservableCollection<V> =
        MapValues(this) as ObservableCollection<V>

    override fun containsKey(key: K): Boolean =
        node.containsKey(key.hashCode(), key, 0)

    @Suppress("UNCHECKED_CAST")
    override fun allKeys(): Set<K> = keyView() as Set<K>

    @Suppress("UNCHECKED_CAST")
    override fun allValues(): Collection<V> =
        valueView() as Collection<V>

    override fun get(key: K): V? = node.get(key.hashCode(), key, 0)

    open fun putEntry(key: K, value: V): HiddenActivityCompanion<K, V> {
        val keyHash = key.hashCode()
        // A null result means the root reported no change, so the map is returned as it is;
        // otherwise the new size is the old size plus sizeDelta.
        val r = node.put(keyHash, key, value, 0)
        if (r == null) return this
        return HiddenActivityCompanion(r.node(), size + r.sizeDelta())
    }

    @Suppress("UNCHECKED_CAST")
    final override fun allEntries(): Set<Map.Entry<K, V>> =
        entryView() as Set<Map.Entry<K, V>>

    @Suppress("UNCHECKED_CAST")
    private fun entryView(): ObservableSet<Map.Entry<K, V>> =
        MapEntries(this) as ObservableSet<Map.Entry<K, V>>

    open fun removeKey(key: K): HiddenActivityCompanion<K, V> {
        val after = node.remove(key.hashCode(), key, 0)
        // Getting the same root back means nothing was removed; a null root means the last entry
        // went, so the shared empty map is returned.
        if (node === after) return this
        return if (after == null) Factory.emptyOf()
        else HiddenActivityCompanion(after, size - 1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun builder(): ImmutableMapContract.Builder<K, V> =
        newBuilder() as ImmutableMapContract.Builder<K, V>

    open fun newBuilder(): MapEditor<K, V> =
        MapEditor(this)

    /**
     * The count passed in at construction; it is not recomputed from the nodes.
     */
    override fun entryCount(): Int = modCount

    @Suppress("UNCHECKED_CAST")
    open fun keyView(): ObservableSet<K> = MapKeys(this) as ObservableSet<K>

    fun root(): MapNode<K, V> = node

    companion object Factory {
        /**
         * One shared empty map serves all key and value types, since it holds no entries.
         */
        private val EMPTY: HiddenActivityCompanion<Any?, Any?> =
            HiddenActivityCompanion(MapNode.Companion.empty(), 0)

        @Suppress("UNCHECKED_CAST")
        fun <K, V> emptyOf(): HiddenActivityCompanion<K, V> =
            EMPTY as HiddenActivityCompanion<K, V>
    }
}
