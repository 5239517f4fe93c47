/*
 * Value type that pairs a code with a name, with equality and hashing over both fields. Its
 * toString wraps the two values in three text pieces that are decoded at run time. The companion's
 * decodeString rebuilds each piece one character at a time with a reflectively resolved, cached
 * routine seeded from the companion's key, and writes the result into a one-slot array.
 */
package o

import java.lang.reflect.Method

class CountryInfo(val cod: String, val nume: String) {

    override fun toString(): String {
        val cod = this.cod
        val nume = this.nume
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, prefix)
        // Each piece is decoded into its own one-slot array and interned before it is appended, so
        // the output runs prefix, cod, separator, nume, suffix in that order.
        val builder = StringBuilder((prefix[0] as String).intern()).append(cod)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, separator)
        builder.append((separator[0] as String).intern()).append(nume)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int = cod.hashCode() * 31 + nume.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryInfo) return false
        if (cod != other.cod) return false
        return nume == other.nume
    }

    companion object {
        private var key: Long = -7151439808916788004L

        // Decodes an obfuscated string literal and stores the result in out[0]
        private fun decodeString(chars: CharArray, start: Int, out: Array<Any?>) {
            // The first four decoded characters act as a rotating mask. Each later character at
            // index i is XORed with the one at i % 4, then passed to the cached character routine
            // together with its offset i - 4 and the key.
            val state = CipherState()
            val decoded = CipherState.prepare(key xor 0xc2633718d77256e4uL.toLong(), chars, start)
            state.index = 4
            while (state.index < decoded.size) {
                state.base = state.index - 4
                val target = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.base.toLong()
                val seed = key
                try {
                    // Reflective lookups are cached under fixed integer ids, so each method is
                    // resolved only on first use.
                    var charMethod = CipherRuntime.methodCache[-1783642377]
                    if (charMethod == null) {
                        charMethod = (CipherRuntime.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        CipherRuntime.methodCache[-1783642377] = charMethod
                    }
                    decoded[target] = (charMethod as Method).invoke(null, mixed, shift, seed) as Char
                    var stepMethod = CipherRuntime.methodCache[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (CipherRuntime.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures raised inside the invoked routine, so the
                    // underlying cause is rethrown whenever there is one.
                    throw e.cause ?: e
                }
            }
            // The four mask characters are dropped, leaving the string from index 4 to the end.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
