package core

import java.io.IOException
import okio.Buffer as DataBuffer
import okio.ForwardingSource as ForwardingByteSource
import okio.Source as ByteSource

/**
 * Reads from [delegate] and throws if the total byte count differs from [expected].
 * When [limitToExpected] is set, reads stop at [expected] bytes.
 */
class FixedLengthSource(
    delegate: ByteSource,
    private val expected: Long,
    private val limitToExpected : Boolean
) : ForwardingByteSource(delegate) {

    private var totalRead = 0L

    @Throws(IOException::class)
    override fun read(sink: DataBuffer, byteCount: Long): Long {
        // Once past expected, nothing more is read; the check below then throws.
        val bytesToRead = if(totalRead > expected) {
            0L
        } else if (limitToExpected) {
            val expectedRemaining = expected - totalRead
            // When limiting, end of stream is reported at exactly expected bytes.
            if (expectedRemaining == 0L) return -1L
            minOf(byteCount, expectedRemaining)
        } else {
            byteCount
        }

        val bytesRead = super.read(sink, bytesToRead)

        // Count the bytes unless the end of the stream was reached
        if (bytesRead != -1L) totalRead += bytesRead

        // Throws when input ends short, or as soon as the count passes expected.
        if (totalRead < expected && bytesRead == -1L || (totalRead > expected)) {
            // Bytes beyond the expected length are cut off the sink before throwing.
            if(bytesRead > 0 && totalRead > expected) {
                // E.g. expected 10, totalRead 14, sink 20 bytes: the first 16 are kept.
                discard(sink, sink.size - (totalRead - expected))
            }
            throw IOException("expected $expected bytes but got $totalRead")
        }
        return bytesRead
    }

    @Throws(IOException::class)
    private fun discard(sink: DataBuffer, byteCount: Long) {
        val buffer = DataBuffer()
        buffer.writeAll(sink as ByteSource)
        sink.write(buffer, byteCount)
        buffer.clear()
    }

}
