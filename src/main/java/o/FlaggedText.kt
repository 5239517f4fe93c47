package o

import java.lang.reflect.Method

public class FlaggedText(text: String, flag: Boolean) {
    private val text: String
    private val flag: Boolean
    private val extra: Boolean = false // never set to anything else

    public fun text(): String {
        return text
    }

    public fun isFlag(): Boolean {
        return flag
    }

    public fun isExtra(): Boolean {
        return extra
    }

    public override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 30389, first)
        val second = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 21799, second)
        val third = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 33457, third)
        val fourth = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\uf6e2'), 23761, fourth)
        return (StringBuilder((first[0] as String).intern()).append(text).append((second[0] as String).intern())
            .append(flag).append((third[0] as String).intern()).append(extra)
            .append((fourth[0] as String).intern()).toString())
    }

    public override fun hashCode(): Int {
        var result: Int = text.hashCode()
        result = result * 31 + flag.hashCode()
        result = result * 31 + extra.hashCode()
        return result
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlaggedText) return false
        val that: FlaggedText = other
        if (!text.equals(that.text)) return false
        if (flag != that.flag) return false
        return if (extra != that.extra) false else true
    }

    init {
        this.text = text
        this.flag = flag
    }

    companion object {
        private const val CIPHER_KEY = 5589198456193412869L

        // Decodes an obfuscated string through reflective helpers and stores it in out[0].
        private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = getDg3()
            state.read = key
            val codes = LongArray(chars.size)
            state.write = 0
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                val value = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[index] = value xor (CIPHER_KEY xor -0x11e10fedc38ae632L)
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(codes.size)
            state.write = 0
            while (state.write < chars.size) {
                result[state.write] = codes[state.write].toInt().toChar()
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
