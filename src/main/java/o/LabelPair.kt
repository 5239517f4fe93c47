/*
 * Holds two strings, and its toString renders them as a decoded prefix, first, a decoded
 * separator, second and a decoded suffix. Each literal comes from decryptString, which passes each
 * input char through a reflectively loaded method cached in ReflectiveCalls.methodCache, then XORs
 * the result with a mask built from stringKey. advance moves the shared DecodeState between
 * characters. Each decoded text is interned before it is appended.
 */
package o

import java.lang.reflect.Method

data class LabelPair(
    val first: String,
    val second: String
) {
    override fun toString(): String {
        // decryptString returns nothing and writes its result into output[0], so each literal
        // needs its own one-slot array.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 1949, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 44809, separator)
        builder.append((separator[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf('\u9d6c'), 16631, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    private companion object {

        private val stringKey = 8893344993564591243L

        /** Decodes an obfuscated string literal and stores it in output[0]. */
        private fun decryptString(
            indices: CharArray,
            key: Int,
            output: Array<Any?>,
        ) {
            // DecodeState carries the key and the index across the per-character reflective calls
            // and advance. Both loops set the index back to 0 before they start.
            val state = DecodeState()
            state.key = key
            val encoded = LongArray(indices.size)
            state.index = 0
            while (state.index < indices.size) {
                val i = state.index
                val c = indices[state.index]
                val result: Long
                try {
                    // The Method is looked up once through loadClass and getMethod, then reused
                    // from the cache under this key on later calls.
                    var method = ReflectiveCalls.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectiveCalls.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectiveCalls.methodCache[1402162071] = method
                    }
                    // The method is static, since the receiver is null. It gets the char code and
                    // the state passed twice, and its return value is cast to Long.
                    result = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown instead.
                    throw e.cause ?: e
                }
                // The same mask is applied to every character, combining stringKey with a fixed
                // constant.
                encoded[i] = result xor (stringKey xor 0xEE1EF0123C7519CEuL.toLong())
                advance(state)
            }
            val sb = CharArray(encoded.size)
            state.index = 0
            // This loop ends only if advance moves state.index forward. Each Long keeps only its
            // low 16 bits as the char.
            while (state.index < indices.size) {
                sb[state.index] = encoded[state.index].toInt().toChar()
                advance(state)
            }
            output[0] = String(sb)
        }

        /** Calls the cached reflective step method on the decode state. */
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectiveCalls.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectiveCalls.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectiveCalls.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
