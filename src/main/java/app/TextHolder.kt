/*
 * Wraps one string and gives it value semantics: equality and hash code follow the wrapped string,
 * and toString puts it between a prefix and a suffix built at run time. Each of the four members
 * advances two shared counters in the companion object, and each update takes the sum modulo 128
 * to keep the stored value in 0..127. decodeString builds the prefix and suffix by passing each
 * input char through methods that it loads by reflection and caches. It returns the string in the
 * one-slot array that the caller supplies. Every instance shares the counters and the cache.
 */
package app

import java.lang.reflect.Method

open class TextHolder(source: String) {

    private val source: String = source

    /**
     * Returns the wrapped string unchanged. The counter updates around it never change the result.
     * For example, with checkCounter at 0, checkSeed becomes 109.
     */
    fun source(): String {
        val entry = checkCounter + 109
        checkSeed = entry % 128
        val value = source
        val exit = checkSeed + 81
        checkCounter = exit % 128
        return value
    }

    override operator fun equals(other: Any?): Boolean {
        if (other === this) {
            val step = checkCounter + 37
            checkSeed = step % 128
            return step % 2 != 0
        } else if (other !is TextHolder) {
            val step = checkSeed + 13
            checkCounter = step % 128
            return false
        } else {
            val holder: TextHolder = other
            // Content comparison through String equality, so two separate holders that wrap equal
            // text can compare equal.
            if (source != holder.source) {
                val step = checkCounter + 37
                checkSeed = step % 128
                if (step % 2 != 0) {
                    return false
                }
            }
            return true
        }
    }

    override fun toString(): String {
        val value = source
        val prefixHolder = arrayOfNulls<Any>(1)
        // decodeString returns nothing. Its result lands in slot 0 of the holder, which is then
        // cast to String and interned.
        decodeString(charArrayOf(), 8923, prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u2efb'), 63997, suffixHolder)
        val result = builder.append((suffixHolder[0] as String).intern()).toString()
        val step = checkSeed + 43
        checkCounter = step % 128
        return result
    }

    override fun hashCode(): Int {
        val entry = checkSeed + 39
        checkCounter = entry % 128
        // The hash comes from the wrapped text alone, so holders with equal text hash alike, which
        // keeps them consistent with the content check in equals.
        val hashCode = source.hashCode()
        val exit = checkCounter + 87
        checkSeed = exit % 128
        if (exit % 2 == 0) {
            // Unreachable while the counters keep their parity
            val missing: Array<Any>? = null
            missing!!.size
        }
        return hashCode
    }

    companion object {
        private var decodeState = 0
        private var decodeSeed = 1
        private var checkCounter = 0
        private var checkSeed = 1
        private val mask: Long = -7825093859474000100L

        // Decodes each char through a reflective step, then advances the state
        private fun decodeString(cs: CharArray, seed: Int, os: Array<Any?>) {
            // state carries the key and the cursor. Neither loop increments index itself, so each
            // loop ends only if the reflective call on state advances it.
            val state = StreamCipherState()
            state.key = seed
            val ls = LongArray(cs.size)
            state.index = 0
            val entry = decodeSeed + 19
            decodeState = entry % 128
            while (state.index < cs.size) {
                val step = decodeSeed + 25
                decodeState = step % 128
                val index = state.index
                val c = cs[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The method is found lazily. The first call loads the class and stores the
                    // Method under a fixed key, and later calls reuse it.
                    var method = DynamicLoader.methodCache[1402162071]
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception, so the cause is rethrown to
                    // surface the original exception.
                    throw e.cause ?: e
                }
                // The parity of step picks the transform: xor with one constant derived from mask,
                // or subtraction of another.
                if (step % 2 == 0) {
                    ls[index] = value xor (mask xor 0xee1ef0123c7519ceuL.toLong())
                } else {
                    ls[index] = value - (mask - (-1288328482266998322L))
                }
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = DynamicLoader.methodCache[-1754542114]
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val c = CharArray(ls.size)
            state.index = 0
            while (state.index < cs.size) {
                // Each long is narrowed to an Int and then to a Char.
                c[state.index] = ls[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = DynamicLoader.methodCache[-1754542114]
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through the caller's array.
            os[0] = String(c)
        }
    }
}
