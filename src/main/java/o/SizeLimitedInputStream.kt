/*
 * InputStream wrapper that forwards reads to another stream and throws an IOException once the
 * total number of bytes read exceeds maxSize.
 */
package o

import java.io.IOException
import java.io.InputStream

class SizeLimitedInputStream(
    private val stream: InputStream,
    private val maxSize: Long
) : InputStream() {
    /**
     * Running total of bytes returned so far. It is never reset.
     */
    private var count = 0L

    @Throws(IOException::class)
    override fun read(): Int {
        val read = stream.read()
        // End of stream (-1) is not counted.
        if (read >= 0) countBytes(1)
        return read
    }

    @Throws(IOException::class)
    override fun read(bs: ByteArray): Int {
        return read(bs, 0, bs.size)
    }

    @Throws(IOException::class)
    override fun read(bs: ByteArray, i: Int, i1: Int): Int {
        val read = stream.read(bs, i, i1)
        if (read >= 0) countBytes(read)
        return read
    }

    @Throws(IOException::class)
    private fun countBytes(i: Int) {
        count += i
        // Reaching exactly maxSize is allowed. With maxSize 10, reads of 6 and 5 bytes throw on
        // the second read, after its bytes are already in the buffer.
        if (count > maxSize)
            throw IOException("InputStream exceeded maximum size $maxSize bytes")
    }

    @Throws(IOException::class)
    override fun close() {
        stream.close()
    }
}
