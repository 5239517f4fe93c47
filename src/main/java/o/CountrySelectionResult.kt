/*
 * Holds a text and a ResultType as a value object: equality compares text by content but factory
 * by reference, and hashCode mixes both so equal objects hash alike. toString builds its output
 * from three strings made by decodeString, placed before the text, between the text and the
 * factory, and after the factory. decodeString offsets each char and maps it through a method that
 * is found by reflection and cached in ReflectionCache.methods, then it can rotate and reverse the
 * array. The companion's cursor counters are shared mutable state that most members update, and
 * each is reduced modulo 128.
 */
package o

import java.lang.reflect.Method

class CountrySelectionResult(
    private val text: String,
    private val factory: ResultType
) {
    override fun toString(): String {
        val result = buildString {
            // Each decoded piece comes back through a one-element array that decodeString fills at
            // index 0, and the cast relies on that slot being set to a String.
            val prefix = arrayOfNulls<Any>(1)
            decodeString(false, 33, charArrayOf(), 56, 254, prefix)
            append((prefix[0] as String).intern())
            append(text)
            val separator = arrayOfNulls<Any>(1)
            decodeString(true, 9, charArrayOf(), 9, 244, separator)
            append((separator[0] as String).intern())
            append(factory)
            val suffix = arrayOfNulls<Any>(1)
            decodeString(true, 1, charArrayOf('\u0000'), 1, 195, suffix)
            append((suffix[0] as String).intern())
        }
        cursorD = (cursorC + 13) % 128
        return result
    }

    companion object {
        private var cursorA = 0
        private var cursorB = 1
        private var cursorC = 0
        private var cursorD = 1
        /**
         * Passed as the second argument of every per-char transform call.
         */
        private const val CHAR_KEY = 661538748
        private val NAME_TABLE = byteArrayOf()

        // Rebuilds an obfuscated string: shifts and transforms each char, rotates the result
        // and optionally reverses it.
        private fun decodeString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // state carries the loop index, the current char and the rotation, and the reflective
            // step method receives it as both of its arguments.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            cursorA = (cursorB + 65) % 128
            // The loop body never assigns state.index directly, so the loop can end only if the
            // step call below changes it.
            while (state.index < length) {
                cursorB = (cursorA + 33) % 128
                state.current = input[state.index]
                // Each input char is first offset by adding offset to its code, and the
                // transform's result later replaces it at the same position.
                chars[state.index] = state.current + offset
                val position = state.index
                val shifted = chars[position]
                val transformed = try {
                    // The transform is looked up once and cached under a fixed key, so later calls
                    // skip loadClass and getMethod.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val adjust = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), adjust, (adjust + 1).toByte().toShort(), name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown to show the real error,
                    // and other failures are rethrown unchanged.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    var step = ReflectionCache.methods.get(-508744446)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                // A full copy is needed because both halves are written back into chars, which
                // would otherwise overwrite chars not yet read.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(
                    copy,
                    0,
                    chars,
                    length - state.rotation,
                    state.rotation
                )
                System.arraycopy(
                    copy,
                    state.rotation,
                    chars,
                    0,
                    length - state.rotation
                )
            }
            // Reversal runs after rotation: abcde with rotation 2 and reverse gives baedc, not the
            // result of reversing first.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                cursorA = (cursorB + 125) % 128
                while (state.index < length) {
                    reversed[state.index] =
                        chars[(length - state.index) - 1]
                    try {
                        var step = ReflectionCache.methods.get(-508744446)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val str = String(chars)
            cursorB = (cursorA + 25) % 128
            out[0] = str
        }

        // Builds a short name from a running sum over NAME_TABLE, one byte per char.
        private fun decodeName(seed: Short, start: Byte, size: Short, out: Array<Any?>) {
            // Length and the first byte come from size and seed. Each later byte is the previous
            // value plus the next NAME_TABLE entry, read from index start + 5 onward, because
            // position is incremented before each read.
            val length = 1 - size * 4
            var value = 122 - seed * 4
            val table = NAME_TABLE
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value = last + position
            }
            while (true) {
                // toByte keeps only the low 8 bits, and ISO_8859_1 maps each byte to exactly one
                // char, so the string has length chars.
                bytes[index] = value.toByte()
                // The method returns right after writing the byte at last, so the table is read
                // length - 1 times.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[position]
                index++
                value += delta
            }
        }
    }

    override fun hashCode(): Int {
        cursorC = (cursorD + 91) % 128
        // Uses the 31-multiplier mix. Objects that are equal have equal text and the same factory
        // instance, so they get the same hash.
        val result = text.hashCode() * 31 + factory.hashCode()
        cursorC = (cursorD + 31) % 128
        return result
    }

    fun readFactory(): ResultType {
        cursorC = (cursorD + 55) % 128
        val temporaryFactory = factory
        val next = cursorC + 39
        cursorD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return temporaryFactory
    }

    fun readText(): String {
        cursorD = (cursorC + 33) % 128
        val result = text
        val next = cursorC + 99
        cursorD = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is CountrySelectionResult) {
            cursorC = (cursorD + 31) % 128
            return false
        }
        if (text != other.text) { return false }
        // factory is compared by reference, not with equals, so two results holding equal but
        // distinct ResultType instances are unequal.
        if (factory !== other.factory) {
          cursorC = (cursorD + 55) % 128
            return false
        }

        return true
    }
}
