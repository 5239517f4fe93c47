/*
 * Holds three strings and a boolean as an immutable value with field-by-field equality and
 * hashing, and builds its text form from labels that are computed at runtime. toString hands each
 * label's char array and kept length to decodeString, which writes the result into slot zero of a
 * one-element array; the labels are interned and interleaved with the field values. decodeString
 * gets its helper methods through ReflectionLoader and stores each resolved Method in
 * ReflectionLoader.methodCache under a fixed integer key, so each lookup runs only on a cache
 * miss. decodeBytes produces the method name for one of those lookups.
 */
package o

import java.lang.reflect.Method

/**
 * third is the only nullable field, and equals, hashCode and toString each handle its null case.
 */
class ActionInfo(
    private val first: String,
    private val second: String,
    private val third: String? = "",
    private val flag: Boolean = true
) {
    companion object {
        private const val KEY_SEED = 14
        private val encodedBytes: ByteArray = byteArrayOf()

        private const val ROUND_KEY_A = '\u69bb'
        private const val ROUND_KEY_B = '\u344a'
        private const val ROUND_KEY_C = '\u1ec2'
        private const val ROUND_KEY_D = '\u5f0a'
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Builds a short byte string from the encoded table, used as a reflected method name.
        private fun decodeBytes(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            // With all arguments zero, as decodeString passes them, i starts at 4, the running
            // byte value i1 at 72 and the output length i2 at 1.
            var i = b.toInt() * 2 + 4
            val bs: ByteArray? = encodedBytes
            var i1 = s1.toInt() * 4 + 72
            val i2 = 1 - s.toInt() * 2
            var i3 = -1
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            if (bs == null) {
                i1 = i4 + -i1
                i++
            }
            // Each pass stores the running value, then subtracts the next table byte. With length
            // 1 it returns after the first store and never reads the table.
            while (true) {
                i3++
                bs1[i3] = i1.toByte()
                if (i3 == i4) {
                    // This constructor builds each char from a byte with a zero high byte, so no
                    // charset is involved.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1 += -bs!![i]
                i++
            }
        }

        // Decodes char pairs with 16 rounds each; mixing and cursor advance go through reflected helpers.
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // The loop never advances holder.index itself; it depends on the helper invoked after
            // each pair, which receives holder as both arguments.
            val holder = CipherState()
            val cs1 = CharArray(cs.size)
            holder.index = 0
            val cs2 = CharArray(2)
            while (holder.index < cs.size) {
                cs2[0] = cs[holder.index]
                // Input is consumed two chars at a time, so cs must have an even length.
                cs2[1] = cs[holder.index + 1]
                // sum falls by 40503 in each of the 16 rounds, ending at 58224 - 16 * 40503 =
                // -589824, which stays within Int range.
                var sum = 58224
                var k = 0
                while (k < 16) {
                    val c = cs2[1]
                    // Each round first mixes cs2[0] with a key term and passes it, with the old
                    // cs2[1], to the helper to produce a new cs2[1], then does the same in the
                    // other direction.
                    val i5 = (cs2[0].code + sum) xor
                            ((cs2[0].code shl 4) + (ROUND_KEY_A.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val i6 = cs2[0].code ushr 5
                    val charValue: Char
                    try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = ROUND_KEY_B.code
                        os1[2] = i6
                        os1[1] = i5
                        os1[0] = c.code
                        // Both half-rounds share cache key 1430812162, so they reuse the same
                        // resolved Method.
                        var method = ReflectionLoader.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionLoader.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionLoader.methodCache.put(1430812162, method)
                        }
                        charValue = (method as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so callers see the helper's own
                        // exception, or rethrows the original when it has no cause.
                        throw e.cause ?: e
                    }
                    cs2[1] = charValue
                    val c1 = cs2[0]
                    val i7 = (cs2[1].code + sum) xor
                            ((cs2[1].code shl 4) + (ROUND_KEY_C.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val i8 = cs2[1].code ushr 5
                    val charValue1: Char
                    try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = ROUND_KEY_D.code
                        os1[2] = i8
                        os1[1] = i7
                        os1[0] = c1.code
                        var method = ReflectionLoader.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionLoader.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionLoader.methodCache.put(1430812162, method)
                        }
                        charValue1 = (method as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[0] = charValue1
                    sum -= 40503
                    k++
                }
                // The decoded pair goes back to the same two positions it was read from.
                cs1[holder.index] = cs2[0]
                cs1[holder.index + 1] = cs2[1]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = holder
                    os1[0] = holder
                    var method = ReflectionLoader.methodCache.get(-1313859182)
                    if (method == null) {
                        val cls = ReflectionLoader.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        // All-zero arguments give a one-byte name, as traced in decodeBytes.
                        decodeBytes(b.toShort(), b1.toShort(), b1, os2)
                        method = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i chars are kept, which drops any pair padding. i must not exceed
            // cs.size.
            os[0] = String(cs1, 0, i)
        }

    }

    fun firstValue() = first

    fun secondValue() = second

    fun thirdValue() = third

    fun flagValue() = flag

    /**
     * Output order is label, first, label, second, label, third, label, flag, closing label. A
     * null third appends as the text null.
     */
    override fun toString(): String {
        val s0 = first
        val s = second
        val s1 = third
        val z = flag
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(cs, 39, os)
        val s2 = (os[0] as String).intern()
        val stringBuilder = StringBuilder(s2).append(s0)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(cs1, 16, os1)
        val intern = (os1[0] as String).intern()
        val string2 = stringBuilder.append(intern).append(s)
        val cs2 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(cs2, 14, os2)
        val intern2 = (os2[0] as String).intern()
        val string3 = string2.append(intern2).append(s1)
        val cs3 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeString(cs3, 13, os3)
        val intern3 = (os3[0] as String).intern()
        val stringBuilder1 = string3.append(intern3).append(z)
        val cs4: CharArray = charArrayOf('\uc804', '\u7618')
        val os4 = arrayOfNulls<Any>(1)
        decodeString(cs4, 1, os4)
        val pkt = (os4[0] as String).intern()
        val stringBuilder2 = stringBuilder1.append(pkt)
        return stringBuilder2.toString()
    }

    /**
     * Computes ((31 * first + second) * 31 + third) * 31 + flag from the fields' hash codes. A
     * null third contributes 0, and Boolean.hashCode gives 1231 or 1237.
     */
    override fun hashCode(): Int {
        val string = first.hashCode()
        val string2 = second.hashCode()
        val string3 = third?.hashCode() ?: 0
        val hashCode = (((string2 + string * 31) * 31) + string3) * 31

        return hashCode + flag.hashCode()
    }

    /**
     * Compares the same four fields that hashCode uses, so equal objects hash equally. Strings are
     * compared by content through ==.
     */
    override fun equals(other: Any?): Boolean {
        val b = this === other
        if (b) {
            return b
        }
        if (other !is ActionInfo) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        return true
    }

}
