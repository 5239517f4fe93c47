/*
 * Wraps a string id as a serializable value whose equality and hash depend only on that id.
 * toString appends a suffix that is recovered at runtime. To get it, decode passes each char pair
 * of a constant array through sixteen rounds. The round step and the cursor advance come from
 * methods found by reflection, which DecoderRuntime caches under fixed integer keys. Only the
 * first lookup of each method pays the reflection cost.
 */
package com.onfido.android.sdk.capture.upload

import java.io.Serializable
import java.lang.reflect.Method

import support.DecoderCursor
import support.DecoderRuntime

data class DocumentVideo(val id: String) : Serializable {

    /**
     * Hashes only id, so two instances that equals below treats as equal always share a hash code.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentVideo) return false
        return this.id == other.id
    }

    override fun toString(): String {
        // decode returns only the first char of the decrypted pair because length is 1, and intern
        // hands back the pooled String instance for that text.
        return "DocumentVideo(id=" + id + decode(charArrayOf('\uc6ba', '\u09d2'), 1).intern()
    }

    companion object {
        private const val FIRST_ROUND_MASK = '\uc434'
        private const val FIRST_ROUND_KEY = '\u6593'
        private const val SECOND_ROUND_MASK = '\u2405'
        private const val SECOND_ROUND_KEY = '\uac73'
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()
        private val NAME_TABLE = byteArrayOf()

        // Decrypts the given char pairs in 16 rounds each; every round step is done by a reflectively loaded method.
        private fun decode(encrypted: CharArray, length: Int): String {
            val cursor = DecoderCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val block = CharArray(2)
            // Reads two chars per step, so encrypted must have an even size, or reading position +
            // 1 throws.
            while (cursor.position < encrypted.size) {
                block[0] = encrypted[cursor.position]
                block[1] = encrypted[cursor.position + 1]
                // sum starts at 58224 and falls by 40503 per round, reaching -589824 after all 16
                // rounds; it stays an Int and is added without wrapping to 16 bits.
                var sum = 58224
                for (round in 0 until 16) {
                    val first = block[0].code
                    val firstMixed = (first + sum) xor
                            ((first shl 4) + (FIRST_ROUND_MASK.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // block[1] is updated from the old block[0], and block[0] then from the new
                    // block[1], so the two steps must stay in this order.
                    block[1] = invokeRound(block[1].code, firstMixed, first ushr 5, FIRST_ROUND_KEY.code)
                    val second = block[1].code
                    val secondMixed = (second + sum) xor
                            ((second shl 4) + (SECOND_ROUND_MASK.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = invokeRound(block[0].code, secondMixed, second ushr 5, SECOND_ROUND_KEY.code)
                    sum -= 40503
                }
                decrypted[cursor.position] = block[0]
                decrypted[cursor.position + 1] = block[1]
                advance(cursor)
            }
            return String(decrypted, 0, length)
        }

        private fun invokeRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = DecoderRuntime.methodCache.get(1430812162)
                if (method == null) {
                    method = (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    DecoderRuntime.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause so callers see the exception raised inside the invoked
                // method, not the reflective wrapper; with no cause, the caught throwable itself
                // is rethrown.
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next char pair.
        private fun advance(cursor: DecoderCursor) {
            try {
                var method = DecoderRuntime.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(readName(0, 0, 0), Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun readName(offset: Int, start: Byte, size: Byte): String {
            val table = NAME_TABLE
            var tableIndex = 4 - offset * 2
            // With size 0 the result is one byte long and the loop body never runs, so NAME_TABLE
            // is not read at all.
            val length = 1 - size * 2
            var value = 72 - start * 4
            val bytes = ByteArray(length)
            var index = 0
            bytes[index] = value.toByte()
            index++
            while (index != length) {
                value += -table[tableIndex]
                tableIndex++
                bytes[index] = value.toByte()
                index++
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
