package o

/** Builds read-only maps from key-value pairs. */
object Maps {
    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
