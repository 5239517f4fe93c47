package core

internal object LineKeyMerging {
    /** Merges a newly found offset of [key] into the one already recorded, as the key says. */
    fun merge(key: LineKey, current: Int, added: Int): Int = key.merge(current, added)
}
