/*
 * Maps each index of one combined range onto the source that covers it. get subtracts source sizes
 * until the remainder fits. copyOfRange clips the range to each source's span and appends the
 * pieces. slice leaves all reading to a SubByteSource over this list.
 */
package o

/** The sources of [sources] read one after another as a single [ByteSource]. */
internal class ByteSourceList(
        private val sources: List<ByteSource>
) : ByteSource {
    override val size: Int
        get() = sources.sumOf { it.size }

    override fun get(index: Int): Byte {
        if (index < 0) throw IndexOutOfBoundsException("index: $index, size: $size")
        var offset = index
        for (source in sources) {
            if (offset < source.size) return source.get(offset)
            offset -= source.size
        }
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    override fun copyOfRange(fromIndex: Int, toIndex: Int): ByteArray {
        require(toIndex <= size) { "toIndex: $toIndex, size: $size" }
        require(toIndex - fromIndex >= 0) { "$fromIndex > $toIndex" }
        val result = ByteArray(toIndex - fromIndex)
        var written = 0
        var start = 0
        // Take sources of sizes 3 and 4 and the range 2 to 5. The first source gives its local 2
        // to 3, and the second, spanning 3 to 7, gives its local 0 to 2.
        for (source in sources) {
            val end = start + source.size
            val from = maxOf(fromIndex, start)
            val to = minOf(toIndex, end)
            if (from < to) {
                source.copyOfRange(from - start, to - start).copyInto(result, written)
                written += to - from
            }
            start = end
        }
        return result
    }

    override fun slice(fromIndex: Int, toIndex: Int): ByteSource {
        require(toIndex <= size) { "toIndex: $toIndex, size: $size" }
        require(toIndex - fromIndex >= 0) { "$fromIndex > $toIndex" }
        return SubByteSource(byteBuffer = this, startIndex = fromIndex, endIndex = toIndex)
    }
}
