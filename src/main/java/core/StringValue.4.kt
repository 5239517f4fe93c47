package core

import java.lang.reflect.Method

class StringValue(val value: String) {
    override fun toString(): String {
        val builder = StringBuilder(decode(CharArray(0), 1).intern())

        return builder.append(this.value)
            .append(decode(CharArray(0), 1).intern())
            .toString()
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringValue) {
            return false
        }
        val position = other
        if (this.value != position.value) {
            return false
        }

        return true
    }

    companion object {
        private const val KEY = 6299076099789054947L

        // Decodes an encrypted literal; the first four chars form the key block and are cut off.
        private fun decode(encoded: CharArray, mode: Int): String {
            val state = CipherState()
            val chars = CipherState.expand(KEY xor 0xC2633718D77256E4UL.toLong(), encoded, mode)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                try {
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    chars[position] = (method as Method).invoke(null, mixed, state.offset.toLong(), KEY) as Char

                    var step = MethodCache.methods.get(-551961777)
                    if (step == null) {
                        step = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
