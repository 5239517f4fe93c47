package o

/** Read-only, indexable bytes; slices share the bytes of the source they come from. */
interface ByteSource {
    val size: Int

    fun get(index: Int): Byte

    fun copyOfRange(fromIndex: Int, toIndex: Int): ByteArray

    fun slice(fromIndex: Int, toIndex: Int): ByteSource
}
