/*
 * Builds the NFC scan bottom dialog from a scan fragment's state, as a function object that
 * callers invoke with no arguments. invoke reads the document type from the fragment's arguments,
 * using a key that decodeString produces at call time. It then gives the dialog the fragment's
 * context, its announcement service and an instruction video path from its presenter. decodeString
 * works through its input two chars at a time. Each half-round and each cursor step runs through a
 * static method that is looked up by reflection once and then kept in ReflectionHelper.methodCache
 * under a fixed id.
 */
package com.onfido.android.sdk.capture.ui.nfc.scan

import android.os.Bundle
import com.onfido.android.sdk.capture.DocumentType
import domain.DecodeCursor
import domain.ReflectionHelper
import java.lang.reflect.Method

internal class NfcScanBottomDialogFactory(private val fragment: NfcScanFragment) : () -> NfcScanBottomDialog {

    override fun invoke(): NfcScanBottomDialog {
        // This throws if the fragment is detached or has no arguments, and the cast below fails
        // when the entry is missing or is not a DocumentType.
        val context = fragment.requireContext()
        val fragmentArguments: Bundle = fragment.requireArguments()
        val documentType = fragmentArguments.getSerializable(
                decodeString(charArrayOf(), 17).intern()
        ) as DocumentType
        return NfcScanBottomDialog(
                context,
                documentType,
                fragment,
                fragment.announcementService,
                fragment.presenter.getInstructionVideoPath(false)
        )
    }

    companion object {
        private const val CIPHER_KEY_0 = '\u2b1c'
        private const val CIPHER_KEY_1 = '\u770d'
        private const val CIPHER_KEY_2 = '\u4b62'
        private const val CIPHER_KEY_3 = '\u5aa6'
        private const val KEY_MASK = -0x41e128acb50fccf8L
        private const val ROUND_METHOD_ID = 1430812162
        private const val ADVANCE_METHOD_ID = -1313859182
        private val NAME_BYTES = byteArrayOf()

        // Decrypts an obfuscated string two chars at a time over 16 rounds;
        // each half-round is computed by a reflectively resolved method.
        private fun decodeString(encoded: CharArray, length: Int): String {
            // Only advanceCursor moves the position, so the loop ends only if that call advances
            // it. Each pass reads two chars, so the input length must be even.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum drops by a fixed step after every round, so each of the 16 rounds mixes a
                // different offset into both halves.
                var sum = 58224
                repeat(16) {
                    val left = block[0].code
                    block[1] = applyRound(
                            block[1].code,
                            (left + sum) xor ((left shl 4) + maskKey(CIPHER_KEY_0)),
                            left ushr 5,
                            CIPHER_KEY_1.code
                    )
                    // The second half-round reads the block[1] value just written, so the two
                    // updates must stay in this order.
                    val right = block[1].code
                    block[0] = applyRound(
                            block[0].code,
                            (right + sum) xor ((right shl 4) + maskKey(CIPHER_KEY_2)),
                            right ushr 5,
                            CIPHER_KEY_3.code
                    )
                    sum -= 40503
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                advanceCursor(cursor)
            }
            // Only the first length chars are kept, so length must not exceed the input size.
            return String(decoded, 0, length)
        }

        /**
         * Only the low 16 bits of the XOR survive, because the value is narrowed to Int and then
         * to Char.
         */
        private fun maskKey(key: Char): Int = (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The first call resolves the static method and caches it, and later calls reuse
                // it.
                var method = ReflectionHelper.methodCache[ROUND_METHOD_ID]
                if (method == null) {
                    method = (ReflectionHelper.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionHelper.methodCache[ROUND_METHOD_ID] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                // This follows the same cache-then-invoke pattern as applyRound, with the cursor
                // passed as both arguments.
                var method = ReflectionHelper.methodCache[ADVANCE_METHOD_ID]
                if (method == null) {
                    val owner = ReflectionHelper.resolveClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    method = owner.getMethod(
                            decodeMethodName(seed, seed.toShort(), (seed - 1).toByte()),
                            Any::class.java,
                            Any::class.java
                    )
                    ReflectionHelper.methodCache[ADVANCE_METHOD_ID] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds an ISO-8859-1 name one byte at a time. The first byte is 72 - 3*base, and each
         * later byte is the previous one minus the next NAME_BYTES entry. With (0, 0, -1) from
         * advanceCursor, size is 1, so one byte is written and NAME_BYTES is never read.
         */
        private fun decodeMethodName(base: Byte, sizeSeed: Short, offset: Byte): String {
            var value = 72 - base * 3
            var index = offset + 4
            val size = 1 - sizeSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value -= NAME_BYTES[index]
            }
        }
    }
}
