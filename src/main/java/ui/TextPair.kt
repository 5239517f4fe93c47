/*
 * Holds two strings as an immutable pair with value equality, and builds a text form by joining
 * them with fixed pieces produced at run time. Those pieces come from a companion routine that
 * runs pairs of chars through sixteen mixing rounds. Each round calls a static method found by
 * reflection and cached in RuntimeClasses.methodCache, and moving through the input goes through a
 * second cached reflective call.
 */
package ui

import java.lang.reflect.Method

data class TextPair(private val first: String, private val second: String) {
    fun first(): String {
        return first
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other class is never equal, even with
        // the same strings.
        if (javaClass != other?.javaClass) return false

        other as TextPair

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    fun second(): String {
        return second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        // Combines both fields as 31 * hash(first) + hash(second), so swapping first and second
        // usually gives a different hash.
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        // The fixed pieces before first, between the strings and after second are rebuilt on every
        // call and interned.
        return decode(charArrayOf(), 58).intern() + first +
            decode(charArrayOf(), 14).intern() + second +
            decode(charArrayOf('\u1e9b', '\u5381'), 1).intern()
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val FIRST_MASK_KEY = '\u739b'
        private const val FIRST_ROUND_KEY = '\u771d'
        private const val SECOND_MASK_KEY = '\u1e45'
        private const val SECOND_ROUND_KEY = '\ud82a'

        // Decodes an obfuscated string stored as pairs of chars, 16 rounds per pair.
        private fun decode(chars: CharArray, length: Int): String {
            val cursor = CharCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                block[0] = chars[cursor.position]
                // Each step reads two chars, so chars must have an even size or this index runs
                // past the end.
                block[1] = chars[cursor.position + 1]
                // The sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721. Each round first updates block[1] from block[0], then block[0] from
                // the new block[1].
                var sum = 58224
                for (i in 0 until 16) {
                    block[1] = round(
                        block[1],
                        (block[0].code + sum) xor ((block[0].code shl 4) + mask(FIRST_MASK_KEY)),
                        block[0].code ushr 5,
                        FIRST_ROUND_KEY
                    )
                    block[0] = round(
                        block[0],
                        (block[1].code + sum) xor ((block[1].code shl 4) + mask(SECOND_MASK_KEY)),
                        block[1].code ushr 5,
                        SECOND_ROUND_KEY
                    )
                    sum -= 40503
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                advance(cursor)
            }
            // Only the first length chars are kept, so length must not exceed chars.size.
            return String(decoded, 0, length)
        }

        private fun mask(key: Char): Int {
            // The XOR result is cut to Int and then Char, so only the low 16 bits count and the
            // value lies in 0..65535.
            return (key.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code
        }

        private fun round(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                // The reflected method is looked up once, then reused from the cache under a fixed
                // key.
                var method = RuntimeClasses.methodCache.get(1430812162)
                if (method == null) {
                    method = (RuntimeClasses.load('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeClasses.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // to surface the real exception.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next pair of chars.
        private fun advance(cursor: CharCursor) {
            try {
                var method = RuntimeClasses.methodCache.get(-1313859182)
                if (method == null) {
                    val type = RuntimeClasses.load('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(b: Byte, b1: Byte, i: Int): String {
            val source = NAME_BYTES
            var index = -1
            var value = 72 - i * 4
            // Size is 1 - 4 * b, so when b is 0 the loop returns after the first char and never
            // reads source. Each char is the low 8 bits of a running sum of steps.
            val size = 1 - b * 4
            var pos = b1 * 2 + 4
            val chars = CharArray(size)
            val last = size - 1
            while (true) {
                index++
                chars[index] = (value and 0xff).toChar()
                if (index == last) {
                    return String(chars)
                }
                val step = source[pos]
                pos++
                value += step
            }
        }
    }
}
