package core

import java.io.IOException
import okhttp3.Headers
import okio.BufferedSource

class HeaderLinesReader(private val source: BufferedSource) {
    // Bytes still allowed for the whole header block.
    private var remaining: Long = 1024L * 256

    @Throws(IOException::class)
    fun readChunk(): String {
        val chunk = source.readUtf8LineStrict(remaining)
        remaining -= chunk.length.toLong()
        return chunk
    }

    // Reads lines until the first empty one.
    @Throws(IOException::class)
    fun readAll(): Headers {
        val buffer = Headers.Builder()
        while (true) {
            val chunk = readChunk()
            if (chunk.length == 0) break
            buffer.add(chunk)
        }
        return buffer.build()
    }

    companion object
}
