/*
 * Holds a code and a name and renders them in toString between three text pieces produced by
 * decode. decode drives one CipherState through two passes over its input. The first pass calls a
 * reflectively resolved method on each char with that state and stores the masked Long result. The
 * second pass narrows each Long to a char. Both passes rely on advance to move state.index, so
 * decode ends only if that call moves the index forward. Resolved Methods are kept in
 * ReflectiveLoader.methodCache under fixed integer keys.
 */
package o

import java.lang.reflect.Method

data class PoaCountryCode(
    private val code: String,
    private val name: String
) {
    /**
     * Each decoded piece is interned, so equal pieces share one String instance.
     */
    override fun toString(): String =
        decode(charArrayOf(), 49391).intern() + code +
            decode(charArrayOf(), 63377).intern() + name +
            decode(charArrayOf('\ub1bc'), 40771).intern()

    fun getCode(): String = code
    fun getName(): String = name

    companion object {
        private const val CIPHER_KEY = -8580636792837330853L

        // Decodes an obfuscated string literal through reflectively resolved cipher methods
        private fun decode(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val mixed = try {
                    // The Method is looked up only when the cache has no entry for this key, then
                    // stored for reuse.
                    var method = ReflectiveLoader.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectiveLoader.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an exception raised inside the
                    // invoked method surfaces instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                // position was read before the invoke, which receives state and could move index,
                // so the result lands in the slot of the char that was passed.
                values[position] = mixed xor (CIPHER_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            // The index is reset so the second pass walks the same slots; toInt keeps the low 32
            // bits and toChar the low 16.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the cipher state on to the next character
        private fun advance(state: CipherState) {
            try {
                var method = ReflectiveLoader.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectiveLoader.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectiveLoader.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
