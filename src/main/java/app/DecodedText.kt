/*
 * Wraps a nullable string whose equality and hash depend only on that string, while toString
 * places it between a prefix and a suffix that are rebuilt on every call. decodeChars builds those
 * pieces by mixing encoded chars two at a time over 16 rounds. Each round calls a static method
 * that is looked up once by reflection and then cached in ReflectionCache.methods under a fixed
 * int key. decodeString produces the name of the method that moves the shared DecodeCursor to the
 * next pair.
 */
package app

import java.lang.reflect.Method

class DecodedText {
    private var value: String? = null

    constructor(value: String?) {
        this.value = value
    }

    override fun toString(): String {
        val text = value
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 50, prefix)
        // A null value is appended as the text "null" by StringBuilder.append.
        val stringBuilder = StringBuilder((prefix[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix input is exactly one pair, and length 1 keeps only its first decoded char.
        decodeChars(charArrayOf('\u432f', '\u7457'), 1, suffix)
        stringBuilder.append((suffix[0] as String).intern())
        return stringBuilder.toString()
    }

    /**
     * Returns 0 for a null value, which stays consistent with equals treating two null values as
     * equal.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    fun text(): String? = value

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is DecodedText) {
            false
        } else {
            val that = other
            // Kotlin's == is null-safe, so two instances that both wrap null compare equal.
            value == that.value
        }
    }

    companion object {
        private const val keyCharA = '\u74c1'
        private const val keyCharB = '\u6ed8'
        private const val keyCharC = '\u7dac'
        private const val keyCharD = '\u40fa'
        private val decodeBytes: ByteArray = byteArrayOf()

        // Builds a byte string by subtracting successive table entries from a start value.
        private fun decodeString(
            base: Int,
            offset: Byte,
            lengthSeed: Int,
            out: Array<Any?>,
        ) {
            // The first output byte is 72 - 2 * base, and every later byte subtracts the next
            // table entry from the running value.
            var current = 72 - base * 2
            // index is incremented before each read, so the first table entry used is at offset +
            // 5.
            var index = offset + 4
            val source: ByteArray = decodeBytes
            // Output length is 1 - 3 * lengthSeed; for example, lengthSeed -2 gives 7 bytes.
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                current += -index
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // The byte is stored before the end check, so exactly size bytes are written and
                // size - 1 table entries are read.
                bytes[position] = current.toByte()
                if (next == size) {
                    break
                }
                index += 1
                val delta = source[index]
                position = next
                current += -delta
            }
            // This constructor takes a high byte of 0, so each byte becomes the char with that
            // unsigned value, from 0 to 255.
            out[0] = java.lang.String(bytes, 0)
        }

        // Decodes the input two chars at a time, running 16 rounds of a reflectively resolved mixing step per pair.
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The loop only reads cursor.position, and the reflective call at the end of each pass
            // is what moves it forward.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)

            cursor.position = 0
            val pair = CharArray(2)
            while (true) {
                // Each pass consumes two chars, so the encoded array needs an even length.
                val start = cursor.position
                if (start >= encoded.size) {
                    break
                }
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // -589824, well within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    // The key term keeps only the low 16 bits of the key char XORed with the
                    // 64-bit constant, because of the toInt().toChar() narrowing.
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) +
                            (keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    try {
                        // Looked up only when the cache slot is empty, and later calls reuse the
                        // stored Method.
                        var mixer = ReflectionCache.methods[1_430_812_162]
                        if (mixer == null) {
                            mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                            )
                            ReflectionCache.methods[1_430_812_162] = mixer
                        }
                        // The mixer's result, cast to Char, becomes the new right half of the
                        // pair.
                        pair[1] = (mixer as Method).invoke(
                            null,
                            right.code,
                            mixedLeft,
                            shiftedLeft,
                            keyCharD.code,
                        ) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so callers see the exception thrown
                        // inside the invoked method.
                        throw e.cause ?: e
                    }
                    val left = pair[0]
                    // Mirrors the left-half step, using the right half just updated and a
                    // different key char.
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) +
                            (keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    try {
                        var mixer = ReflectionCache.methods[1_430_812_162]
                        if (mixer == null) {
                            mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                            )
                            ReflectionCache.methods[1_430_812_162] = mixer
                        }
                        pair[0] = (mixer as Method).invoke(
                            null,
                            left.code,
                            mixedRight,
                            shiftedRight,
                            keyCharB.code,
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum changes only after both halves have been mixed, so both halves in a
                    // round use the same value.
                    sum -= 40503
                    round += 1
                }
                // Each decoded pair is written at the same offsets it was read from.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    var advance = ReflectionCache.methods[-1_313_859_182]
                    if (advance == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name is built once and then cached along with the Method.
                        decodeString(0, (-1).toByte(), 0, name)
                        advance = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methods[-1_313_859_182] = advance
                    }
                    (advance as Method).invoke(
                        null,
                        cursor,
                        cursor,
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; for example, length 1 with a two-char input
            // keeps only the first.
            out[0] =
                String(decoded, 0, length)
        }
    }
}
