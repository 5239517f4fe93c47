/*
 * Holds a text value and an integer code and gives them value behaviour: destructuring through
 * component1 and component2, equality on both fields, a hash combining them, and a string form
 * that joins them with three pieces produced by decodeString. The companion keeps mutable counters
 * (stateIndex, stateRead, cursorA, cursorB) shared by all instances, and most members advance them
 * modulo 128 as they run. As a result, calls on any instance change what later calls on every
 * instance see. decodeString builds a String by mapping each char through a method found by
 * reflection and cached in ReflectCache.methodCache, then rotating and optionally reversing the
 * chars. decodeMethodName supplies the name used for that lookup.
 */
package o

import java.lang.reflect.Method

class CertReqMsg(
    private val text: String,
    private val code: Int,
) {

    operator fun component1(): String {
        // Stores the counter step in stateIndex before returning text. With stateRead at its
        // initial 1, i is 98, which is even, so text is returned and stateIndex becomes 98.
        val i = stateRead + 97
        stateIndex = i % 128
        val s = text
        if (i % 2 != 0) {
            throw ArithmeticException()
        }
        return s
    }

    operator fun component2(): Int {
        // Counters chain across both fields. With stateIndex at 0, i is 67, which is odd, so code
        // is taken and stateRead becomes 67. Then step is 120, which is even, so code is returned
        // and stateIndex becomes 120.
        val i = stateIndex + 67
        stateRead = i % 128
        val value = if (i % 2 == 0) {
            throw NullPointerException()
        } else {
            code
        }
        val step = stateRead + 53
        stateIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException()
        }
        return value
    }

    override fun toString(): String {
        val textValue = text
        val codeValue = code
        val prefixOut = arrayOfNulls<Any>(1)
        // Each decoded piece comes back through a one-element out array and is interned before
        // appending. The result is laid out as prefix, text, separator, code, suffix.
        decodeString(false, 27, charArrayOf(), 44, 218, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(textValue)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf(), 9, 201, separatorOut)
        val withCode = builder.append((separatorOut[0] as String).intern()).append(codeValue)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 160, suffixOut)
        val result = withCode.append((suffixOut[0] as String).intern()).toString()
        // Only the shared counter changes here; the string already built is not affected.
        val step = stateRead + 7
        stateIndex = step % 128
        if (step % 2 != 0) {
        }
        return result
    }

    override fun hashCode(): Int {
        // The parity of stateRead + 57 chooses the formula. With stateRead at 1, i is 58, which is
        // even, so the result is text.hashCode() * 31 + code.
        val i = stateRead + 57
        stateIndex = i % 128
        val result = if (i % 2 != 0) {
            text.hashCode() + 101 shr code.hashCode()
        } else {
            try {
                text.hashCode() * 31 + code.hashCode()
            } catch (e: Exception) {
                throw e
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        val i = stateRead + 13
        stateIndex = i % 128
        if (i % 2 != 0) {
        }
        // Identity short-circuits before any field comparison.
        if (this === other) {
            result = true
        } else if (other !is CertReqMsg) {
            val read = stateRead
            val step = read + 121
            stateIndex = step % 128
            if (step % 2 != 0) {
                result = true
            }
        } else {
            // Both fields must match for true. The text is compared first, and the code only when
            // the texts are equal.
            if (text == other.text) {
                if (code == other.code) {
                    val step = stateIndex + 77
                    stateRead = step % 128
                    if (step % 2 == 0) {
                    }
                    result = true
                }
            }
        }
        return result
    }

    companion object {
        private val dataBytes = byteArrayOf()
        private val dataSeed: Int = 19
        /**
         * cursorA and cursorB are advanced only inside decodeString. stateIndex and stateRead are
         * advanced by the instance methods.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateIndex: Int = 0
        private var stateRead: Int = 1
        /**
         * Passed as the second argument to the reflected per-char transform in decodeString.
         */
        private var writeSeed: Int = 661538641

        // Decodes the obfuscated chars of input into out[0]: shifts each char by offset,
        // passes it through a reflectively resolved transform, then rotates and optionally reverses.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // DecodeState carries index, cur and rem and is handed to the reflected call on each
            // pass. The loop body never increments state.index itself, so moving to the next char
            // depends on that invoked method.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cursorA + 37
                cursorB = step % 128
                if (step % 2 == 0) {
                }
                state.cur = input[state.index].code
                chars[state.index] = (state.cur + offset).toChar()
                val position = state.index
                val current = chars[position]
                val seed = writeSeed
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(current.code, seed)
                    // The Method is cached under a fixed integer key. Only the first call resolves
                    // the owner class through ReflectCache.loadClass and the name through
                    // decodeMethodName, and later calls reuse the cached Method.
                    var method = ReflectCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), zero, zero.toShort(), nameOut)
                        val found = owner.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
                        method = found
                        ReflectCache.methodCache.put(2055536084, found)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method. Rethrowing the cause lets
                    // the underlying exception reach the caller instead of the wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectCache.methodCache.get(-508744446)
                    if (method == null) {
                        val found = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        method = found
                        ReflectCache.methodCache.put(-508744446, found)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 has its first two
            // chars copied to the end and the remaining three to the front, giving "cdeab".
            // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rem = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rem, state.rem)
                System.arraycopy(copy, state.rem, chars, 0, length - state.rem)
                val step = cursorA + 115
                cursorB = step % 128
                if (step % 2 == 0) {
                }
            }
            val result: CharArray
            // Fills a new array from the end of chars, so "cdeab" becomes "baedc". As in the first
            // loop, state.index advances only through the reflected call.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectCache.methodCache.get(-508744446)
                        if (method == null) {
                            val found = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            method = found
                            ReflectCache.methodCache.put(-508744446, found)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds a name from dataBytes as running sums; each byte becomes one char (high byte 0).
        private fun decodeMethodName(count: Int, start: Byte, base: Short, out: Array<Any?>) {
            // With the all-zero arguments passed from decodeString, size is 1 and last is 0. The
            // loop stores value as the single byte and returns before reading dataBytes.
            var index = 3 - start * 4
            val size = count * 4 + 1
            val bs = dataBytes
            var value = base * 2 + 122
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bs == null) {
                value = last + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xff keeps each byte non-negative, so every char falls in the
                    // range 0 to 255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += bs[index]
                position = next
            }
        }
    }
}
