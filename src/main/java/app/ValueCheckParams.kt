/*
 * Holds a single string for a value check, with equality and hashing based only on that string.
 * toString surrounds the value with two strings built by the private decode routine. decode
 * rebuilds characters in place by calling static methods it finds through reflection, caching them
 * in ReflectionCache.methods under fixed int keys.
 */
package app

import java.lang.reflect.Method

public class ValueCheckParams(val value: String) {

    override fun toString(): String {
        val value = this.value
        // Both surrounding strings are interned, so repeated toString calls share one instance of
        // each decoded text.
        return StringBuilder(decode(charArrayOf(), 0).intern())
            .append(value)
            .append(decode(charArrayOf(), 0).intern())
            .toString()
    }

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueCheckParams) return false
        return value == other.value
    }

    companion object {
        /**
         * Mixed into the seed given to DecoderState.prepare and also passed as the third argument
         * of every per-character transform call.
         */
        private const val KEY = 3451540002936586338L

        // Decodes an encoded string literal; each char is transformed by a helper method resolved reflectively.
        private fun decode(encoded: CharArray, offset: Int): String {
            val state = DecoderState()
            // The first four chars of the prepared array act as a repeating key. The text starts
            // at index 4, which is why the loop and the returned String both skip them.
            val chars = DecoderState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with key char index % 4; for example, index 6 uses chars[2].
                // Its output position, index minus 4, is passed along as the second argument.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                try {
                    // Each method is looked up once and then reused from the cache, so later chars
                    // skip the reflective lookup.
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    chars[position] = (transform as Method).invoke(null, mixed, shift, KEY) as Char
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the underlying exception.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
