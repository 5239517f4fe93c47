/*
 * Holds a label, its regions and a value as an immutable record whose fields carry JsonKey names,
 * and renders them in toString. The text between the fields comes from decrypt, which runs each
 * pair of chars through 16 rounds of two mixing steps and keeps a prefix. mixWord and advance each
 * look up their target method through ReflectCache once, store it under a fixed integer key and
 * reuse it afterwards. decodeBytes builds the method name that advance looks up.
 */
package app

import java.lang.reflect.Method

data class LabeledField(
    @field:JsonKey(value = "label")
    val label: String? = null,
    @field:JsonKey(value = "regions")
    val regions: List<Region>? = null,
    @field:JsonKey(value = "value")
    val value: String? = null
) {
    override fun toString(): String {
        // Each decoded piece is interned, so repeated toString calls share one String instance per
        // piece.
        val prefix = (decrypt(charArrayOf(), 21) as java.lang.String).intern()
        // Fields are appended in declaration order, and a null field appears as the text "null".
        return StringBuilder(prefix).append(label)
            .append((decrypt(charArrayOf(), 10) as java.lang.String).intern()).append(regions)
            .append((decrypt(charArrayOf(), 8) as java.lang.String).intern()).append(value)
            .append((decrypt(charArrayOf('\u281f', '\ua6c7'), 1) as java.lang.String).intern())
            .toString()
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val FIRST_LEFT_KEY = '\u4440'
        private const val FIRST_RIGHT_KEY = '\ue171'
        private const val SECOND_LEFT_KEY = '\u6b67'
        private const val SECOND_RIGHT_KEY = '\u3486'

        // Decodes the input two chars at a time over 16 rounds and keeps the first `length` chars
        private fun decrypt(input: CharArray, length: Int): String {
            val state = DecryptState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            // The loop reads input[index] and input[index + 1] and never changes index itself, so
            // it ends only through advance moving the state on.
            while (state.index < input.size) {
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // Within a round block[1] is updated from block[0] first, then block[0] from the
                // new block[1], and sum drops by a fixed step after each round.
                var sum = 58224
                for (round in 0 until 16) {
                    block[1] = mixWord(
                        block[1],
                        (block[0].code + sum) xor ((block[0].code shl 4) + keyPart(SECOND_LEFT_KEY)),
                        block[0].code ushr 5,
                        SECOND_RIGHT_KEY
                    )
                    block[0] = mixWord(
                        block[0],
                        (block[1].code + sum) xor ((block[1].code shl 4) + keyPart(FIRST_LEFT_KEY)),
                        block[1].code ushr 5,
                        FIRST_RIGHT_KEY
                    )
                    sum -= 40503
                }
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                advance(state)
            }
            // The result is cut to length chars, dropping any trailing chars of the decoded
            // output.
            return String(output, 0, length)
        }

        /**
         * The key's code is XORed with a 64-bit constant and toChar keeps only the low 16 bits, so
         * the result lies in 0..65535.
         */
        private fun keyPart(key: Char): Int =
            (key.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code

        // Runs one half-round through the reflectively loaded cipher step
        private fun mixWord(word: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                // The reflective lookup runs only when this key is missing from the cache.
                var method = ReflectCache.cache[1430812162]
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectCache.cache[1430812162] = method
                }
                // The method is invoked with a null receiver, so it must be static, and its result
                // is cast to Char.
                return (method as Method).invoke(null, word.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // InvocationTargetException wraps what the invoked method threw, so its cause is
                // rethrown; failures without a cause, such as a missing method, are rethrown as
                // they are.
                throw e.cause ?: e
            }
        }

        // Moves the state on to the next block
        private fun advance(state: DecryptState) {
            try {
                var method = ReflectCache.cache[-1313859182]
                if (method == null) {
                    val type = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectCache.cache[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The result has 1 - count * 4 bytes; the first is base * 4 + 72 and each later byte adds
         * source[position] to a running total, with position starting at 4 - offset * 2. With
         * count 0 the loop returns after one byte without reading source.
         */
        private fun decodeBytes(base: Int, count: Int, offset: Int): String {
            val source = NAME_BYTES
            val length = 1 - count * 4
            var current = base * 4 + 72
            var position = 3 - offset * 2
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                position++
                result[index] = current.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                current += source[position]
                index = next
            }
        }
    }
}
