/*
 * Holds three nullable text fields of a statement, read through getters, with equality and hashing
 * based on all three values. Its toString places the field values between literals that
 * decodeChars decodes at call time. decodeChars runs each character through transformChar and
 * advance, which are static methods looked up by reflection and kept in a shared method cache. A
 * single DecodeState carries the key and the current index through those calls.
 */
package o

import java.lang.reflect.Method

class StatementInfo {
    private var dateEod: String? = null
    private var statementId: String? = null
    private var statementNumber: String? = null

    fun getDateEod(): String? = dateEod

    fun getStatementId(): String? = statementId

    fun getStatementNumber(): String? = statementNumber

    companion object {
        private const val CIPHER_KEY: Long = -1132730463628632851L

        // Decodes an encoded string literal through reflectively resolved helper methods.
        private fun decodeChars(chars: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop ends only when state.index reaches the array length, so it relies on
            // advance moving the index forward.
            while (state.index < chars.size) {
                // The index is saved before the call so that the result lands in the slot of the
                // character just read, whatever the call does to the state.
                val index = state.index
                val value = transformChar(chars[state.index], state)
                values[index] = value xor (CIPHER_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.index = 0
            // A second pass narrows each computed value to a character, after the shared index is
            // reset to zero.
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        private fun transformChar(c: Char, state: DecodeState): Long {
            try {
                // The resolved method is cached under a fixed integer key, so the reflective
                // lookup runs only on the first call.
                var method = ReflectionHelper.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionHelper.resolveClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflective invocation wraps failures, so the underlying cause is rethrown when
                // there is one, and otherwise the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Moves the decode state on to the next character.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionHelper.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionHelper.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String = "${decodeChars(charArrayOf(), 42299).intern()}$dateEod${decodeChars(charArrayOf(), 5449).intern()}$statementId${decodeChars(charArrayOf(), 27673).intern()}$statementNumber${decodeChars(charArrayOf('\uc50a'), 719).intern()}"

    /**
     * Kotlin's hashCode on a nullable value gives zero for null, so the result is still defined
     * when any field is unset.
     */
    override fun hashCode(): Int = (((dateEod.hashCode() * 31) + statementId.hashCode()) * 31) + statementNumber.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatementInfo) {
            return false
        }
        if (dateEod != other.dateEod) {
            return false
        }
        if (statementId != other.statementId) {
            return false
        }
        return if (statementNumber != other.statementNumber) false else true
    }
}
