/*
 * Holds a card instance identifier and builds its text form by placing it between a prefix and a
 * suffix decoded on each call. decodeChars takes the chars produced by CharCipherState.prepare and
 * treats the first four as a repeating key. Each later char is XORed with one key char and then
 * passed to decipherChar. Both decipherChar and advance find their target method by reflection
 * once and keep it in ReflectionCache.methodCache under a fixed int key. Equality and hashing use
 * only cardInstanceUuid.
 */
package app

import java.lang.reflect.Method

data class CardInstanceInfo(private val cardInstanceUuid: String) {
    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var seed: Long = 5484629805795607832

        // Decodes the chars after a four-char header into a string.
        private fun decodeChars(encoded: CharArray, i: Int, out: Array<Any?>) {
            val state = CharCipherState()
            val chars = CharCipherState.prepare(seed xor -0x3d9cc8e7288da91cL, encoded, i)
            // Decoding starts past the four header chars, so they stay intact as the XOR key. For
            // example, position 6 is XORed with chars[2] and gets offset 2.
            state.position = 4
            while (state.position < chars.size) {
                counterA = (counterB + 9) % 128
                state.offset = state.position - 4
                val target = state.position
                chars[target] = decipherChar(
                    (chars[state.position].code xor chars[state.position % 4].code).toLong(),
                    state.offset.toLong(),
                    seed
                )
                // Nothing else in the loop changes position, so advance must move it forward or
                // the loop never ends.
                advance(state)
            }
            // Only the chars after the header form the result, so its length is chars.size - 4.
            out[0] = String(chars, 4, chars.size - 4)
            counterB = (counterA + 1) % 128
        }

        private fun decipherChar(value: Long, offset: Long, key: Long): Char {
            try {
                // On a cache miss the method is loaded and stored under the same key, so later
                // calls skip the reflective lookup.
                var method = ReflectionCache.methodCache[-1783642377]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                    method = owner.getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[-1783642377] = method
                }
                return (method as Method).invoke(null, value, offset, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception raised inside the invoked
                // method surfaces instead of its reflective wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CharCipherState) {
            try {
                var method = ReflectionCache.methodCache[-551961777]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                    method = owner.getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-551961777] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(cardInstanceUuid)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 0, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * The hash comes from the same single field that equals compares, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int = cardInstanceUuid.hashCode()

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is CardInstanceInfo -> false
        else -> cardInstanceUuid == other.cardInstanceUuid
    }
}
