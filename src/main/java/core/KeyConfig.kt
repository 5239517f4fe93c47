/*
 * KeyConfig holds an immutable prefix, suffix and enabled flag and offers getters, field-by-field
 * equality and a hash built from all three fields. Its toString gets four literal fragments from
 * the companion's decode routine and interleaves them with the field values. decode builds each
 * fragment one char at a time through a method found by reflection and cached in
 * ReflectionCache.methodCache, then can rotate and reverse the chars. Most members also update the
 * companion counters stateA and stateB, which every instance shares and which are kept as
 * remainders of 128.
 */
package core

import java.lang.reflect.Method

class KeyConfig(
    private val prefix: String,
    private val suffix: String,
    private val enabled: Boolean
) {
    /**
     * The byte argument is ignored, so this gives an empty prefix, an empty suffix and a disabled
     * flag.
     */
    constructor(ignored: Byte) : this("", "", false)

    /**
     * Passes a zero byte on, so a no-argument instance equals KeyConfig("", "", false).
     */
    constructor() : this(0.toByte())

    fun getPrefix(): String {
        // Counter trace from the start values: stateB 0 makes stateA (0 + 103) % 128 = 103, and
        // then stateB becomes (103 + 45) % 128 = 20.
        val i = stateB + 103
        stateA = i % 128
        val result = prefix
        val i2 = stateA + 45
        stateB = i2 % 128
        return result
    }

    fun getSuffix(): String {
        val i = stateB + 123
        stateA = i % 128
        val result = suffix
        val i2 = stateB + 113
        stateA = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    fun isEnabled(): Boolean {
        val i = stateB + 21
        stateA = i % 128
        val result = enabled
        val i2 = stateB + 115
        stateA = i2 % 128
        return result
    }

    override fun toString(): String {
        // The fields are copied to locals before any fragment is built, and the output order is
        // fragment, prefix, fragment, suffix, fragment, enabled flag, closing fragment.
        val prefix2 = prefix
        val suffix2 = suffix
        val enabled2 = enabled
        val out = arrayOfNulls<Any>(1)
        // Each decode call leaves its fragment in out[0], and the fragment is interned before it
        // is appended.
        decode(false, 9, charArrayOf(), 32, 242, out)
        val sb = StringBuilder((out[0] as String).intern()).append(prefix2)
        val out2 = arrayOfNulls<Any>(1)
        decode(true, 8, charArrayOf(), 17, 238, out2)
        val sb2 = sb.append((out2[0] as String).intern()).append(suffix2)
        val out3 = arrayOfNulls<Any>(1)
        decode(false, 3, charArrayOf(), 11, 234, out3)
        val sb3 = sb2.append((out3[0] as String).intern()).append(enabled2)
        val out4 = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf('\u0000'), 1, 185, out4)
        val s = sb3.append((out4[0] as String).intern()).toString()
        val i = stateA + 35
        stateB = i % 128
        return s
    }

    override fun hashCode(): Int {
        val i = stateB + 113
        stateA = i % 128
        // Uses the same fields as equals, so equal instances hash alike; the no-argument instance
        // gives (0 * 31 + 0) * 31 + 1237 = 1237, since false hashes to 1237.
        val result = ((prefix.hashCode() * 31) + suffix.hashCode()) * 31 + enabled.hashCode()
        val i2 = stateB + 83
        stateA = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var z = true
        val i = stateA + 71
        stateB = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
            if (this === other) {
                return z
            }
        } else if (this === other) {
            return z
        }
        // Any other type, and null, compares unequal.
        if (other !is KeyConfig) {
            z = false
        } else {
            val key = other
            // Fields are compared in the order prefix, suffix, enabled, and the first mismatch
            // returns false.
            if (prefix != key.prefix) {
                z = false
                return z
            }
            if (suffix != key.suffix) {
                val i1 = stateB + 107
                stateA = i1 % 128
                z = false
                return z
            }
            if (enabled != key.enabled) {
                z = false
                return z
            }
            val i1 = stateA + 77
            stateB = i1 % 128
            return z
        }
        return z
    }

    private companion object {
        private val keyBytes = byteArrayOf()
        private const val NAME_SEED = 133
        /**
         * decodeCounterA and decodeCounterB are used only by decode, while stateA and stateB are
         * used by the instance methods.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateB = 0
        private var stateA = 1
        private const val CHAR_KEY = 661538742

        /**
         * Builds a string from [input]: each char is shifted by [shift] and passed through a
         * reflectively loaded transform, then the result is optionally rotated and reversed.
         * The string is stored in out[0].
         */
        private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, shift: Int, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each char is shifted before it is transformed; for example, code 0 with shift
                // 185 becomes 185.
                chars[state.index] = (state.current.code + shift).toChar()
                val pos = state.index
                val c = chars[pos]
                val transformed: Char = try {
                    // The method is resolved only on a cache miss, so later chars and later calls
                    // reuse the cached Method under the same key.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, b1.toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, and
                    // rethrowing its cause reports the underlying exception instead of the
                    // wrapper.
                    throw e.cause ?: e
                }
                chars[pos] = transformed
                advance(state)
            }
            // This rotates the chars left by rotation: the first rotation chars go to the end. For
            // example, abcde with rotation 2 becomes cdeab. rotation must not exceed length, or
            // arraycopy throws.
            if (rotation > 0) {
                val i4 = decodeCounterB + 45
                decodeCounterA = i4 % 128
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            if (reverse) {
                val i4 = decodeCounterB + 25
                decodeCounterA = i4 % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val i7 = decodeCounterA + 21
                    decodeCounterB = i7 % 128
                    if (i7 % 2 == 0) {
                        reversed[state.index] = chars[(state.index + length) shr 0]
                    } else {
                        // This writes the chars back in reverse order, so abc becomes cba.
                        reversed[state.index] = chars[length - state.index - 1]
                    }
                    advance(state)
                }
                chars = reversed
            }
            val s = String(chars)
            val i3 = decodeCounterA + 101
            decodeCounterB = i3 % 128
            if (i3 % 2 == 0) {
                val trap = 16 / 0
                out[0] = s
            } else {
                out[0] = s
            }
        }

        // Moves the decode state on through a reflectively loaded method.
        private fun advance(state: DecodeState) {
            try {
                // The method is looked up and cached the same way as in decode, under its own key,
                // and state is passed as both arguments.
                var method: Any? = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from keyBytes; each byte becomes one char (high byte 0).
        private fun decodeName(start: Short, size: Byte, offset: Int, out: Array<Any?>) {
            // With the zero arguments that decode passes, value is 122, length is 1 and last is 0,
            // so the loop stores that one value and returns before reading keyBytes.
            var value = 122 - start * 4
            val bs: ByteArray? = keyBytes
            val length = 1 - size * 2
            var index = offset * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (bs == null) {
                pos = 0
                value = last + -value
                index++
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Masking with 0xff maps a negative byte to a char code from 128 to 255 rather
                    // than a sign-extended value.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                value += -bs!![index]
                index++
            }
        }
    }
}
