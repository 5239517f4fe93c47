package app

import java.lang.reflect.Method

class StringWrapper(private val value: String) {
    override fun toString(): String {
        return decode(charArrayOf(), 46471).intern() + value + decode(charArrayOf('\u5336'), 24359).intern()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringWrapper) return false
        if (value != other.value) return false
        return true
    }

    fun getValue(): String {
        return value
    }

    companion object {
        private val KEY_SEED = -7329932578594272559L

        // Decodes an encoded string with transforms loaded through reflection.
        private fun decode(chars: CharArray, key: Int): String {
            val state = DecoderState()
            state.key = key
            val longs = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val transformed = transform(c, state)
                longs[index] = transformed xor (KEY_SEED xor -0x11E10FEDC38AE632L)
                advance(state)
            }
            val result = CharArray(longs.size)
            state.position = 0
            while (state.position < chars.size) {
                result[state.position] = longs[state.position].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun transform(c: Char, state: DecoderState): Long {
            try {
                var method: Any? = ReflectionCache.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1754542114)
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
    }
}
