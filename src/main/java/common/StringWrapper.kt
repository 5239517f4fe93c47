/*
 * Wraps one String and compares and hashes wrappers by that string's content. toString builds its
 * text from a decoded prefix, the wrapped value and a decoded suffix. decode shifts each char by
 * an offset and maps it through a method found by reflection and cached in MethodCache, then can
 * rotate and reverse the result; decodeName builds a method name as running sums over a byte
 * table. The public members also update the counters in the companion object, which are plain
 * static vars shared by all instances with no synchronization.
 */
package common

import java.lang.reflect.Method

class StringWrapper(private val value: String) {
    companion object {
        // Byte table read by decodeName
        private val decodeTable = byteArrayOf()
        private val tableSeed = 212

        // Opaque-predicate counters; some of their parities lead into deliberate exceptions
        private var decodeParity = 0
        private var decodeStep = 1
        private var parity = 0
        private var step = 1

        // Second argument of the reflectively resolved char mapping
        private var charKey = 661538610

        /**
         * Decodes [length] chars of [input]: each char is shifted by [offset] and mapped through a
         * reflectively resolved method, then the result is optionally rotated by [rotation] and
         * reversed. The decoded string is stored in out[0].
         */
        private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The loop bodies never change state.index themselves, so both loops depend on the
            // method invoked with state to move it forward.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // The shift happens before mapping, so the mapped method sees the shifted code;
                // for example 'A' (65) with offset 119 reaches it as 184.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val key = charKey
                try {
                    // Each resolved Method is cached under a fixed int key, so reflection runs
                    // only on the first call and later calls reuse the stored Method.
                    var mapping = MethodCache.methods[2055536084]
                    if (mapping == null) {
                        val type = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), nameOut)
                        mapping = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[2055536084] = mapping
                    }
                    chars[position] = (mapping as Method).invoke(null, chars[position].code, key) as Char
                } catch (e: Throwable) {
                    // Invoke wraps failures of the called method, so the cause is rethrown to
                    // surface the original exception; other reflection errors have no cause and
                    // are rethrown as they are.
                    throw e.cause ?: e
                }
                try {
                    var advance = MethodCache.methods[-508744446]
                    if (advance == null) {
                        advance = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-508744446] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places: the first rotation chars move to the end and the
            // rest move to the front, so "abcde" with 2 becomes "cdeab". A rotation larger than
            // length makes length - shift negative and arraycopy throws.
            if (rotation > 0) {
                val counter = decodeStep + 89
                decodeParity = counter % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val counter = decodeStep + 73
                decodeParity = counter % 128
                val reversed = CharArray(length)
                // The first loop left index at length, so it must restart at 0 here.
                state.index = 0
                while (state.index < length) {
                    // Position i takes char length - 1 - i, so "abc" becomes "cba".
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = MethodCache.methods[-508744446]
                        if (advance == null) {
                            advance = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-508744446] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        private fun decodeName(seed: Byte, start: Int, base: Short, out: Array<Any?>) {
            // Each output byte is the previous one plus the next table byte. The first byte is
            // base * 2 + 122, and table reading starts at start * 3 + 4. Size is 1 - seed * 4, so
            // seed -1 gives 5 bytes, and a positive seed gives a negative size.
            var current = base * 2 + 122
            var index = start * 3 + 4
            val table = decodeTable
            val size = 1 - seed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                current += index
                index++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so a running sum past the byte range wraps
                // around.
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = table[index]
                position++
                current += next
                index++
            }
        }
    }

    override fun toString(): String {
        val name = value
        val prefixOut = arrayOfNulls<Any>(1)
        decode(false, 13, charArrayOf(), 56, 119, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // The result is always prefix + value + suffix, and both pieces are decoded again on every
        // call. Interning makes equal decoded strings share one pooled instance.
        val sb = StringBuilder(prefix).append(name)
        val suffixOut = arrayOfNulls<Any>(1)
        // With length 1, both the one-char rotation and the reversal leave the char in place, so
        // only the offset 61 and the mapping affect the suffix.
        decode(true, 1, charArrayOf('\u0000'), 1, 61, suffixOut)
        val result = sb.append((suffixOut[0] as String).intern()).toString()
        val counter = step + 115
        parity = counter % 128
        return result
    }

    override fun hashCode(): Int {
        val counter = step + 23
        parity = counter % 128
        val hashCode: Int
        if (counter % 2 != 0) {
            hashCode = value.hashCode()
            4 / 0
        } else {
            // The hash is the wrapped string's hash, matching equals, so equal wrappers hash
            // alike.
            hashCode = value.hashCode()
        }
        val next = step + 29
        parity = next % 128
        if (next % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        return hashCode
    }

    /**
     * Returns the wrapped string unchanged, while advancing step from parity.
     */
    fun value(): String {
        val counter = parity + 25
        step = counter % 128
        val str = value
        if (counter % 2 == 0) {
            51 / 0
        }
        val next = parity + 73
        step = next % 128
        return str
    }

    /**
     * Identity gives true at once. Null and non-StringWrapper arguments give false. Otherwise the
     * result follows string content equality.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val counter = parity + 125
            step = counter % 128
        } else if (other !is StringWrapper) {
            result = false
        } else if (value != other.value) {
            val counter = parity + 9
            step = counter % 128
            result = false
        }
        return result
    }
}
