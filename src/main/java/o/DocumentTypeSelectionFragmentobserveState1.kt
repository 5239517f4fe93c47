/*
 * A companion object sets up static state once in its init block: fixed counters, a char table
 * read from a byte buffer, and a long seed. Its read method combines three ints into a key and
 * sends the argument array to one of three private handlers, each of which throws
 * UnsupportedOperationException.
 */
package o

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

class DocumentTypeSelectionFragmentobserveState1 : BiometricTokenEncryptionResponse() {

    companion object {
        @JvmField
        val remoteActionIndex: Int

        private val encodedBytes: ByteArray

        private val encodedLength: Int

        private var counterA: Int = 0

        private var counterB: Int = 0

        private var iconIndex: Int = 0

        private var currentIndex: Int = 0

        private var charTable: CharArray? = null

        private var seed: Long = 0L

        init {
            remoteActionIndex = 0
            encodedBytes = byteArrayOf()
            encodedLength = 194
            counterA = 0
            counterB = 1
            iconIndex = 0
            currentIndex = 1

            // ByteBuffer defaults to big-endian order, and each char takes two bytes, so filling
            // 1227 chars consumes 2454 bytes of input.
            val decrypted = CharArray(1227).also { buffer ->
                ByteBuffer.wrap("".toByteArray(StandardCharsets.ISO_8859_1))
                    .asCharBuffer().get(buffer, 0, 1227)
            }

            charTable = decrypted
            seed = 7442659786693109549L
        }

        // The target is chosen by a bitwise-arithmetic key built from the three ints.
        @JvmStatic
        fun read(args: Array<Any?>, selector: Int, first: Int, second: Int): Any? {
            // For example, selector=1, first=0, second=0 gives -1335+0+668+1336-668 = 1, while all
            // three at zero gives 0+0+668+0-668 = 0.
            val key = (selector * -1335) +
                    (first * -667) +
                    ((first.inv() or (selector or second).inv()) * -668) +
                    (((first.inv() or second).inv() or selector) * 1336) +
                    ((selector or second or first.inv()) * 668)

            // Keys 1 and 2 have their own branches; any other key, including 0, falls to
            // readDefault.
            return when (key) {
                1 -> readVariant(args)
                2 -> write(args)
                else -> readDefault(args)
            }
        }

        // The targets of these keys are in a table that is not in the tree, so no call can be routed.
        private fun readVariant(args: Array<Any?>): Any? =
            throw UnsupportedOperationException("no call route for key 1")

        /**
         * The exception reaches the caller of read unchanged.
         */
        private fun write(args: Array<Any?>): Any? =
            throw UnsupportedOperationException("no call route for key 2")

        private fun readDefault(args: Array<Any?>): Any? =
            throw UnsupportedOperationException("no call route for the default key")
    }
}
