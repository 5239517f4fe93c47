package shared

/** Sizes the hash maps that the parcel readers fill. */
object CollectionSizing {
    /** A capacity that holds [expectedSize] entries without a rehash at the default load factor. */
    @JvmStatic
    fun capacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1f).toInt()
}
