package o

/** Builds read-only maps, as Kotlin's mapOf does. */
object MapFactory {
    @JvmStatic
    fun <K, V> create(vararg pairs: kotlin.Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
