package app

import java.lang.reflect.Method

class TextValue(val value: String) {
    override fun toString(): String = decrypt(charArrayOf(), 13577).intern() + value + decrypt(charArrayOf('\u36d0'), 25747).intern()

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue) return false
        return value == other.value
    }

    companion object {
        private const val CIPHER_KEY = 6668275182540238647L

        // Decodes an obfuscated string: every char is passed through a reflectively loaded routine,
        // the result is xor-ed with the key, and the cipher state is advanced after each step.
        private fun decrypt(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                values[index] = transformChar(chars[state.index].code, state) xor (CIPHER_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transformChar(code: Int, state: CipherState): Long {
            try {
                var method = ReflectionRegistry.methodCache[1402162071]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[1402162071] = method
                }
                return (method as Method).invoke(null, code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method = ReflectionRegistry.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
