/*
 * Wraps a single isOlderThanHG0u8IE value, returned by write(), with equality and hashing taken
 * from that value alone. toString wraps the value in text decoded from encoded char arrays. The
 * companion sets four key chars at class initialization, and decrypt needs them. decrypt runs a
 * 16-round mixing loop over pairs of chars. It hands each round's arithmetic, and each cursor
 * step, to static methods found by reflection and cached in the shared
 * getDg9.addOnMultiWindowModeChangedListener map under fixed integer keys.
 */
package o

import java.lang.reflect.Method

class DisplayFaceCaptureFlowProcessor(private val read: isOlderThanHG0u8IE) {

    fun write(): isOlderThanHG0u8IE {
        return read
    }

    override fun toString(): String {
        // Each decoded piece is interned, so repeated calls share one String instance per literal.
        return decrypt(charArrayOf(), 53).intern() + read + decrypt(charArrayOf('\u6db2', '\uecba'), 1).intern()
    }

    override fun hashCode(): Int {
        // Uses only the wrapped value, matching equals, so equal instances hash alike.
        return read.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayFaceCaptureFlowProcessor) return false

        if (read != other.read) return false

        return true
    }

    companion object {
        /**
         * Only the low 16 bits matter, because mask truncates through toInt().toChar(). For
         * example, key 0x0001 XOR 0x...3308 gives 0x3309.
         */
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()
        private val NAME_BYTES = byteArrayOf()

        /**
         * These keys stay zero until comparisons runs, and decrypt reads all four.
         */
        private var keyA = '\u0000'
        private var keyB = '\u0000'
        private var keyC = '\u0000'
        private var keyD = '\u0000'

        @JvmStatic
        fun comparisons() {
            // comparisons is public and static, so calling it again simply rewrites the same four
            // key values.
            keyA = 40826.toChar()
            keyC = '\u0811'
            keyB = '\u63b7'
            keyD = 31410.toChar()
        }

        init {
            // Runs when the companion is initialized, so the keys are set before toString can
            // reach decrypt.
            comparisons()
        }

        private fun mask(key: Char): Int {
            return (key.code.toLong() xor KEY_MASK).toInt().toChar().code
        }

        // Decrypts an encoded string literal two chars at a time over 16 rounds.
        private fun decrypt(chars: CharArray, length: Int): String {
            val cursor = getDg8()
            val result = CharArray(chars.size)
            // cursor.write is the shared index into both chars and result. It must start at 0 for
            // each call.
            cursor.write = 0
            val block = CharArray(2)
            // Reads chars in pairs, so the input length must be even.
            while (cursor.write < chars.size) {
                block[0] = chars[cursor.write]
                block[1] = chars[cursor.write + 1]
                // sum starts at 58224 and drops by 40503 per round as a plain Int. Each round
                // first updates block[1] from block[0] using keyB and keyD, then updates block[0]
                // from the new block[1] using keyA and keyC.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = block[1].code
                    val mixedHigh = (block[0].code + sum) xor ((block[0].code shl 4) + mask(keyB))
                    block[1] = cipherRound(high, mixedHigh, block[0].code ushr 5, keyD.code)
                    val low = block[0].code
                    val mixedLow = (block[1].code + sum) xor ((block[1].code shl 4) + mask(keyA))
                    block[0] = cipherRound(low, mixedLow, block[1].code ushr 5, keyC.code)
                    sum -= 40503
                }
                result[cursor.write] = block[0]
                result[cursor.write + 1] = block[1]
                advance(cursor)
            }
            // Keeps only the first length chars, which drops any padding at the end of the last
            // pair.
            return String(result, 0, length)
        }

        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The looked-up Method is cached under this key, so reflection runs only on the
                // first call.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so callers see the real error instead of the
                // reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next pair of chars.
        private fun advance(cursor: getDg8) {
            try {
                // decrypt's loop only ends if this invoked method moves cursor.write forward.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    method = owner.getMethod(decodeName(zero, zero, zero.toInt()), Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeName(first: Byte, second: Byte, third: Int): String {
            // Called with all zeros, this gives length 1 and value 72. One byte is written and
            // returned before NAME_BYTES is read.
            val length = 1 - second * 3
            var index = first * 2 + 4
            val source = NAME_BYTES
            var value = 72 - third * 2
            val out = ByteArray(length)
            var count = 0
            while (true) {
                out[count] = value.toByte()
                count++
                if (count == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte equals the previous byte plus the next table entry.
                value += source[index]
                index++
            }
        }
    }
}
