/*
 * Gives the deposits model a toString whose fixed text around the list is rebuilt at each call.
 * toString asks decrypt for a prefix and a suffix; decrypt mixes the key with a constant, XORs
 * each char against a four-char seed and passes it through a reflected method that invokeCached
 * fetches once per int id and keeps in ReflectionCache.
 */
package ro.fenbeto.businessmodel.savings.model

import common.CipherState
import common.ReflectionCache
import java.lang.reflect.Method
import org.parceler.Parcel

@Parcel
data class DepositsPresentmentModel (val depositsPresentment: List<DepositItem>) {
    override fun toString(): String {
        val _prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1, _prefix)
        // The result is the prefix, then the list's own toString, then the suffix; both pieces are
        // decrypted and interned again on every call.
        val _builder = StringBuilder((_prefix[0] as String).intern()).append(depositsPresentment)

        val _suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1, _suffix)

        return _builder.append((_suffix[0] as String).intern()).toString()
    }

    companion object {
        private const val STRING_KEY = 8063755069184020901L

        // Decrypts an obfuscated string literal into result[0]; the first four chars are a seed and are dropped.
        private fun decrypt(source: CharArray, flag: Int, result: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.transform(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), source, flag)
            // Reading starts at index 4 because indices 0 to 3 hold the seed.
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char is XORed with the seed char at position modulo 4, so index 6 pairs
                // with chars[2] and index 8 with chars[0].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STRING_KEY
                chars[index] = invokeCached(-1783642377, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                }, mixed, offset, key) as Char
                // Nothing else in the loop moves state.position, so the loop ends only if this
                // call advances it.
                invokeCached(-551961777, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }, state, state)
            }
            // There must be at least four chars, or the negative count makes this constructor
            // throw.
            result[0] = String(chars, 4, chars.size - 4)
        }

        // Looks up (and caches) a reflected static method, invokes it and rethrows the underlying cause on failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps the called method's exception, so rethrowing the cause
                // surfaces that exception itself.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
