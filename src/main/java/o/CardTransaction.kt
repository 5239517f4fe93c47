/*
 * Holds a card instance id, an optional merchant name and a transaction type, and compares and
 * hashes by all three values. toString joins four decoded text pieces with the field values. Each
 * piece comes from decrypt, which resolves its helper methods by reflection and caches them in
 * ReflectionCache.methods by integer key, so only the first call for a key pays for the lookup.
 */
package o

import java.lang.reflect.Method

class CardTransaction constructor(
    private val cardInstanceUuid: String,
    private val merchantName: String?,
    private val transactionType: String,
) {
    companion object {
        /**
         * Fixed key that is XORed into the seed for prepare and also passed unchanged to every
         * per-character helper call.
         */
        private val cipherKey = 837955904881394535L

        // Decodes an obfuscated string through reflectively loaded helpers; the result is stored in out[0].
        private fun decrypt(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            // Only the first four chars act as a rolling key: each later char is XORed with one of
            // them, and they are left out of the result.
            val decoded = CipherState.prepare(cipherKey xor -0x3D9CC8E7288DA91CL, chars, offset)
            // Starting at 4 means the key block is never overwritten.
            state.index = 4
            while (state.index < decoded.size) {
                // Offset is the position within the payload, so index 6 gives offset 2.
                state.offset = state.index - 4
                // The index is captured early because the loop body never increments it; only the
                // second helper call, which receives state, can move it.
                val target = state.index
                // The key char is picked by index % 4, so index 5 pairs with decoded[1].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = cipherKey
                val decodedChar: Char
                try {
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    decodedChar = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions, so the cause is rethrown to
                    // surface the helper's own error.
                    throw e.cause ?: e
                }
                decoded[target] = decodedChar
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A prepared array of 10 chars yields a 6-char string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Each call fills slot 0 of a fresh one-slot array, and the cast assumes a String was
        // stored there.
        decrypt(charArrayOf(), 1, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(cardInstanceUuid)
        val afterUuid = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1, afterUuid)
        // A null merchantName is appended by StringBuilder as the text "null".
        builder.append((afterUuid[0] as String).intern()).append(merchantName)
        val afterMerchant = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1, afterMerchant)
        builder.append((afterMerchant[0] as String).intern()).append(transactionType)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * A null merchant adds 0, which matches equals treating two null merchants as equal.
     */
    override fun hashCode(): Int = (cardInstanceUuid.hashCode() * 31 + (merchantName?.hashCode() ?: 0)) * 31 + transactionType.hashCode()

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is CardTransaction) false
        else cardInstanceUuid == other.cardInstanceUuid && merchantName == other.merchantName && transactionType == other.transactionType
    }
}
