/*
 * StringMapsEntry holds two strings and three string-to-string maps, and its equals and hashCode
 * compare and hash all five fields. toString puts the field values between label strings that the
 * companion builds at runtime. The companion's decoders change each char through static methods
 * found by reflection. Each such method is cached under a fixed numeric id, so it is looked up
 * only once. Neither decoder keeps state between calls: each builds its own state object and
 * passes it to the reflective helpers.
 */
package core

import java.lang.reflect.Method

/**
 * second is private, so only the members below read it, yet it still counts in equality, hashing
 * and the printed form.
 */
class StringMapsEntry(
    val prefix: String,
    val suffix: String,
    val first: Map<String, String>,
    private val second: Map<String, String>,
    val third: Map<String, String>,
) {
    /**
     * Decoded labels alternate with the five field values; intern() returns the pooled copy of
     * each label, so repeated calls share equal label instances.
     */
    override fun toString(): String = buildString {
        append(decodeShifted(false, 21, charArrayOf(), 29, 250).intern())
        append(prefix)
        append(decodeXor(charArrayOf(), 6521).intern())
        append(suffix)
        append(decodeShifted(false, 16, charArrayOf(), 19, 250).intern())
        append(first)
        append(decodeXor(charArrayOf(), 22901).intern())
        append(second)
        append(decodeShifted(true, 3, charArrayOf(), 10, 245).intern())
        append(third)
        append(decodeXor(charArrayOf('\u5910'), 63097).intern())
    }

    override fun hashCode(): Int {
        val prefixHashCode = prefix.hashCode()
        val suffixHashCode = suffix.hashCode()
        val firstHashCode = first.hashCode()
        val secondHashCode = second.hashCode()
        val thirdHashCode = third.hashCode()
        // This is the usual base-31 fold in field order, e.g. hashes 1,2,3,4,5 give
        // (((1*31+2)*31+3)*31+4)*31+5 = 954305.
        return ((((((prefixHashCode * 31) + suffixHashCode) * 31) + firstHashCode) * 31) + secondHashCode) * 31 + thirdHashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringMapsEntry) return false
        // The maps compare by content through Map.equals, so two entries built from different map
        // instances with the same pairs are equal.
        return prefix == other.prefix && suffix == other.suffix && first == other.first && second == other.second && third == other.third
    }

    private companion object {
        private const val SHIFT_KEY: Int = 661538751
        private const val XOR_KEY: Long = 2265867826023710967L
        private val NAME_DATA: ByteArray = byteArrayOf()

        /**
         * These ids are keys into ReflectionCache.methods, one per reflective target.
         */
        private const val TRANSFORM_CHAR_ID = 1402162071
        private const val ADVANCE_XOR_ID = -1754542114
        private const val ADVANCE_SHIFT_ID = -508744446
        private const val SHIFT_CHAR_ID = 2055536084

        // Looks up a cached static method (loading and caching it on first use) and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(id: Int, load: () -> Method, vararg args: Any?): Any? {
            try {
                // A missing entry triggers load(), and the result is stored so later calls skip
                // the lookup.
                var method = ReflectionCache.methods[id]
                if (method == null) {
                    method = load()
                    ReflectionCache.methods[id] = method
                }
                // A null receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps errors from the target, so the cause is rethrown when
                // present; otherwise the original throwable is rethrown.
                throw e.cause ?: e
            }
        }

        private fun advanceXor(state: XorDecoderState) {
            invokeCached(
                ADVANCE_XOR_ID,
                {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                },
                state,
                state,
            )
        }

        private fun advanceShift(state: ShiftDecoderState) {
            invokeCached(
                ADVANCE_SHIFT_ID,
                {
                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                },
                state,
                state,
            )
        }

        // Decodes a string by transforming each char and xoring it with the key.
        private fun decodeXor(chars: CharArray, key: Int): String {
            val state = XorDecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop body changes state.index, so the loop ends only through
            // advanceXor moving it forward.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val transformed = invokeCached(
                    TRANSFORM_CHAR_ID,
                    {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                    },
                    c.code,
                    state,
                    state,
                ) as Long
                // Each transformed value is xored with the same combined constant before it is
                // stored.
                values[index] = transformed xor (XOR_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advanceXor(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored long.
                result[state.index] = values[state.index].toInt().toChar()
                advanceXor(state)
            }
            return String(result)
        }

        // Decodes a string by offsetting and transforming each char, then rotating and optionally reversing it.
        private fun decodeShifted(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = ShiftDecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // chars must hold at least length entries, because indexing runs up to length-1.
                state.current = chars[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val c = result[index]
                result[index] = invokeCached(
                    SHIFT_CHAR_ID,
                    {
                        (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(0, 0, -1), Integer.TYPE, Integer.TYPE)
                    },
                    c.code,
                    SHIFT_KEY,
                ) as Char
                // As in decodeXor, the loop depends on advanceShift to step state.index.
                advanceShift(state)
            }
            // This is a left rotation, e.g. length 5 and rotation 2 turn "abcde" into "cdeab";
            // rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal happens after rotation, so the two steps are applied in that fixed order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advanceShift(state)
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a method name from the byte table, one byte per char.
        private fun decodeName(base: Int, lengthSeed: Int, start: Int): String {
            val data = NAME_DATA
            // For example, lengthSeed -1 gives length 4; lengthSeed 0 gives a single byte.
            val length = 1 - lengthSeed * 3
            var position = start + 4
            var value = base * 2 + 122
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Each byte after the first equals the previous value minus the next table byte,
                // read from start+5 onward.
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xff maps each byte to a char in 0..255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value -= data[position]
            }
        }
    }
}
