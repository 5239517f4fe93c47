/*
 * Holds a string value paired with an IdentifierType, with value-based equality and hashing. Its
 * toString joins the fields with text fragments produced by a private decoder. The decoder runs
 * pairs of chars through sixteen two-half mixing rounds. The round function and the cursor step
 * are looked up by reflection and cached.
 */
package capture

import java.lang.reflect.Method

class TypeIdentifier(private val value: String, private val array: IdentifierType) {
    fun value(): String = value

    fun array(): IdentifierType = array

    override fun toString(): String {
        return decrypt(charArrayOf(), 51).intern() + value +
            decrypt(charArrayOf(), 19).intern() + array +
            decrypt(charArrayOf('\u7603', '\u0231'), 1).intern()
    }

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier, so a value hash of 2 and an array hash of 5 give 2 * 31 +
        // 5 = 67.
        return value.hashCode() * 31 + array.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeIdentifier) return false
        if (value != other.value) return false
        // The array is compared by reference, so two distinct IdentifierType instances never count
        // as equal here, even if their own equals would match.
        return array === other.array
    }

    companion object {
        private val emptyBytes = byteArrayOf()

        /**
         * Each of these keys is XORed with KEY_MASK and truncated back to a char before it is
         * added in a round.
         */
        private const val SHIFT_KEY_LOW = '\ucb65'
        private const val ROUND_KEY_LOW = '\u1370'
        private const val SHIFT_KEY_HIGH = '\ub41c'
        private const val ROUND_KEY_HIGH = '\u0089'

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decodes pairs of chars with 16 Feistel rounds whose round function is looked up by reflection.
        private fun decrypt(data: CharArray, length: Int): String {
            // The index lives in a CipherCursor so that the reflected advance call can move it
            // between blocks.
            val cursor = CipherCursor()
            val result = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            // Reads two chars per pass, so data must have an even length or reading index + 1 goes
            // past the end.
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    // The second half is updated from the first, then the first from the new
                    // second; swapping this order changes every output.
                    block[1] = cipherRound(
                        block[1].code,
                        (block[0].code + sum) xor
                            ((block[0].code shl 4) + (SHIFT_KEY_LOW.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        block[0].code ushr 5,
                        ROUND_KEY_LOW.code
                    )
                    block[0] = cipherRound(
                        block[0].code,
                        (block[1].code + sum) xor
                            ((block[1].code shl 4) + (SHIFT_KEY_HIGH.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        block[1].code ushr 5,
                        ROUND_KEY_HIGH.code
                    )
                    sum -= 40503
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                advance(cursor)
            }
            // Only the first length chars of the decoded buffer are returned.
            return String(result, 0, length)
        }

        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The reflected method is resolved once and cached under a fixed int key, so later
                // calls skip the class and method lookup.
                var method = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from invoke so that the target's own
                // exception is what propagates.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next block.
        private fun advance(cursor: CipherCursor) {
            try {
                var method = ReflectionCache.methodCache.get(-1313859182)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // The method name comes from decodeName, and the cursor is passed as both
                    // arguments.
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from emptyBytes; each byte becomes one char.
        private fun decodeName(seed: Int, offset: Int, size: Int): String {
            var position = -1
            val length = size * 3 + 1
            var source = 3 - offset * 4
            // With size 0, length is 1, so only this seeded byte is written and the loop returns
            // before emptyBytes is ever read.
            var current = seed * 3 + 72
            val bytes = emptyBytes
            val result = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                result[position] = current.toByte()
                source++
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one minus the source byte; source starts at 3 -
                // offset * 4 and is incremented before it is used.
                current += -bytes[source]
            }
        }
    }
}
