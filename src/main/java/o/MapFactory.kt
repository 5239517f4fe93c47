package o

/** Builds read-only maps, as Kotlin's mapOf does. */
object MapFactory {
    @JvmStatic
    fun <K, V> create(vararg pairs: kotlin.Pair<K, V>): Map<K, V> = mapOf(*pairs)

    /** An empty read-only map. */
    @JvmStatic
    fun <K, V> empty(): Map<K, V> = emptyMap()

    /** A mutable copy of [map] that keeps its iteration order. */
    @JvmStatic
    fun <K, V> mutableCopyOf(map: Map<K, V>): MutableMap<K, V> = LinkedHashMap(map)
}
