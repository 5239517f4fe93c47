/*
 * Response wraps one nullable string and bases equality, hashing and its text form on it. toString
 * places that string between a prefix and a suffix, each built by the companion's decode routine
 * into a one-slot array. decode runs each input character through two methods resolved by
 * reflection and cached in ReflectionCache, then narrows the results to characters. Every public
 * method also updates the companion's counters, which all instances share, each kept within 0 to
 * 127 by the modulo.
 */
package core

import java.lang.reflect.Method

class Response {
    /**
     * No member here assigns it, so while it is null toString appends "null" and hashCode throws.
     */
    private var response: String? = null

    override fun toString(): String {
        val response = this.response
        val prefixOut = arrayOfNulls<Any?>(1)
        // decode returns nothing and writes its result into out[0], so the cast below needs that
        // slot to have been filled.
        decode(charArrayOf(), 9587, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(response)
        val suffixOut = arrayOfNulls<Any?>(1)
        decode(charArrayOf('\u4d6c'), 5923, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // An example of the counter update: with toggleSeed at 1, step is 122 and toggleState
        // becomes 122.
        val step = toggleSeed + 121
        toggleState = step % 128
        if (step % 2 != 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        val step = toggleState + 101
        toggleSeed = step % 128
        // The hash depends only on the wrapped string, and the counter writes around it do not
        // change the returned value.
        val hashCode = response!!.hashCode()
        val next = toggleState + 105
        toggleSeed = next % 128
        return hashCode
    }

    fun getResponse(): String? {
        val step = toggleSeed + 59
        toggleState = step % 128
        val response = this.response
        val next = toggleState + 81
        toggleSeed = next % 128
        return response
    }

    override fun equals(other: Any?): Boolean {
        // Identity takes a shortcut, so an instance always equals itself.
        if (this === other) {
            val step = toggleState + 121
            toggleSeed = step % 128
            val next = toggleSeed + 51
            toggleState = next % 128
            if (next % 2 != 0) {
                val zero = 0
                56 / zero
            }
            return true
        }
        if (other !is Response) {
            val step = toggleState + 61
            toggleSeed = step % 128
            return false
        }
        // Kotlin's == on nullable strings makes two instances that both hold null equal.
        return response == other.response
    }

    companion object {
        /**
         * These counters are shared by all instances and always hold values from 0 to 127.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        private var toggleState = 0
        private var toggleSeed = 1
        private var cipherKey = -6120653571183782773L

        // Decodes an obfuscated character array and stores the resulting string in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // state carries the key and the current index into both reflected calls. The loop
            // below changes state.index only through the second call, so that call must advance it
            // or the loop never ends.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeSeed + 11
                decodeState = step % 128
                val position = state.index
                val ch = chars[state.index]
                val mixed: Long
                try {
                    // The method is resolved on a miss and cached under a fixed key, so later
                    // characters reuse it.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    mixed = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask comes from cipherKey XOR a fixed constant.
                values[position] = mixed xor (cipherKey xor -0x11e10fedc38ae632L)
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            // The index is reset because the first pass left it at the end.
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeSeed + 47
                decodeState = step % 128
                // Narrowing keeps the low 16 bits. For example, 0x10041 becomes 65601 as an Int
                // and then 'A' (0x41) as a Char.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    val missing: Array<Any?>? = null
                    missing!!.size
                }
            }
            out[0] = String(decoded)
        }
    }
}
