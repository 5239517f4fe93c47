/*
 * Holds three strings as a value with field-by-field equality and a combined hash, and builds its
 * text form by putting four separator strings around and between the values. Each separator is
 * produced at call time by decode, which makes two passes over a char array while a DecodeState
 * cursor is moved by advance. transform and advance look up their reflective targets on first use
 * and keep them in ReflectionCache.methodCache under fixed integer keys.
 */
package core

import java.lang.reflect.Method

class StringTriple(
    private val first: String,
    private val second: String,
    private val third: String
) {
    private companion object {
        private var decodeKey: Long = 3_635_613_145_670_603_238L
    }

    // Decodes an obfuscated string: each char is transformed reflectively and xor-ed with the key
    private fun decode(cs: CharArray, key: Int, os: Array<Any?>) {
        // The key passed by the caller is stored on the state object so the reflective transform
        // can read it.
        val dg = DecodeState().apply { this.key = key }
        val tmp = LongArray(cs.size)
        dg.index = 0
        while (dg.index < cs.size) {
            val w = dg.index
            // The right-hand constant is the same for every char, so each result differs only by
            // what transform returns.
            tmp[w] = transform(cs[dg.index].code, dg) xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
            advance(dg)
        }
        val out = CharArray(tmp.size)
        // The index is reset because the first pass left it at the end of the array.
        dg.index = 0
        while (dg.index < cs.size) {
            // Narrowing Long to Int to Char keeps only the low 16 bits of each value.
            out[dg.index] = tmp[dg.index].toInt().toChar()
            advance(dg)
        }
        // The result goes back through os[0] because decode returns nothing.
        os[0] = String(out)
    }

    // Resolves (and caches) the reflective per-char transform and applies it
    private fun transform(c: Int, dg: DecodeState): Long {
        try {
            var method = ReflectionCache.methodCache.get(1402162071)
            if (method == null) {
                method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1402162071, method)
            }
            return (method as Method).invoke(null, c, dg, dg) as Long
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers see the target method's own exception.
            throw e.cause ?: e
        }
    }

    // Resolves (and caches) the reflective step that moves the decode state forward
    private fun advance(dg: DecodeState) {
        try {
            var method = ReflectionCache.methodCache.get(-1754542114)
            if (method == null) {
                method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1754542114, method)
            }
            (method as Method).invoke(null, dg, dg)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun toString(): String {
        val str2 = run { val cs = charArrayOf(); val os = arrayOfNulls<Any?>(1); decode(cs, 59833, os); os[0] as String }.intern()
        val str3 = run { val cs = charArrayOf(); val os = arrayOfNulls<Any?>(1); decode(cs, 14447, os); os[0] as String }.intern()
        val str4 = run { val cs = charArrayOf(); val os = arrayOfNulls<Any?>(1); decode(cs, 48271, os); os[0] as String }.intern()
        val str5 = run { val cs = charArrayOf('\uc801'); val os = arrayOfNulls<Any?>(1); decode(cs, 51719, os); os[0] as String }.intern()

        // The values are joined in fixed order: separator, first, separator, second, separator,
        // third, separator.
        return str2 + first + str3 + second + str4 + third + str5
    }

    override fun hashCode(): Int {
        // Order-sensitive base-31 mix over the same fields equals compares, e.g. ("a","b","c")
        // gives (97*31+98)*31+99 = 96354.
        return (first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()
    }

    fun getFirstValue(): String { return first }
    fun getSecondValue(): String { return second }
    fun getThirdValue(): String { return third }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringTriple) return false
        // Fields are compared in order and the first mismatch returns false.
        if (first  != other.first)  return false
        if (second != other.second) return false
        if (third != other.third) return false
        return true
    }

}
