/*
 * Holds an immutable pair of strings and compares, hashes and prints them as a value. equals and
 * hashCode read both fields, and toString places the prefix and suffix between three pieces of
 * text produced by the companion's decode routine. decode fills slot zero of a one-element array
 * instead of returning, so callers read that slot afterwards. Every public method also steps the
 * companion's counters, which are shared across all instances and are not synchronized.
 */
package o

import o.CipherState as MRTDData
import java.lang.reflect.Method

class EncodableDigest(
    private val prefix: String,
    private val suffix: String
) {

    /**
     * Builds first decoded piece, prefix, second piece, suffix, third piece in that order; each
     * piece comes from decode with an empty char array and offset zero, and is interned before it
     * is appended.
     */
    override fun toString(): String {
        val prefix = this.prefix
        val suffix = this.suffix
        val start = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, start)
        val builder = StringBuilder((start[0] as String).intern()).append(prefix)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, separator)
        builder.append((separator[0] as String).intern()).append(suffix)
        val end = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, end)
        val s = builder.append((end[0] as String).intern()).toString()
        // Writing counterA as counterB plus a step, modulo 128, keeps the counter within 0..127.
        val i = counterB + 97
        counterA = i % 128
        return s
    }

    fun prefix(): String {
        val i = counterA + 47
        counterB = i % 128
        val prefix = this.prefix
        if (i % 2 == 0) {
            val divided = 68 / 0
        }
        return prefix
    }

    fun suffix(): String {
        val i = counterA + 79
        counterB = i % 128
        val suffix = this.suffix
        if (i % 2 == 0) {
            val divided = 49 / 0
        }
        return suffix
    }

    /**
     * The identity check comes first; an object that is not an EncodableDigest, or one whose
     * prefix matches but whose suffix differs, yields false.
     */
    override fun equals(other: Any?): Boolean {
        var equal = true
        val i = counterA + 25
        counterB = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
            if (this === other) return equal
        } else if (this === other) {
            return equal
        }
        if (other !is EncodableDigest) {
            val i1 = counterA + 85
            counterB = i1 % 128
            equal = false
        } else if (prefix != other.prefix) {
            val i1 = counterB + 63
            counterA = i1 % 128
            if (i1 % 2 == 0) {
                equal = false
            }
        } else if (suffix != other.suffix) {
            equal = false
        }
        return equal
    }

    /**
     * Combines the two hashes with the usual 31 multiplier, so a prefix hash of 1 and a suffix
     * hash of 2 give 1*31+2 = 33, and pairs with equal fields always hash alike.
     */
    override fun hashCode(): Int {
        val i = counterB + 29
        counterA = i % 128
        val result = prefix.hashCode()
        val hash = result * 31 + suffix.hashCode()
        val i1 = counterB + 95
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return hash
    }

    /**
     * cursorA and cursorB step inside decode, and counterA and counterB step in the instance
     * methods; every write takes the value modulo 128.
     */
    companion object {
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        private var decodeKey = 2154155902826510058L

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decode(chars: CharArray, offset: Int, result: Array<Any?>) {
            val state = MRTDData()
            // decodeKey is XORed with a fixed constant before it is passed to prepare, while the
            // raw decodeKey is what goes to the per-character helper.
            val key = decodeKey xor 0xc2633718d77256e4uL.toLong()
            val decoded = MRTDData.prepare(key, chars, offset)
            // The first four chars of the prepared array act as a repeating mask: index%4 cycles
            // through positions 0..3 while index runs from 4, and offset is index minus 4, so
            // index 6 gives offset 2.
            state.index = 4
            val i1 = cursorA + 83
            cursorB = i1 % 128
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val keyValue = decodeKey
                val charValue = try {
                    // Each resolved Method is cached under an integer id in
                    // ReflectionCache.methodCache, so getMethod runs only on the first miss for
                    // that id.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offsetValue, keyValue) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in an InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = cursorA + 109
                cursorB = i3 % 128
            }
            // Skips the four mask chars, so a prepared array of 10 chars yields a 6-char string.
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
