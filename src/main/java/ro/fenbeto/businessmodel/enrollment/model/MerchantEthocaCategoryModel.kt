/*
 * Holds a merchant category as a mutable pair of code and description, annotated @Parcel so its
 * Parceler wrapper can move it through Android parcels. toString joins the two values between
 * pieces of text produced by decode. decode runs each input char through a reflectively loaded
 * routine, then masks the results with a key derived from cipherKey.
 */
package ro.fenbeto.businessmodel.enrollment.model

import java.lang.reflect.Method
import org.parceler.Parcel
import runtime.CharDecoderState
import runtime.ReflectionCache

@Parcel
data class MerchantEthocaCategoryModel(
    var code: String,
    var description: String
) {
    override fun toString(): String {
        // Three decoded literals are placed around code and description. intern returns the pooled
        // canonical copy of each literal.
        return decode(charArrayOf(), 24329).intern() + code +
                decode(charArrayOf(), 64333).intern() + description +
                decode(charArrayOf('\ucb27'), 30089).intern()
    }

    companion object {
        private val cipherKey = -2758426124078558528L

        // Decodes an obfuscated string; every character passes through a reflectively loaded routine.
        private fun decode(chars: CharArray, key: Int): String {
            val state = CharDecoderState()
            state.key = key
            // Two passes are made: the first fills values from the reflected routine, and the
            // second narrows each Long to a Char.
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is cipherKey XORed with a constant. Only the low 16 bits of the result
                // survive the toInt().toChar() narrowing in the second pass.
                values[index] = value xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                // The index moves only through advance, so both loops end only if that routine
                // increments state.index.
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the decoder state to the next character.
        private fun advance(state: CharDecoderState) {
            try {
                // The lookup is cached under a fixed key, the same way as the lookups in decode.
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwrapping the cause surfaces the invoked routine's own exception rather than
                // the reflection wrapper.
                throw e.cause ?: e
            }
        }
    }
}
