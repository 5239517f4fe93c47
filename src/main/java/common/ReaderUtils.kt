/*
 * Reads a Reader to its end through a fixed 8192-char buffer, either into a String or into any
 * Writer, and returns the number of chars copied.
 */
@file:JvmName("ReaderUtils")

package common

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun readAllText(reader: Reader): String {
    val buffer = StringWriter()
    copyAll(reader, buffer)
    return buffer.toString()
}

fun copyAll(reader: Reader, writer: Writer): Long {
    return copyAll(reader, writer, 8192)
}

// The buffer is always 8192 chars; bufferSize is not read.
@Suppress("UNUSED_PARAMETER")
fun copyAll(reader: Reader, writer: Writer, bufferSize: Int): Long {
    val buffer = CharArray(8192)
    var count = reader.read(buffer)
    var total = 0L
    // The loop stops only when read returns -1, so an empty reader gives 0 and "".
    while (count >= 0) {
        writer.write(buffer, 0, count)
        total += count
        count = reader.read(buffer)
    }
    return total
}
