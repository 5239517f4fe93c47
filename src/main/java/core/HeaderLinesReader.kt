package core

import java.io.IOException

class HeaderLinesReader(private val source: LineSource) {
    // Bytes still allowed for the whole header block.
    private var remaining: Long = 1024L * 256

    @Throws(IOException::class)
    fun readChunk(): String {
        val chunk = source.readLineStrict(remaining)
        remaining -= chunk.length.toLong()
        return chunk
    }

    // Reads lines until the first empty one.
    @Throws(IOException::class)
    fun readAll(): HeaderBlock {
        val buffer = HeaderBlock.Builder()
        while (true) {
            val chunk = readChunk()
            if (chunk.length == 0) break
            buffer.addLine(chunk)
        }
        return buffer.build()
    }

    companion object
}
