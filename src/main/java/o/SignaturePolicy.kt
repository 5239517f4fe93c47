/*
 * Holds a view state made of a boolean StateValue and an eligibility-model StateValue, with a
 * no-argument constructor supplying defaults and a companion helper that swaps in a new model. Its
 * toString joins three text pieces decoded at runtime by the companion's decoder around the flag
 * and model values. The decoder depends on the key that the companion initializer assigns.
 */
package o

import shared.StateValue
import shared.ViewState

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.new_personal_data_update.NewUpdateDataEligibilityModel

data class SignaturePolicy(
    val flag: StateValue<Boolean>,
    val model: StateValue<NewUpdateDataEligibilityModel>
) : ViewState {

    /**
     * Defaults are a false flag and the model's empty() instance.
     */
    constructor() : this(
        flag = StateValue(false),
        model = StateValue(NewUpdateDataEligibilityModel.empty())
    )

    /**
     * Each piece is decoded into a one-slot array, cast to String and interned, with the flag
     * placed after the first piece and the model after the second.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(flag)
        val separator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, separator)
        builder.append((separator[0] as String).intern()).append(model)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private fun initKey() {
            key = 5032949391922714642L
        }
        private var key = 0L

        /**
         * Returns a copy with only model replaced, so the receiver stays unchanged and its flag
         * StateValue is reused by the copy.
         */
        @JvmStatic
        fun read(id: SignaturePolicy, available: StateValue<NewUpdateDataEligibilityModel>): SignaturePolicy =
            id.copy(model = available)

        // Decodes an encoded string literal and stores the result in out[0].
        private fun decryptString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            // -0x3d9cc8e7288da91cL is 0xc2633718d77256e4 as a signed long
            val decoded = DecoderState.prepare(key xor -0x3d9cc8e7288da91cL, chars, offset)
            state.position = 4
            // Characters from index 4 onward are decoded in place; each is first XORed with one of
            // the first four characters (index % 4), then passed with its offset and the key to
            // the cached method.
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                try {
                    // Decoding helpers are resolved reflectively and cached by id.
                    var decodeMethod = ReflectionCache.methods[-1783642377]
                    // Each method is looked up once and cached under its id, so later decodes skip
                    // the reflective lookup.
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = decodeMethod
                    }
                    decoded[index] = (decodeMethod as Method).invoke(null, mixed, state.offset.toLong(), key) as Char
                    var stepMethod = ReflectionCache.methods[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures, so the underlying cause is rethrown when there
                    // is one.
                    throw e.cause ?: e
                }
            }
            // Drops the first four characters. For example, a decoded array of 10 characters
            // yields a 6-character string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Runs after key's own initializer, which comes earlier in declaration order, so decoding
         * sees the value initKey assigns instead of 0.
         */
        init {
            initKey()
        }
    }
}
