/*
 * Wraps a string so that it compares and hashes by that string, and renders it between a prefix
 * and a suffix. Both are rebuilt on every toString call by decode. decode offsets each char and
 * passes it through a method that is resolved by reflection and cached in ReflectionCache. It may
 * then rotate and reverse the buffer. A DecodeState object holds the loop index, which a second
 * cached reflective method advances, and decodeName builds the name of the per-char method from
 * NAME_TABLE.
 */
package o

import java.lang.reflect.Method
import o.alt1.DecodeState

class LabelledText(private val value: String) {
    val text: String
        get() = this.value

    override fun equals(other: Any?): Boolean {
        // The identity check returns early. Otherwise only another LabelledText with an equal
        // value matches, which keeps equals consistent with hashCode below.
        return this === other || (other is LabelledText && this.value == other.value)
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(false, 48, charArrayOf(), 48, 126, prefix)
        val suffix = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf('\u0000'), 1, 68, suffix)
        // Both pieces are decoded again on each call, and interning returns the canonical String
        // instance for each decoded text.
        return (prefix[0] as String).intern() + this.value + (suffix[0] as String).intern()
    }

    private companion object {
        private const val CHAR_KEY = 661538621
        private val NAME_TABLE = byteArrayOf()

        // Decodes an encoded char sequence and stores the resulting string in out[0].
        private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val chars = CharArray(length)
            state.current = 0
            // The loop ends only because the reflective step below advances state.current, since
            // the char transform does not change it.
            while (state.current < length) {
                state.prev = input[state.current]
                chars[state.current] = state.prev + offset
                val position = state.current
                val shifted = chars[position]
                chars[position] = try {
                    // Method lookups are cached under a fixed key, so the class search and the
                    // name decoding run only on the first miss.
                    var transform = ReflectionCache.methods[2055536084]
                    if (transform == null) {
                        val type = ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0.toShort(), (-1).toShort(), name)
                        transform = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = transform
                    }
                    (transform as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in an InvocationTargetException, so
                    // rethrowing the cause passes the underlying exception to the caller.
                    throw e.cause ?: e
                }
                // Moves state.current to the next position.
                try {
                    var step = ReflectionCache.methods[-508744446]
                    if (step == null) {
                        step = (ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the buffer left by rotation, so for length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length, or the copies go out of range.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.current = 0
                while (state.current < length) {
                    // Fills result from back to front, so index 0 takes the last char of chars.
                    result[state.current] = chars[length - state.current - 1]
                    try {
                        var step = ReflectionCache.methods[-508744446]
                        if (step == null) {
                            step = (ReflectionCache.findClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds a method name from NAME_TABLE and stores it in out[0].
        private fun decodeName(seed: Int, count: Short, start: Short, out: Array<Any?>) {
            var position = start + 4
            // With count 0, length is 1, so the loop stores the single byte derived from seed and
            // returns before it reads the table.
            val length = 1 - count * 3
            var value = seed * 2 + 122
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == length) {
                    // Each byte becomes the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table[position]
                index = next
                // Each later byte is the previous value minus the next table byte, and toByte
                // keeps only the low eight bits.
                value += -b
            }
        }
    }
}
