/*
 * Keys a request by transaction uuid, url and parameters, with equality and hashing based on these
 * fields. equals and hashCode use the same three fields, so equal keys hash alike. toString joins
 * the field values with constant pieces that decrypt decodes one character at a time over a
 * CipherState. transform and advance each resolve their Method reflectively once, cache it in
 * MethodRegistry and reuse it afterwards.
 */
package app

import java.lang.reflect.Method

class RequestKey(
    val p2pRecurrenceTxnUuid: String,
    val url: String,
    val parameters: RequestParameters,
) {
    /**
     * Folds the field hashes with multiplier 31. For example, field hashes 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var hash = p2pRecurrenceTxnUuid.hashCode()
        hash = hash * 31 + url.hashCode()
        hash = hash * 31 + parameters.hashCode()
        return hash
    }

    override fun toString(): String {
        val txnUuid = p2pRecurrenceTxnUuid
        val requestUrl = url
        val parameters = parameters
        // Puts a decoded piece before each field value and one after the last. Every decoded piece
        // is interned.
        return decrypt(charArrayOf(), 51109).intern() + txnUuid +
            decrypt(charArrayOf(), 24533).intern() + requestUrl +
            decrypt(charArrayOf(), 33247).intern() + parameters +
            decrypt(charArrayOf('\uc14f'), 61609).intern()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // The identity check comes first. The type check then smart-casts other, so the else
            // branch can compare its fields directly.
            this === other -> true
            other !is RequestKey -> false
            else -> p2pRecurrenceTxnUuid == other.p2pRecurrenceTxnUuid &&
                    url == other.url && parameters == other.parameters
        }
    }

    private companion object {
        private const val XOR_KEY = 359567441934735528L

        // Decodes an encoded string constant; each character is transformed by a reflectively
        // resolved helper and then masked with the xor key.
        private fun decrypt(chars: CharArray, key: Int): String {
            // transform and advance both read and update the state's key and index. Both loops end
            // only if advance raises state.index.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                // The mask is the xor of two constants and is applied to every transformed value
                // before it is stored.
                values[index] = transform(c, state) xor (XOR_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transform(c: Char, state: CipherState): Long {
            try {
                // On a cache miss the class is loaded and the Method resolved, then stored under
                // this fixed key so later calls skip the lookup.
                var method = MethodRegistry.cache[1402162071]
                if (method == null) {
                    method = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodRegistry.cache[1402162071] = method
                }
                // The method is called statically, with a null receiver, taking the char code and
                // the state twice. Its boxed Long result is cast back to Long.
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps the helper's exceptions. Rethrowing the cause brings back the
                // helper's own exception, or the caught one when there is no cause.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next character.
        private fun advance(state: CipherState) {
            try {
                var method = MethodRegistry.cache[-1754542114]
                if (method == null) {
                    method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodRegistry.cache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps the cause in the same way as transform.
                throw e.cause ?: e
            }
        }
    }
}
