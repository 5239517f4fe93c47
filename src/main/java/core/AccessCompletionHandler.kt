/*
 * Holds a map of offer lists keyed by string plus a provider type string, and renders them in
 * toString by putting three runtime-built text pieces around the two values. Each piece comes from
 * decodeString. It offsets each char, passes the char through a transform method that is looked up
 * by reflection and cached in ReflectionCache, then rotates the array and may reverse it.
 * decodeName supplies that method's name from the nameData byte table. Results come back through
 * one-slot arrays that the caller reads after each call.
 */
package core

import java.lang.reflect.Method
import o.alt1.CipherState

data class AccessCompletionHandler(
    val offers: Map<String, List<Offer>>,
    val providerType: String,
) {
    /**
     * The output is prefix, offers, separator, providerType and suffix, in that order, and each
     * generated piece is interned before it is appended.
     */
    override fun toString(): String {
        val offers = this.offers
        val providerType = this.providerType
        // Single-slot out-parameter: decodeString stores its String in index 0, which is read and
        // cast right after the call.
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(true, 25, charArrayOf(), 28, 197, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(offers)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(false, 11, charArrayOf(), 15, 194, separatorOut)
        builder.append((separatorOut[0] as String).intern()).append(providerType)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 140, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    companion object {
        private val nameData: ByteArray
        private val charKey: Int

        init {
            // Passed as the second argument of the reflective transform for every char that
            // decodeString produces.
            charKey = 661538629
            nameData = byteArrayOf()
        }

        /**
         * Shifts each source char by [offset], maps it through a reflectively resolved
         * transform with [charKey], then rotates by [shift] and optionally reverses the result.
         */
        private fun decodeString(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Carries the loop index, the current char code and the shift, and is handed to the
            // reflective step call on every pass.
            val state = CipherState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index].code
                // Adds offset to the source char code, so a code of 5 with offset 28 becomes 33
                // before the transform runs.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val value = chars[position]
                try {
                    // The resolved Method is stored under a fixed key, so class loading and name
                    // building happen only on the first call.
                    var transform = ReflectionCache.methodCache[2055536084]
                    if (transform == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second, nameOut)
                        transform = clazz.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = transform
                    }
                    // Invoked with a null receiver, so the target must be static; the returned
                    // Char replaces the offset char.
                    chars[position] = (transform as Method).invoke(null, value.code, charKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause of an invocation failure, or the error itself
                    // when it has no cause.
                    throw e.cause ?: e
                }
                try {
                    // The while loop never changes state.index itself, so the loop can only end if
                    // this call advances the index.
                    var constructor = ReflectionCache.methodCache[-508744446]
                    if (constructor == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>
                        constructor = clazz.getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = constructor
                    }
                    (constructor as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, so length 5 with shift 2 turns "abcde" into "cdeab"; shift
            // must not exceed length.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (!reverse) {
                os(out, chars)
            } else {
                // Fills reversed from the end of chars, using the same cached step call to move
                // state.index forward.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < reversed.size) {
                    reversed[state.index] = chars[(chars.size) - state.index - 1]
                    try {
                        val step = ReflectionCache.methodCache[-508744446]
                            ?: (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            ).also {
                                ReflectionCache.methodCache[-508744446] = it
                            }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                System.arraycopy(reversed, 0, chars, 0, length)
                os(out, chars)
            }
        }

        private fun os(out: Array<Any?>, chars: CharArray) {
            // Wraps the finished char array in a new String.
            out[0] = String(chars)
        }

        /** Builds a reflective method name from [nameData]. */
        private fun decodeName(positionBase: Byte, lengthFactor: Short, valueFactor: Byte, out: Array<Any?>) {
            // The code reads length as 1 - 2 * lengthFactor, so a lengthFactor of 0 gives a
            // one-byte name; value starts at 122 minus three times valueFactor.
            var value = 122 - valueFactor * 3
            val data: ByteArray? = nameData
            val length = 1 - lengthFactor * 2
            var position = positionBase + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (data == null) {
                // When no table is present, the first byte is set to last minus the starting
                // position.
                value = last + -position
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // high byte 0: each byte maps to one char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus a table byte, and position is
                // advanced before each read.
                val step = data!![position]
                index++
                value += -step
            }
        }
    }
}
