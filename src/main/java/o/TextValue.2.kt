package o

import java.lang.reflect.Method

class TextValue(private val text: String) {

    override fun toString(): String {
        val prefix = decode(charArrayOf(), 59921).intern()
        val builder = StringBuilder(prefix).append(text)
        return builder.append(decode(charArrayOf('\u4f64'), 1367).intern()).toString()
    }

    override fun hashCode() = text.hashCode()

    fun value() = text

    override fun equals(other: Any?) = this === other || other is TextValue && text == other.text

    companion object {
        private var key = -4994936888048789885

        /**
         * Decodes an obfuscated string through helper methods that are looked up by reflection and cached.
         */
        private fun decode(chars: CharArray, seed: Int): String {
            val state = DecoderState()
            state.seed = seed
            val array = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val encodedChar = chars[state.index]
                val result = try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                array[index] = result xor (key xor 0xEE1EF0123C7519CEUL.toLong())
                advance(state)
            }

            val charArray2 = CharArray(array.size)
            state.index = 0
            while (state.index < chars.size) {
                charArray2[state.index] = array[state.index].toInt().toChar()
                advance(state)
            }
            return charArray2.concatToString()
        }

        private fun advance(state: DecoderState) {
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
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
