package o

import java.lang.reflect.Method

class StringHolder {
    companion object {
        private val decodeKey = -1337870253235335458L

        /**
         * Decodes [chars] with the given [key] through reflectively loaded helpers
         * and stores the resulting string in `out[0]`.
         */
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val code = try {
                    var method = DecodeRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = code xor (decodeKey xor 0xEE1EF0123C7519CEu.toLong())
                // Moves the state on to the next character
                try {
                    var method = DecodeRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = (values[state.index]).toInt().toChar()
                try {
                    var method = DecodeRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }
    }

    private val value: String

    constructor(value: String) {
        this.value = value
    }

    override fun toString(): String {
        val s: String = value
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 17707, prefix)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u9739'), 56983, suffix)
        return (prefix[0] as String).intern() +
                s +
                (suffix[0] as String).intern()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    fun text(): String {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringHolder) {
            return false
        }
        return value == other.value
    }
}
