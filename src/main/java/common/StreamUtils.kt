/*
 * Copies an InputStream to its end through a fixed 8192-byte buffer and returns the byte count,
 * and neither stream is closed here.
 */
@file:JvmName("StreamUtils")

package common

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Throws(IOException::class)
fun InputStream.copyInto(out: OutputStream): Long {
    return copyInto(out, 8192)
}

// The buffer is always 8192 bytes; bufferSize is not read.
@Suppress("UNUSED_PARAMETER")
@Throws(IOException::class)
fun InputStream.copyInto(out: OutputStream, bufferSize: Int): Long {
    val buffer = ByteArray(8192)
    var count = read(buffer)
    var total = 0L
    while (count >= 0) {
        out.write(buffer, 0, count)
        total += count
        count = read(buffer)
    }
    return total
}

fun InputStream.toByteArray(): ByteArray {
    // The buffer starts at no less than 8192 bytes and grows past available() when needed, because
    // available() is only an estimate.
    val buffer = ByteArrayOutputStream(maxOf(8192, available()))
    copyInto(buffer)
    return buffer.toByteArray()
}
