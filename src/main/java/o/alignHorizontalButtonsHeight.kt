package o

/** Map helpers the callers use under this name (empty map, map of pairs, map of one pair, capacity for a hash map). */
object alignHorizontalButtonsHeight {
    @JvmStatic
    fun <K, V> read(): Map<K, V> = emptyMap()

    @JvmStatic
    fun read(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75F + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun <K, V> IconCompatParcelizer(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    @JvmStatic
    fun <K, V> write(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
