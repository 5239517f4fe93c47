package shared

/** The starting value of the map fields of the models. */
object MapDefaults {
    @JvmStatic
    fun <K, V> create(): Map<K, V> = emptyMap()
}
