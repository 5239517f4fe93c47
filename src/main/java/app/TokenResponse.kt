/*
 * Holds the outcome of a token request: an error flag, an optional error description, a unique
 * token reference and a PassportCaptureStepBuilder payload, each read through a getter. equals and
 * hashCode both use all four fields, so equal objects also hash alike. toString places the field
 * values between string literals that the companion's decryptString builds at run time.
 */
package app

import java.lang.reflect.Method

public class TokenResponse {
    private var error: Boolean = false
    private var errorDescription: String? = null
    private var tokenInfo: PassportCaptureStepBuilder? = null
    private var tokenUniqueReference: String? = null
    public override fun toString(): String {
        val factory = this
        val error = factory.error
        val errorDescription = factory.errorDescription
        val tokenUniqueReference = factory.tokenUniqueReference
        val tokenInfo = factory.tokenInfo
        // The decoded literals sit between the fields in the order error, errorDescription,
        // tokenUniqueReference, tokenInfo; intern() returns the pooled canonical instance of each
        // decoded string.
        val s = decryptString(charArrayOf(), 0).intern() + error + decryptString(charArrayOf(), 0).intern() + errorDescription + decryptString(charArrayOf(), 0).intern() + tokenUniqueReference + decryptString(charArrayOf(), 0).intern() + tokenInfo + decryptString(charArrayOf(), 0).intern()
        return s
    }

    public override fun hashCode(): Int {
        val factory = this
        // The fields are folded in with the usual multiplier 31, starting from error; the !!
        // operators make this throw NullPointerException when errorDescription,
        // tokenUniqueReference or tokenInfo is null.
        val i1 = ((factory.error.hashCode() * 31 + factory.errorDescription!!.hashCode()) * 31 + factory.tokenUniqueReference!!.hashCode()) * 31 + factory.tokenInfo!!.hashCode()
        return i1
    }

    public fun isError(): Boolean {
        val factory = this
        return factory.error
    }

    public override fun equals(other: Any?): Boolean {
        val factory = this
        if (factory === other) {
            return true
        }
        var z = false
        if (other !is TokenResponse) {
            return false
        }
        val factory2 = other
        if (factory.error != factory2.error) {
            return z
        }
        // z stays false on any mismatch; Kotlin's == on these nullable fields treats two nulls as
        // equal.
        if (factory.errorDescription == factory2.errorDescription) {
            if (factory.tokenUniqueReference == factory2.tokenUniqueReference) {
                if (factory.tokenInfo == factory2.tokenInfo) {
                    z = true
                }
            }
        }
        return z
    }

    public fun getTokenInfo(): PassportCaptureStepBuilder? {
        val factory = this
        return factory.tokenInfo
    }

    public fun getErrorDescription(): String? {
        val factory = this
        return factory.errorDescription
    }

    public fun getTokenUniqueReference(): String? {
        val factory = this
        return factory.tokenUniqueReference
    }

    private companion object {
        private const val CIPHER_KEY: Long = 2442674214312655208L

        // Decodes an encoded string literal; each character is transformed by a reflectively resolved
        // method, and the first four characters of the decoded buffer are dropped.
        private fun decryptString(encrypted: CharArray, offset: Int): String {
            val state = MRTDData()
            // The key given to MRTDData.decode is CIPHER_KEY xored with a fixed constant; the
            // first four characters of the result act as a rotating key for the rest.
            val chars = MRTDData.decode(CIPHER_KEY xor 0xc2633718d77256e4uL.toLong(), encrypted, offset)
            state.index = 4
            while (state.index < chars.size) {
                // position counts output characters from zero, e.g. index 6 gives position 2.
                state.position = state.index - 4
                val target = state.index
                // Each character is xored with one of the four leading characters in turn: index 6
                // uses chars[2] and index 9 uses chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val charValue: Char
                try {
                    // The resolved Method is cached under a fixed integer key, so the reflective
                    // lookup happens once and later calls reuse it.
                    var charMethod = ReflectionCache.methodCache.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, charMethod)
                    }
                    charValue = (charMethod as Method).invoke(null, mixed, position, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the underlying exception.
                    throw e.cause ?: e
                }
                chars[target] = charValue
                try {
                    var stepMethod = ReflectionCache.methodCache.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are skipped, so an array of length n yields a string of
            // length n - 4.
            return String(chars, 4, chars.size - 4)
        }
    }
}
