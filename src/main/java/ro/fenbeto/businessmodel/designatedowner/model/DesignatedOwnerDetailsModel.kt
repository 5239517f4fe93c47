/*
 * Holds a designated holder and its list of issue benefits as a Parceler-annotated data class. Its
 * toString places three decoded text pieces around the two fields. Each piece comes from
 * decodeChars, which shifts every source char, maps it through a method found by reflection and
 * cached in ReflectionCache, then may rotate and reverse the buffer.
 */
package ro.fenbeto.businessmodel.designatedowner.model

import java.lang.reflect.Method
import org.parceler.Parcel
import shared.CharCipherState
import shared.ReflectionCache

@Parcel
data class DesignatedOwnerDetailsModel(
        val designatedHolder: DesignatedOwnerModel,
        val issueBenefits: List<IssueBenefitsModel>) {

    override fun toString(): String {
        // Each decoded piece is interned, so repeated toString calls share one String instance per
        // piece.
        return decodeChars(true, 20, charArrayOf(), 45, 189).intern() + designatedHolder +
                decodeChars(false, 9, charArrayOf(), 16, 183).intern() + issueBenefits +
                decodeChars(true, 1, charArrayOf('\u0000'), 1, 130).intern()
    }

    companion object {
        private const val DECODE_KEY = 661538687
        private val charNameBytes: ByteArray = byteArrayOf()

        // Decodes an obfuscated string: each char is shifted by the offset and mapped through a
        // method resolved at runtime, then the result is optionally rotated and reversed.
        private fun decodeChars(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            // After setting state.index to 0, neither loop increments it; both rely on nextChar to
            // move it forward.
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val ch = result[position]
                result[position] = try {
                    // The Method is resolved once and stored under a fixed key, so later chars and
                    // later calls skip class loading and getMethod.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(charMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, ch.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors from the target in InvocationTargetException; the
                    // cause is rethrown so the original error surfaces, or the throwable itself
                    // when it has no cause.
                    throw e.cause ?: e
                }
                nextChar(state)
            }
            // This rotates left by rotation places, and rotation must not exceed length or
            // arraycopy throws. With length 5 and rotation 2, "abcde" becomes "cdeab"; a rotation
            // of 0 or less skips the step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                // The copy is needed because both moves read the unrotated order while overwriting
                // result.
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the "cdeab" example ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    nextChar(state)
                }
                result = reversed
            }
            return String(result)
        }

        // Advances the cipher state through a method resolved at runtime.
        private fun nextChar(state: CharCipherState) {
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

        // Builds a method name from charNameBytes; each byte becomes one char (high byte zero).
        private fun charMethodName(count: Byte, start: Byte, base: Int): String {
            // Length is count * 3 + 1, so count 0 yields just the starting value as one char and
            // never reads charNameBytes. Each further char adds the next source byte to the
            // previous value.
            var index = 4 - start * 4
            var value = 122 - base * 4
            val length = count * 3 + 1
            val source = charNameBytes
            val out = ByteArray(length)
            var written = 0
            while (true) {
                out[written] = value.toByte()
                written++
                if (written == length) {
                    // Masking with 0xff turns negative bytes into codes 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                index++
            }
        }
    }
}
