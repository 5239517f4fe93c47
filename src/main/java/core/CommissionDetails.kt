/*
 * Holds a commission scope, a commission list and an open-banking transaction model, which default
 * to an empty scope, an empty list and a default model. toString joins the three fields with
 * separator strings from the companion decrypt. decrypt rewrites a prepared char array position by
 * position through two static methods found by reflection and cached in ReflectionCache under
 * fixed integer keys.
 */
package core

import java.lang.reflect.Method

data class CommissionDetails(
    private val scope: String = "",
    private val commissions: List<Commission> = emptyList(),
    private val openBankingTransactionDetailsModel: OpenBankingTransactionDetailsModel = OpenBankingTransactionDetailsModel()
) {
    fun commissionList(): List<Commission> {
        return commissions
    }

    fun model(): OpenBankingTransactionDetailsModel {
        return openBankingTransactionDetailsModel
    }

    override fun toString(): String {
        // intern makes equal separator results share one pooled String instance.
        return StringBuilder(decrypt(charArrayOf(), 0).intern())
            .append(scope)
            .append(decrypt(charArrayOf(), 0).intern())
            .append(commissions)
            .append(decrypt(charArrayOf(), 0).intern())
            .append(openBankingTransactionDetailsModel)
            .append(decrypt(charArrayOf(), 0).intern())
            .toString()
    }

    companion object {
        private const val cipherKey: Long = -7150080059954629804L

        // Decodes an encoded string literal through reflectively resolved helper methods.
        private fun decrypt(encoded: CharArray, offset: Int): String {
            val state = CipherState()
            // The prepared array carries four leading slots before the payload, so the loop starts
            // at index 4 and the returned string skips those slots.
            val chars = CipherState.prepare(cipherKey xor -0x3D9CC8E7288DA91CL, encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // Pairs each char with one of the first four chars by index % 4, so index 6 mixes
                // with chars[2] and has position 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                try {
                    // Reflection runs only when the cache misses, and the Method it finds is
                    // stored back under the same key.
                    var decodeMethod = ReflectionCache.methods.get(-1783642377)
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, decodeMethod)
                    }
                    chars[target] = (decodeMethod as Method).invoke(
                        null,
                        mixed,
                        state.position.toLong(),
                        cipherKey
                    ) as Char

                    var advanceMethod = ReflectionCache.methods.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target, so the underlying
                    // cause is rethrown when present and the original throwable otherwise.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
