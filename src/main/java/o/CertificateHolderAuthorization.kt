/*
 * Wraps a single string value in a holder whose equality and hash come only from that value. Its
 * string form puts the value between a prefix and a suffix that are decoded on every call.
 * Decoding runs through decryptString, which shifts each char, maps it through a method looked up
 * by reflection and cached in ReflectionRegistry, then can rotate and reverse the array.
 * decodeBytes builds the name of that reflected method.
 */
package o

import java.lang.reflect.Method

class CertificateHolderAuthorization(val value: String) {
    private companion object {
        /**
         * Byte table read by decodeBytes, where each byte is subtracted from the running char
         * value.
         */
        private val ENCODED_DATA = byteArrayOf()
        /**
         * Passed as the second argument to the reflected char transform for every char.
         */
        private const val CHAR_KEY = 661538714

        // Builds a string from the byte table, one char per byte (high byte zero)
        private fun decodeBytes(
            count: Int,
            offset: Int,
            base: Byte
        ): String {
            var position = -1
            // Reading starts just after this index because index is incremented before each read,
            // so base 0 reads from byte 4 and base 1 from byte 2.
            var index = 3 - base * 2
            val bytes = ENCODED_DATA
            // Value of the first char, so offset 1 starts four lower than offset 0.
            var current = 122 - offset * 4
            // Output length is count*4+1, so count 0 gives a one-char string and count 2 gives
            // nine chars.
            val size = count * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                out[position] = current.toByte()
                // Returns as soon as the last slot is written, so the byte table is read size-1
                // times.
                if (position == last) {
                    // Masking with 0xff keeps each char in 0..255 instead of sign-extending
                    // negative bytes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                current += -bytes[index]
            }
        }

        // Moves the decode state to the next char through a runtime-loaded method
        private fun advance(state: CharDecodeState) {
            try {
                // The method is resolved once for this key and then reused from methodCache on
                // later calls.
                var method = ReflectionRegistry.methodCache[-508744446]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper, so callers see the exception the invoked method
                // threw.
                throw e.cause ?: e
            }
        }

        // Shifts and transforms each char, then optionally rotates and reverses the result
        private fun decryptString(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            shift: Int
        ): String {
            val state = CharDecodeState()
            val decoded = CharArray(length)
            // state.index is only moved by advance, so the loop ends only if that call moves it
            // forward.
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The shift is added first, and the reflected transform then replaces this slot
                // with its result.
                decoded[state.index] = state.current + shift
                val position = state.index
                val value = decoded[position]
                try {
                    var method = ReflectionRegistry.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            decodeBytes(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[2055536084] = method
                    }
                    // The reflected call must return a Char, or the cast throws.
                    decoded[position] = (method as Method).invoke(null, value.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Rotates left by rotation. With length 5 and rotation 2, chars 0-1 move to slots 3-4
            // and chars 2-4 move to slots 0-2. A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                // The copy is needed because both arraycopy calls must read the order from before
                // the rotation.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Mirrors the index, so with length 3 slot 0 gets decoded[2].
                    result[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = decoded
            }
            return String(result)
        }
    }

    @Override
    override fun toString(): String {
        // intern returns the pooled instance for equal text, although decoding still runs on every
        // call.
        val prefix = decryptString(false, 40, charArrayOf(), 48, 286).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffix = decryptString(false, 1, charArrayOf('\u0000'), 1, 229).intern()
        return builder.append(suffix).toString()
    }

    @Override
    override fun hashCode(): Int {
        // Uses only value, matching equals, so equal holders hash alike.
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateHolderAuthorization) return false
        return value == other.value
    }
}
