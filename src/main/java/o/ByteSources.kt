/*
 * Adapts a plain byte array to the ByteSource interface by reading and copying straight from the
 * array, and wraps a list of sources in one ByteSourceList.
 */
package o

/**
 * Converts an ordinary byte array into a [ByteSource]
 */
public fun ByteArray.byteSourceOf(): ByteSource = object : ByteSource {
    override val size: Int
        get() = this@byteSourceOf.size

    override fun get(index: Int): Byte = this@byteSourceOf[index]

    override fun copyOfRange(fromIndex: Int, toIndex: Int): ByteArray {
        return this@byteSourceOf.copyOfRange(fromIndex, toIndex)
    }

    // Slicing returns a view over this adapter, and SubByteSource shifts every index by fromIndex.
    override fun slice(fromIndex: Int, toIndex: Int): ByteSource = SubByteSource(
            byteBuffer = this, startIndex = fromIndex, endIndex = toIndex
    )
}

public fun List<ByteSource>.combineSources(): ByteSource = ByteSourceList(this)
