/*
 * Wraps one string with equality and hashing based only on that string. toString surrounds the
 * value with text decoded at run time. The companion's decrypt reads the input two chars at a time
 * and puts each pair through 16 mixing rounds, with the keys stored as fields. Each half-step and
 * each move between pairs goes through methods found by reflection, cached in
 * ReflectionRegistry.methods under fixed int keys, and methodName assembles one of those method
 * names from a byte delta table.
 */
package o

import java.lang.reflect.Method

class WorkflowIntentLauncherDefaultImpls(private val value: String) {
    fun value() = value

    override fun hashCode() = value.hashCode()

    override fun toString(): String {
        return StringBuilder(decrypt(charArrayOf(), 53).intern()).apply {
            append(value)
            append(decrypt(charArrayOf('\ufa96', '\u9165'), 1).intern())
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is WorkflowIntentLauncherDefaultImpls)
            return false

        return value == other.value
    }

    private companion object {
        private val methodNameBytes = byteArrayOf()
        private val secondShiftKey = '\u5074'
        private val secondMixKey = '\u4e43'
        private val firstShiftKey = '\u7de5'
        private val firstMixKey = '\ud91d'

        // Decodes an encrypted string literal pair by pair in 16 rounds.
        fun decrypt(encrypted: CharArray, length: Int): String {
            // The loop body never changes cursor.position itself. Moving to the next pair depends
            // on the reflected call that receives the cursor.
            val cursor = DecryptCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Each pass reads position and position + 1, so the input is expected to have an even
            // number of chars.
            while (cursor.position < encrypted.size) {
                pair[0] = encrypted[cursor.position]
                pair[1] = encrypted[cursor.position + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                // Each round first updates pair[1] from pair[0], then pair[0] from the new
                // pair[1].
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val mixedHigh = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstShiftKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[0].code ushr 5
                    pair[1] = mixRound(high, mixedHigh, shiftedHigh, firstMixKey)
                    val low = pair[0]
                    val mixedLow = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondShiftKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftedLow = pair[1].code ushr 5
                    pair[0] = mixRound(low, mixedLow, shiftedLow, secondMixKey)
                    sum -= 40503
                }
                decrypted[cursor.position] = pair[0]
                decrypted[cursor.position + 1] = pair[1]
                try {
                    // Looked up once and stored under its key, so later pairs reuse the cached
                    // Method.
                    var method = ReflectionRegistry.methods[-1313859182]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = type.getMethod(
                            methodName(first, second, (second + 1).toByte().toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionRegistry.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Unwraps the exception raised inside the reflected call, so callers see the
                    // underlying error instead of the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // Keeps only the first `length` chars, which drops any chars decoded beyond the wanted
            // text.
            return String(decrypted, 0, length)
        }

        /**
         * Hands the char code, the two round terms and the key code as four ints to a cached
         * static method and casts its result back to Char.
         */
        fun mixRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                var method = ReflectionRegistry.methods[1430812162]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methods[1430812162] = method
                }
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte array of length 1 - sizeFactor * 4. The first byte is 72 - start * 2, and
         * each later byte adds the next entry of methodNameBytes, starting after offset + 4. The
         * bytes are read as ISO-8859-1.
         */
        fun methodName(start: Byte, offset: Byte, sizeFactor: Short): String {
            var index = offset + 4
            val data = methodNameBytes
            var value = 72 - start * 2
            val size = 1 - sizeFactor * 4
            var position = -1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += data[index]
            }
        }
    }
}
