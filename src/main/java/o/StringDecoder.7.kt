package o

import java.lang.reflect.Method

internal data class StringDecoder(val value: String) {
    override fun toString(): String {
        return decode(charArrayOf(), 1).intern() + value + decode(charArrayOf(), 1).intern()
    }

    companion object {
        private const val KEY = 3464842763145288803L

        // Decodes an encoded string literal character by character through reflectively resolved helpers.
        private fun decode(encoded: CharArray, mode: Int): String {
            val state = MRTDData()
            val chars = MRTDData.unpack(KEY xor -0x3d9cc8e7288da91cL, encoded, mode)
            state.index = 4
            while (state.index < chars.size) {
                state.relativeIndex = state.index - 4
                val position = state.index
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val relative = state.relativeIndex.toLong()
                try {
                    var charMethod = ReflectionCache.methodCache[-1783642377]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.methodCache[-1783642377] = charMethod
                    }
                    chars[position] = (charMethod as Method).invoke(null, mixed, relative, KEY) as Char

                    var advanceMethod = ReflectionCache.methodCache[-551961777]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
