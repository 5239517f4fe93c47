package o

/** Helpers for maps. */
object MapUtils {
    /** The map with keys and values swapped; of values that repeat, the last key wins. */
    @JvmStatic
    fun <K, V> reverse(map: Map<K, V>): Map<V, K> = map.entries.associate { it.value to it.key }
}
