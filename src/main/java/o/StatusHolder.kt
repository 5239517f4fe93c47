/*
 * Wraps a Status value. Equality compares the wrapped status by reference, hashCode delegates to
 * it, and toString places it between a prefix and a suffix decoded on each call. decodeChars
 * shifts each char by an offset and replaces it using a reflectively loaded static method. It then
 * optionally rotates and reverses the array. decodeBytes builds that method's name when it is
 * first needed. Both reflected methods are kept in the shared ReflectionLoader.methodCache, so
 * class loading and lookup happen only when the cache has no entry.
 */
package o

import java.lang.reflect.Method

class StatusHolder(val status: Status) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(false, 37, charArrayOf(), 50, 193, prefix)
        // The prefix and suffix strings are interned, so repeated calls share one instance of
        // each. The output is prefix, then status, then suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(status)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(false, 1, charArrayOf('\u0000'), 1, 132, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusHolder) {
            return false
        }
        // This is a reference comparison, so holders wrapping equal but distinct Status objects
        // are unequal. hashCode stays consistent because identical references always give
        // identical hash codes.
        return status === other.status
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val lookupSeed = 661538685

        // Builds a Latin-1 string from the encoded byte table and stores it in out[0].
        private fun decodeBytes(positionSeed: Byte, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // The output length is lengthSeed * 2 + 1, so lengthSeed 2 gives 5 bytes. The first
            // byte is valueSeed * 4 + 122. Each later byte adds the table entry read after
            // position advances, truncated by toByte.
            var position = positionSeed + 4
            val length = lengthSeed * 2 + 1
            val encoded = encodedBytes
            var value = valueSeed * 4 + 122
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                index++
                if (index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += encoded[position]
            }
        }

        // Decodes an obfuscated char sequence and stores the resulting string in out[0].
        private fun decodeChars(
            reverse: Boolean,
            shiftValue: Int,
            source: CharArray,
            lengthValue: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // The state carries the index, current char and shift through the loop, and it is
            // handed to the reflected step method.
            val state = DecodeState()
            var result = CharArray(lengthValue)
            state.index = 0
            while (state.index < lengthValue) {
                state.current = source[state.index]
                // Adds the offset to the char code, so code 10 with offset 50 becomes 60. toChar
                // wraps values past 65535.
                result[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val literal = result[index].code
                try {
                    // On a cache miss, the class is loaded, the method name is built by
                    // decodeBytes, and a static method taking two ints is looked up and cached.
                    var method = ReflectionLoader.methodCache[2055536084]
                    if (method == null) {
                        val reflect = ReflectionLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val b = (-1).toByte()
                        val b2 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b2, b2, name)
                        method = reflect.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionLoader.methodCache[2055536084] = method
                    }
                    result[index] = (method as Method).invoke(null, literal, lookupSeed) as Char
                } catch (error: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException raised by invoke,
                    // so callers see the exception thrown inside the method itself.
                    throw error.cause ?: error
                }
                // The reflected step advances the decode position.
                try {
                    // Nothing else in the loop changes state.index, so without this call the loop
                    // would not end.
                    var step = ReflectionLoader.methodCache[-508744446]
                    if (step == null) {
                        step = (ReflectionLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache[-508744446] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Rotates left by shiftValue. With length 5 and shift 2, abcde becomes cdeab, with the
            // first two chars moved to the end. shiftValue must not exceed lengthValue, or
            // arraycopy throws.
            if (shiftValue > 0) {
                state.shiftValue = shiftValue
                val copy = CharArray(lengthValue)
                System.arraycopy(result, 0, copy, 0, lengthValue)
                val arrayCopy = copy
                System.arraycopy(copy, 0, result, lengthValue - state.shiftValue, state.shiftValue)
                System.arraycopy(arrayCopy, state.shiftValue, result, 0, lengthValue - state.shiftValue)
            }
            // Reverses the array, again relying on the reflected step to advance state.index.
            if (reverse) {
                val reversed = CharArray(lengthValue)
                state.index = 0
                while (state.index < lengthValue) {
                    reversed[state.index] = result[lengthValue - state.index - 1]
                    try {
                        var step = ReflectionLoader.methodCache[-508744446]
                        if (step == null) {
                            step = (ReflectionLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache[-508744446] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                result = reversed
            }
            val decoded = String(result)
            // The string is returned through out[0], the same way decodeBytes returns its result.
            out[0] = decoded
        }
    }
}
