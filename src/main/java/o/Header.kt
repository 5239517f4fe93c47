/*
 * Holds five optional, mutable header fields and prints them in toString, where each label between
 * the fields is built at runtime by decodeText from a character table. Each character passes
 * through two helper methods found by reflection and cached under fixed integer keys in
 * ReflectionCache.methods. A third reflective helper then moves a shared DecodeCursor forward.
 * decodeName builds helper method names from a byte table, and reflective failures are rethrown as
 * their underlying cause.
 */
package o

import java.lang.reflect.Method

data class Header(
    var entries: List<HeaderEntry>? = null,
    var extra: List<HeaderEntry>? = null,
    var items: List<HeaderItem>? = null,
    var enabled: Boolean? = null,
    var label: String? = null
) {
    /**
     * Labels come from consecutive slices of encodedChars, where each offset is the previous
     * offset plus its length (0+45=45, 45+16=61, 61+11=72, 72+15=87, 87+20=107). The table
     * therefore needs at least 108 characters, and interning lets repeated calls share the same
     * label strings.
     */
    override fun toString(): String =
        StringBuilder(decodeText(45, '\u49a6', 0).intern()).append(entries)
            .append(decodeText(16, '\u0000', 45).intern()).append(extra)
            .append(decodeText(11, '\u0000', 61).intern()).append(items)
            .append(decodeText(15, '\u744b', 72).intern()).append(enabled)
            .append(decodeText(20, '\u43ee', 87).intern()).append(label)
            .append(decodeText(1, '\u0000', 107).intern())
            .toString()

    companion object {
        private val keyBytes = byteArrayOf()
        private const val keySeed = 227
        private val encodedChars = charArrayOf()
        private const val seed = -4739516075296530877L

        // Decodes `length` characters of [encodedChars] starting at `offset`, using reflectively loaded helpers.
        private fun decodeText(length: Int, key: Char, offset: Int): String {
            // The cursor is the loop counter for both passes. Each pass resets position to 0 and
            // depends on advance to move it, so the loops end only if that helper raises position.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = encodedChars[cursor.position + offset]
                val scrambled = try {
                    // The helper Method is looked up once and cached under this key, so later
                    // calls skip the class and name lookup.
                    var scramble: Any? = ReflectionCache.methods.get(-1906896943)
                    if (scramble == null) {
                        // The name arguments are derived from keySeed by masking, so changing
                        // keySeed changes which method name is built.
                        val first = (keySeed and 5).toByte()
                        val second = (first - 1).toByte()
                        scramble = (ReflectionCache.findClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeName(first.toShort(), second, second.toShort()), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, scramble)
                    }
                    (scramble as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // and rethrowing the cause surfaces the original. Errors that have no cause
                    // are rethrown unchanged.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val mixed = try {
                    var mix: Any? = ReflectionCache.methods.get(-1618389283)
                    if (mix == null) {
                        mix = (ReflectionCache.findClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mix)
                    }
                    (mix as Method).invoke(null, scrambled, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                // Converting through Int keeps only the low 16 bits of each mixed Long as the
                // character code.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor on by one through a reflectively loaded helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                var step: Any? = ReflectionCache.methods.get(-583565890)
                if (step == null) {
                    val zero = 0.toByte()
                    step = (ReflectionCache.findClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(zero.toShort(), zero, zero.toShort()), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, step)
                }
                (step as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from [keyBytes].
        private fun decodeName(start: Short, size: Byte, keyStart: Short): String {
            // Output length is size*2+1, so size 0 gives one character and size 2 gives five.
            val count = size * 2 + 1
            // keyStart sets where reading in keyBytes begins, stepping back two entries from index
            // 4 for each unit, so keyStart 1 starts at index 2.
            var keyIndex = 4 - keyStart * 2
            // The first output byte depends on start alone (start 0 gives 116, start 2 gives 108).
            // Each later byte subtracts the next keyBytes entry from the running value.
            var value = 116 - start * 4
            val out = ByteArray(count)
            val last = count - 1
            var i = 0
            while (true) {
                out[i] = value.toByte()
                // The loop returns right after writing the last byte, so keyBytes is read count-1
                // times. Each byte is masked to 0..255 before it becomes a Char.
                if (i == last) {
                    return String(CharArray(count) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += -keyBytes[keyIndex]
                keyIndex++
                i++
            }
        }
    }
}
