/*
 * Shows the range startIndex until endIndex of another ByteSource as a zero-based source of its
 * own, without copying. Reads, copies and nested slices all add startIndex to local indices before
 * they reach the underlying source, so a slice of a slice still wraps that same source directly.
 */
package o

internal class SubByteSource(
        private val byteBuffer: ByteSource,
        private val startIndex: Int,
        private val endIndex: Int
) : ByteSource {
    override val size: Int
        get() = endIndex - startIndex

    override fun get(index: Int): Byte = byteBuffer.get(index + startIndex)

    override fun copyOfRange(fromIndex: Int, toIndex: Int): ByteArray {
        // This checks toIndex against the view's size and that the range is not reversed; the
        // lower bound is left to the underlying source.
        require(toIndex <= size) { "toIndex: $toIndex, size: $size" }
        require(toIndex - fromIndex >= 0) { "$fromIndex > $toIndex" }
        // For example, with startIndex 4 and size 6, copyOfRange(1, 3) copies underlying bytes 5
        // until 7.
        return this.byteBuffer.copyOfRange(fromIndex + startIndex, startIndex + toIndex)
    }

    override fun slice(fromIndex: Int, toIndex: Int): ByteSource {
        require(toIndex <= size) { "toIndex: $toIndex, size: $size" }
        require(toIndex - fromIndex >= 0) { "$fromIndex > $toIndex" }
        // For example, with startIndex 4, slice(2, 5) gives a view of underlying indices 6 until
        // 9.
        return SubByteSource(
                this.byteBuffer, fromIndex + startIndex, startIndex + toIndex
        )
    }

    override fun toString(): String {
        return "BasicByteBuffer(byteBuffer=$byteBuffer, startIndex=$startIndex, endIndex=$endIndex)"
    }

    override fun hashCode(): Int {
        var result = byteBuffer.hashCode()
        result = 31 * result + startIndex.hashCode()
        result = 31 * result + endIndex.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubByteSource) return false

        if (byteBuffer != other.byteBuffer) return false
        if (startIndex != other.startIndex) return false
        if (endIndex != other.endIndex) return false

        return true
    }
}
