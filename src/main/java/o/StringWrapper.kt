/*
 * Wraps a string so that toString surrounds it with two decoded constants, while equality and
 * hashing depend only on the wrapped value. The decoder copies a slice of a shared character table
 * and may pass each character through static methods loaded by reflection. It then rotates,
 * reverses and shifts the slice as its parameters direct. Each reflected method is looked up once
 * under an integer key in ReflectionCache and reused after that.
 */
package o

import java.lang.reflect.Method

class StringWrapper(val value: String) {

    override fun toString(): String {
        val text = value
        // The output is built in a fixed order: the decoded prefix, then the wrapped value, then a
        // one-flag decoded suffix.
        val prefix = decode(
            true,
            byteArrayOf(
                1, 1, 1, 0, 0, 0, 0, 1, 1, 1,
                1, 1, 1, 1, 0, 1, 0, 1, 1, 0,
                1, 1, 0, 0, 0, 0, 0, 0, 0, 0,
                1, 1, 1, 1, 1, 1, 1, 1, 0, 1,
                1, 1, 0, 1, 0, 0, 0, 1, 1, 0,
                0, 1, 1
            ),
            intArrayOf()
        ).intern()
        val builder = StringBuilder(prefix).append(text)
        return builder.append(decode(true, byteArrayOf(1), intArrayOf()).intern()).toString()
    }

    /**
     * Both hashCode and equals use only value, so two wrappers of equal strings are
     * interchangeable as map keys.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringWrapper) return false
        return value == other.value
    }

    companion object {
        /**
         * The size of NAME_DATA is passed as the seed when the name of the two-argument method is
         * built.
         */
        private val NAME_DATA: ByteArray = byteArrayOf()
        private val TABLE: CharArray? = charArrayOf()

        // Reflection failures surface as their cause when one is present.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an obfuscated string constant from the shared character table.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // The loop index is kept in an object so that the same instance can be handed to the
            // reflected call at the end of each step.
            val cursor = DecodeCursor()
            // The params are read by position: table start, slice length, shift amount and
            // rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = TABLE
            var table = source
            // When TABLE is present, every character is first mapped through a one-int static
            // method into a fresh array, so TABLE itself is never changed.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = unwrapping {
                        // The cache is checked first, and the method is resolved and stored only
                        // on a miss, so later characters reuse it.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(-1, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val result = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val current = chars[cursor.index]
                    result[index] = if (flags[cursor.index].toInt() == 1) {
                        unwrapping {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(
                                        methodName(-1, 0, NAME_DATA.size.toByte().toShort()),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        unwrapping {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(
                                        methodName(-1, 0, 3),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // The previous value is the transformed output, not the raw input, so each
                    // result depends on every earlier position.
                    previous = result[cursor.index]
                    // The loop body never increments cursor.index itself, so the loop moves on
                    // only through this call, which receives the cursor twice.
                    unwrapping {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = result
            }
            // The slice rotates left by rotation places. For length 5 and rotation 2, "abcde"
            // becomes "cdeab": copy[0..1] goes to positions 3..4, and copy[2..4] goes to 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal writes into a new array instead of swapping in place.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Every character code is lowered by params[2], which is the same value as shift. For
            // example, 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            return String(chars)
        }

        // Builds a reflected method name from NAME_DATA.
        private fun methodName(position: Int, size: Short, seed: Short): String {
            // A size of 0 gives length 1, so only the starting value 111 - seed is stored, and the
            // method returns before reading data. A seed of 3 stores 108.
            val length = 1 - size * 4
            var index = position + 4
            val data = NAME_DATA
            var value = 111 - seed
            val out = ByteArray(length)
            var count = 0
            // When data is null, the start value becomes index minus value.
            if (data == null) {
                value = index + -value
            }
            while (true) {
                val next = count + 1
                out[count] = value.toByte()
                index++
                if (next == length) {
                    // Each byte is masked with 0xFF, so the characters fall in the range 0 to 255.
                    return String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
                }
                // For longer names, index starts at position + 4 and is advanced before each read,
                // and each later byte subtracts data[index] from the running value.
                val b = data[index]
                count = next
                value += -b
            }
        }
    }
}
