/*
 * Reads and writes whole files, as bytes or as text, through static helpers. Every stream opened
 * here goes to CloseHelpers.closeFinally on both the normal and the throwing path, along with the
 * pending throwable when there is one. readBytes sizes its buffer from the file length and copes
 * with files that shrink or grow during the read. Long texts are encoded in 8192-char chunks. The
 * text overloads without a charset delegate with PhotoCaptureConfig.defaultCharset.
 */
package o

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.Arrays

open class FileReadWrite : FileHelpersBase() {
    companion object {
        @JvmStatic
        fun readBytes(file: File): ByteArray {
            var offset = 0
            val closeable: Closeable = FileInputStream(file)
            val bytes: ByteArray = try {
                val stream: InputStream = closeable as FileInputStream
                val length = file.length()
                // Byte arrays are indexed by Int, so a length above Int.MAX_VALUE cannot fit in
                // one array.
                if (length > 2147483647L) {
                    throw OutOfMemoryError(
                        StringBuilder("File ").append(file).append("")
                            .append(length).append(" bytes) to fit in memory.").toString()
                    )
                }
                val size = length.toInt()
                var result = ByteArray(size)
                var remaining = size
                // read may return fewer bytes than asked, so the loop repeats until the expected
                // length is filled or read reports end of stream with -1.
                while (remaining > 0) {
                    val read = stream.read(result, offset, remaining)
                    if (read < 0) {
                        break
                    }
                    remaining -= read
                    offset += read
                }
                // The file shrank: trim to the bytes actually read, e.g. expecting 100 but hitting
                // end of stream after 60 gives a 60-byte array.
                if (remaining > 0) {
                    result = Arrays.copyOf(result, offset)
                } else {
                    // The file grew after its length was read: collect the remaining bytes.
                    val extraByte = stream.read()
                    if (extraByte != -1) {
                        val extra = BufferByteArrayOutputStream()
                        extra.write(extraByte)
                        DocumentService.copyTo(stream, extra)
                        val totalSize = extra.size() + size
                        // An Int overflow of the sum shows up as a negative total; otherwise, e.g.
                        // size 10 plus 5 extra bytes gives 15, with positions 10..14 taking the
                        // extra data.
                        if (totalSize < 0) {
                            throw OutOfMemoryError("File $file is too big to fit in memory.")
                        }
                        val extraBytes = extra.internalBuffer()
                        val grown = Arrays.copyOf(result, totalSize)
                        result = extraBytes.copyInto(grown, size, 0, extra.size())
                    }
                }
                result
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    CloseHelpers.closeFinally(closeable, e)
                }
            }
            CloseHelpers.closeFinally(closeable, null)
            return bytes
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeBytes(file: File, array: ByteArray) {
            // FileOutputStream truncates or creates the file, and if opening fails it throws
            // before the try, so nothing is left to close.
            val fos: Closeable = FileOutputStream(file)
            try {
                (fos as FileOutputStream).write(array)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    CloseHelpers.closeFinally(fos, e)
                }
            }
            CloseHelpers.closeFinally(fos, null)
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun readText(file: File): String {
            return FileHelpers.readText(file, PhotoCaptureConfig.defaultCharset)
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun readText(file: File, charset: Charset): String {
            // Closing the InputStreamReader also closes the FileInputStream it wraps.
            val reader: Closeable = InputStreamReader(FileInputStream(file), charset)
            val text: String = try {
                ReaderHelpers.readText(reader as InputStreamReader)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    CloseHelpers.closeFinally(reader, e)
                }
            }
            CloseHelpers.closeFinally(reader, null)
            return text
        }

        @JvmStatic
        fun writeText(file: File, text: String) {
            val charset: Charset = PhotoCaptureConfig.defaultCharset
            FileHelpers.writeText(file, text, charset)
        }

        @JvmStatic
        fun writeText(file: File, text: String, charset: Charset) {
            val outputStream: Closeable = FileOutputStream(file)
            try {
                FileHelpers.writeText(outputStream as FileOutputStream, text, charset)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    CloseHelpers.closeFinally(outputStream, e)
                }
            }
            CloseHelpers.closeFinally(outputStream, null)
        }

        @JvmStatic
        fun writeText(outputStream: OutputStream, text: String, charset: Charset) {
            val textByteArray: ByteArray
            // Texts under 16384 chars are encoded in one call and written at once.
            if (text.length < 16384) {
                textByteArray = text.toByteArray(charset)
                outputStream.write(textByteArray)
                return
            }
            // Long texts are encoded chunk by chunk through reusable buffers.
            var bufferSize: Int
            val encoder: CharsetEncoder
            val charBuffer: CharBuffer
            val byteBuffer: ByteBuffer
            var textOffset: Int
            var charArray: CharArray
            var encodeResult: Boolean
            encoder = FileHelpers.newEncoder(charset)
            charBuffer = CharBuffer.allocate(8192)
            byteBuffer = FileHelpers.allocateBytes(encoder)
            bufferSize = 0
            textOffset = 0
            while (textOffset < text.length) {
                // Each chunk fills the 8192-char buffer after any carried char, e.g. 20000 chars
                // with nothing carried give chunks 0..8192, 8192..16384 and 16384..20000.
                val chunkSize = Math.min(8192 - bufferSize, text.length - textOffset)
                val chunkEnd = textOffset + chunkSize
                charArray = charBuffer.array()
                text.toCharArray(charArray, bufferSize, textOffset, chunkEnd)
                (charBuffer as Buffer).limit(chunkSize + bufferSize)
                // endOfInput is true only for the last chunk, so a high surrogate at a chunk's end
                // can stay unconsumed; isUnderflow is false on overflow or a coding error, and
                // either case throws.
                encodeResult = encoder.encode(charBuffer, byteBuffer, chunkEnd == text.length).isUnderflow
                if (!encodeResult) {
                    throw IllegalStateException("Check failed.")
                }
                // Only the bytes this chunk produced, up to the buffer position, are written.
                outputStream.write(byteBuffer.array(), 0, byteBuffer.position())
                if (charBuffer.position() != charBuffer.limit()) {
                    // Keep a dangling high surrogate for the next chunk.
                    charBuffer.put(0, charBuffer.get())
                    bufferSize = 1
                } else {
                    bufferSize = 0
                }
                (charBuffer as Buffer).clear()
                (byteBuffer as Buffer).clear()
                textOffset = chunkEnd
            }
        }

        @JvmStatic
        fun newEncoder(charset: Charset): CharsetEncoder {
            // With REPLACE, malformed or unmappable input is encoded as the replacement bytes
            // instead of being reported as an error.
            return charset.newEncoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE)
        }

        @JvmStatic
        fun allocateBytes(encoder: CharsetEncoder): ByteBuffer {
            // Room for 8192 chars at the worst-case bytes per char, since shl 13 multiplies by
            // 8192; a UTF-8 encoder, with at most 3.0 bytes per char, gets 24576 bytes.
            return ByteBuffer.allocate(Math.ceil(encoder.maxBytesPerChar().toDouble()).toFloat().toInt() shl 13)
        }
    }
}
