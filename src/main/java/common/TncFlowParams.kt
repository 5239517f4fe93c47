/*
 * TncFlowParams wraps one string and delegates equality and hashing to it, and its toString places
 * that value between two text fragments decoded on each call. The companion's decode expands a
 * char array with a derived key, then rewrites each char after the first four through a
 * reflectively invoked static method. callCached resolves that method once per integer key and
 * keeps it in ReflectionCache.methods.
 */
package common

import java.lang.reflect.Method

class TncFlowParams(
    private val tncFlow: String
) {
    override fun toString(): String {
        val tncFlow = this.tncFlow
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(tncFlow)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return tncFlow.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TncFlowParams) return false
        return tncFlow == other.tncFlow
    }

    companion object {
        private val keySeed = -1979669605999525398L

        /**
         * Decodes an obfuscated string into result[0]; the first four chars of the
         * expanded buffer act as the rolling key and are not part of the result.
         */
        private fun decode(encoded: CharArray, offset: Int, result: Array<Any?>) {
            val state = KeyDecodeState()
            // The key passed to expand is keySeed XORed with a fixed constant, computed as a Long
            // on every call.
            val chars = KeyDecodeState.expand(keySeed xor 0xC2633718D77256E4uL.toLong(), encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is mixed with one of the four leading chars in rotation; at index 6,
                // for example, offset is 2 and chars[2] is used.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val relative = state.offset.toLong()
                chars[position] = callCached(
                    -1783642377,
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                    mixed, relative, keySeed
                ) as Char
                // Only this call moves state.index forward, and the loop ends once the index
                // reaches chars.size.
                callCached(
                    -551961777,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            result[0] = String(chars, 4, chars.size - 4)
        }

        /** Invokes a static method that is resolved once and kept in the shared cache. */
        private fun callCached(key: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the cause when one is present, so callers see the target's own
                // exception rather than the reflective wrapper.
                throw e.cause ?: e
            }
        }
    }
}
