package o

import java.lang.reflect.Method

class StringHolder(val raw: String?) {

    override fun toString(): String {
        val prefix = decode(charArrayOf(), 5479).intern()
        val builder = StringBuilder(prefix).append(raw)
        return builder.append(decode(charArrayOf('\u4caf'), 14771).intern()).toString()
    }

    override fun hashCode(): Int = raw?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringHolder) {
            return false
        }
        return raw == other.raw
    }

    private companion object {
        // Mixed into every transformed character value
        private const val KEY_MASK = -6093970852948060856L

        /**
         * Decodes [chars] with [seed]: each character is transformed by a method looked up
         * reflectively through [MethodCache], masked, and then narrowed back to a char.
         */
        @JvmStatic
        private fun decode(chars: CharArray, seed: Int): String {
            val state = CipherState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            try {
                while (state.write < chars.size) {
                    val index = state.write
                    val c = chars[index]
                    var transform = MethodCache.methods[1402162071]
                    if (transform == null) {
                        transform = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods[1402162071] = transform
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    values[index] = value xor (KEY_MASK xor 0xee1ef0123c7519ceUL.toLong())
                    advance(state)
                }
                val result = CharArray(values.size)
                state.write = 0
                while (state.write < chars.size) {
                    result[state.write] = values[state.write].toInt().toChar()
                    advance(state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Reflective failures are reported by their underlying cause when there is one
                throw e.cause ?: e
            }
        }

        // Moves the state on to the next character
        @JvmStatic
        private fun advance(state: CipherState) {
            var step = MethodCache.methods[-1754542114]
            if (step == null) {
                step = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods[-1754542114] = step
            }
            (step as Method).invoke(null, state, state)
        }
    }
}
