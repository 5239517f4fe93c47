/*
 * Holds two nullable eligibility flags, both false by default, and prints them in toString between
 * three text pieces that the companion's decrypt builds on each call. decrypt walks a char array
 * with one shared StringCipherState. It maps each char through a reflectively loaded helper, masks
 * the result, and moves the index through a second helper. A second pass turns the masked longs
 * into chars and writes the string into the caller's one-slot array.
 */
package o

import java.lang.reflect.Method

data class EligibilityStatus(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "onboardingEligibilityBT")
    val onboardingEligibilityBT: Boolean? = false,
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "tradingEligibilityBT")
    val tradingEligibilityBT: Boolean? = false
) {
    override fun toString(): String {
        // Each piece comes back through a one-element array because decrypt returns nothing.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 23879, prefix)
        val separator = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 25717, separator)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\uf10a'), 58679, suffix)
        // A null flag is appended as the text null, since append receives a boxed Boolean.
        return StringBuilder((prefix[0] as String).intern())
            .append(onboardingEligibilityBT)
            .append((separator[0] as String).intern())
            .append(tradingEligibilityBT)
            .append((suffix[0] as String).intern())
            .toString()
    }

    private companion object {
        private const val STRING_KEY = -8754686068047877907L

        // Decodes an encoded string through reflectively loaded helpers; the result is stored in out[0].
        private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
            // One state object carries the key and the loop index to both helpers, which receive
            // it as their arguments.
            val state = StringCipherState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            // Nothing in this loop sets state.index directly, so the loop ends only because the
            // advance helper changes it.
            while (state.index < chars.size) {
                // The slot is read here so the store below uses the index from before the helper
                // calls.
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The looked-up Method is cached under a fixed key, so reflection runs only on
                    // the first char.
                    var transform: Any? = StringCipherMethods.methodCache[1402162071]
                    if (transform == null) {
                        transform = (StringCipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        StringCipherMethods.methodCache[1402162071] = transform
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the helper's own error.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with a fixed mask derived from STRING_KEY.
                decoded[index] = value xor (STRING_KEY xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var advance: Any? = StringCipherMethods.methodCache[-1754542114]
                    if (advance == null) {
                        advance = (StringCipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        StringCipherMethods.methodCache[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            // The index is reset because the first pass left it at the end.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each decoded long survive the conversion to Char.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var advance: Any? = StringCipherMethods.methodCache[-1754542114]
                    if (advance == null) {
                        advance = (StringCipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        StringCipherMethods.methodCache[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
