package core

import java.lang.reflect.Method

data class StringValue(
    val value: String,
) {
    override fun toString(): String = decode(charArrayOf(), 59651).intern() + value + decode(charArrayOf('\ubd7b'), 35059).intern()

    private companion object {
        private const val KEY: Long = -2601227142442539876L

        // 0xee1ef0123c7519ce as a signed long
        private const val MASK: Long = -0x11e10fedc38ae632L

        // Runs each char through the hidden mixing method, then narrows the results back to chars.
        private fun decode(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.key = key
            val mixed = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                mixed[index] = mixChar(c, state) xor (KEY xor MASK)
                advance(state)
            }
            val decoded = CharArray(mixed.size)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = mixed[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        private fun mixChar(c: Char, state: CipherState): Long {
            try {
                var method = HiddenClassLoader.methodCache.get(1402162071)
                if (method == null) {
                    method = (HiddenClassLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    HiddenClassLoader.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the state on to the next char.
        private fun advance(state: CipherState) {
            try {
                var method = HiddenClassLoader.methodCache.get(-1754542114)
                if (method == null) {
                    method = (HiddenClassLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    HiddenClassLoader.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
