package o

import java.lang.reflect.Method

class StringValue(private val value: String) {
    override fun toString(): String {
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        return value == other.value
    }

    fun getValue(): String = value

    private companion object {
        private var seed = 3667780263201788633L

        // Decodes an obfuscated string; each char is transformed by reflectively looked-up methods
        private fun decode(chars: CharArray, count: Int, result: Array<Any?>) {
            val state = DecodeState()
            val decoded = DecodeState.prepare(seed xor 0xc2633718d77256e4uL.toLong(), chars, count)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = seed
                val next = try {
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = next
                try {
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
