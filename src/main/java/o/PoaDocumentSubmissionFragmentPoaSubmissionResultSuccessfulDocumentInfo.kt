/*
 * Holds two rate lists as a value type with structural equality and hashing. Its toString text is
 * built from fragments that decode produces at runtime from char arrays and keys. decode calls
 * static methods that invokeCached looks up by reflection and caches by id. Each decode call
 * creates its own CipherState, which is shared with advance and the helpers.
 */
package o

import java.lang.reflect.Method

class PoaDocumentSubmissionFragmentPoaSubmissionResultSuccessfulDocumentInfo(val standardRates: List<PoaDocumentSubmissionViewModel>, val preferentialRates: List<PoaPreferentialRate>?) {

    override fun toString(): String {
        return StringBuilder(decode(charArrayOf(), 38993).intern()).append(standardRates)
            .append(decode(charArrayOf(), 25889).intern()).append(preferentialRates)
            .append(decode(charArrayOf('\u0e10'), 52009).intern()).toString()
    }

    override fun hashCode(): Int {
        // Standard rates are weighted by 31, and a null preferential list adds 0.
        return (preferentialRates?.hashCode() ?: 0) + standardRates.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        // Both lists are compared with ==, so their contents decide equality, and two null
        // preferential lists match.
        if (this === other) return true
        else if (other !is PoaDocumentSubmissionFragmentPoaSubmissionResultSuccessfulDocumentInfo) return false
        else if (standardRates != other.standardRates) return false
        else return preferentialRates == other.preferentialRates
    }

    companion object {
        private const val CIPHER_SEED = -7611391386181232649L

        // Decodes an obfuscated string literal through reflectively resolved helpers.
        private fun decode(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop only ends because advance moves state.index, since the loop body never
            // increments it.
            while (state.index < chars.size) {
                val index = state.index
                val decoded = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                    chars[state.index].code, state, state
                ) as Long
                // Every character is masked with the same value, the seed xor a fixed constant.
                values[index] = decoded xor (CIPHER_SEED xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            // The second pass restarts at index 0 and keeps the low 16 bits of each value as a
            // char.
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun advance(state: CipherState) {
            invokeCached(
                -1754542114, '\u951e', 3067, 54,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                state, state
            )
        }

        // Resolves a static method once, caches it by id and rethrows the underlying cause on failure.
        private fun invokeCached(id: Int, classKey: Char, classId: Int, classSize: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    // On a cache miss, the class is loaded from the three key values and the
                    // method is resolved by its parameter types, so later calls skip this lookup.
                    method = (ReflectionCache.loadClass(classKey, classId, classSize) as Class<*>).getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target, so the cause is rethrown and
                // callers see the original error.
                throw e.cause ?: e
            }
        }
    }
}
