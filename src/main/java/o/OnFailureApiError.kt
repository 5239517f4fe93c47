/*
 * Holds an immutable pair of strings compared by value, and builds its text form from three
 * character arrays that a companion helper turns into strings through methods loaded by
 * reflection. decode runs transform on each char, XORs the result with a fixed mask and then calls
 * advance, and a second pass narrows each value back to a char. Each helper method is looked up
 * once per cache key and then reused from a shared cache.
 */
package o

import java.lang.reflect.Method

class OnFailureApiError(private val firstValue: String, private val secondValue: String) {

    fun getSecondValue(): String {
        return secondValue
    }

    fun getFirstValue(): String {
        return firstValue
    }

    override fun hashCode(): Int {
        // Computes first*31 + second, so instances that are equal (same strings in the same order)
        // share a hash, while swapped pairs usually differ.
        return firstValue.hashCode() * 31 + secondValue.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only another OnFailureApiError can be equal, and both strings are then compared by
        // content.
        if (other !is OnFailureApiError) {
            return false
        }
        if (firstValue != other.firstValue) {
            return false
        }
        return secondValue == other.secondValue
    }

    override fun toString(): String {
        // Each decoded piece is interned, so repeated calls share one String per literal, with the
        // first value and then the second placed between the pieces.
        val sb = StringBuilder(decode(charArrayOf(), 49031).intern())
        sb.append(firstValue).append(decode(charArrayOf(), 55817).intern()).append(secondValue)
        return sb.append(decode(charArrayOf('\u9d77'), 11863).intern()).toString()
    }

    companion object {
        private const val CIPHER_KEY = 6309086937238504592L

        /**
         * Decodes an obfuscated string constant.
         */
        private fun decode(chars: CharArray, key: Int): String {
            // transform and advance share one state object, and both loops end only once advance
            // has moved index up to chars.size.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is read before transform runs, so the result lands at the slot being
                // processed even if the call changes the state.
                val index = state.index
                val transformed = transform(chars[state.index].code, state)
                // The mask is CIPHER_KEY XORed with a second fixed constant.
                values[index] = transformed xor (CIPHER_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            // The second pass starts the index again at 0 and keeps only the low 16 bits of each
            // long as the char.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transform(code: Int, state: CipherState): Long {
            try {
                return cipherMethod(
                    1402162071, '\ue275', 3643, 40,
                    Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java
                ).invoke(null, code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so rethrowing the cause
                // surfaces the helper's own exception, or the caught one when no cause exists.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                cipherMethod(-1754542114, '\u951e', 3067, 54, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up the reflective helper once and keeps it in the shared cache
        private fun cipherMethod(
            cacheKey: Int,
            tag: Char,
            offset: Int,
            length: Int,
            vararg parameterTypes: Class<*>
        ): Method {
            var method = CipherRuntime.methodCache.get(cacheKey)
            if (method == null) {
                // The class comes from tag, offset and length, and the public method matching
                // parameterTypes is fetched from it. invoke passes null as the receiver, so that
                // method must be static.
                method = (CipherRuntime.loadClass(tag, offset, length) as Class<*>).getMethod("", *parameterTypes)
                CipherRuntime.methodCache.put(cacheKey, method)
            }
            return method as Method
        }
    }
}
