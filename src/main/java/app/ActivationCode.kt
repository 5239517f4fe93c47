/*
 * Holds an activation code string with value semantics: equality and hash come only from that
 * string. toString frames the code between two literal pieces that decrypt writes into one-slot
 * output arrays.
 */
package app

import java.lang.reflect.Method

class ActivationCode(val activationCode: String) {

    override fun hashCode(): Int {
        return activationCode.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first; otherwise only another ActivationCode with an equal string
        // matches, which keeps this consistent with hashCode.
        return this === other || (other is ActivationCode && activationCode == other.activationCode)
    }

    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern())
        builder.append(activationCode)
        val suffixOut = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, suffixOut)
        builder.append((suffixOut[0] as String).intern())
        return builder.toString()
    }

    companion object {
        private var cipherKey = -4656751582693546084L

        // Decodes an obfuscated literal into out[0]; each step is resolved reflectively and cached by id.
        private fun decrypt(encrypted: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.prepare(cipherKey xor -0x3D9CC8E7288DA91CL, encrypted, offset)
            // The first four prepared chars are key material: decoding starts after them, and each
            // later char is mixed with chars[index % 4].
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = cipherKey
                val decoded = try {
                    // Each reflective Method is looked up once per id and then reused from the
                    // shared cache.
                    var method = MethodRegistry.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodRegistry.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the real failure, so its cause is rethrown when
                    // present.
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method = MethodRegistry.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped; for example, 10 prepared chars give a 6-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
