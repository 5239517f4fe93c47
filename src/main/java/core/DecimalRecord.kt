/*
 * Holds an immutable record of two BigDecimal values, an Int scale and a nullable label, with
 * value-based equals and hashCode and a toString built from text that decodeString produces. Each
 * accessor and override also advances the companion counters indexA and indexB, keeping them in
 * 0..127 with modulo 128, and several of them throw depending on the parity of a sum taken before
 * that modulo. decodeString finds static methods by reflection, caches them in
 * ReflectionCache.methodCache under integer keys, and calls buildString to get some method names.
 * The counters are shared by every instance, so whether a call throws depends on earlier calls on
 * any instance.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal
import o.alt1.CipherState

/**
 * Fields are private and are read only through the accessor methods below, each of which also
 * moves the shared counters.
 */
class DecimalRecord(
    private val first: BigDecimal,
    private val second: BigDecimal,
    private val scale: Int,
    private val label: String?
) {
    /**
     * Calls decodeString five times, each with its own empty arrays and a one-slot output array,
     * and interns each String taken from slot 0. The parts are appended in this order: part,
     * first, part, second, part, scale, part, label, part.
     */
    override fun toString(): String {
        val decimal = first
        val decimal1 = second
        val write = scale
        val s = label
        val cs = charArrayOf()
        val cs1 = charArrayOf()
        val cs2 = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(cs, -705396546, cs1, 0.toChar(), cs2, os)
        val s1 = (os[0] as String).intern()
        val builder = StringBuilder(s1).append(decimal)

        val cs3 = charArrayOf()
        val cs4 = charArrayOf()
        val cs5 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(cs3, 1386417371, cs4, '\ud20c', cs5, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(decimal1)
        val cs6 = charArrayOf()
        val cs7 = charArrayOf()
        val cs8 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(cs6, -2054004208, cs7, '\u720d', cs8, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(write)
        val cs9 = charArrayOf()
        val cs10 = charArrayOf()
        val cs11 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeString(cs9, 0, cs10, '\u0000', cs11, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(s)
        val cs12 = charArrayOf()
        val cs13 = charArrayOf('\u89f8')
        val cs14 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodeString(cs12, 543342990, cs13, '\ud8e9', cs14, os4)
        val s2 = builder3.append((os4[0] as String).intern()).toString()

        // The counter is updated only after the text is built, so it does not change the returned
        // string.
        val i = indexA + 61
        indexB = i % 128

        return s2
    }

    /**
     * The parity test uses the raw sum indexB + 85 before modulo, so it passes only when indexB is
     * even; with indexB = 1, i = 86 and indexA becomes 86.
     */
    override fun hashCode(): Int {
        val i = indexB + 85
        indexA = i % 128
        val hashCode = first.hashCode()
        val hashCode1 = second.hashCode()
        val hashCode2 = scale.hashCode()
        // Opaque branch: fails when the counter is odd
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        // A null label hashes as 0, and this path also moves indexB.
        val hashCode3 = label?.hashCode() ?: run {
            indexB = (indexA + 111) % 128
            0
        }

        // This is the usual 31-multiplier fold; with hashes 1, 2, 3 and a null label it gives
        // ((1*31+2)*31+3)*31+0 = 31806.
        return (hashCode2 + (hashCode1 + hashCode * 31) * 31) * 31 + hashCode3
    }

    /**
     * Both writes derive from the unchanged indexA, so only the second one, (indexA + 19) % 128,
     * remains.
     */
    fun label(): String? {
        indexB = (indexA + 3) % 128
        val s = label
        indexB = (indexA + 19) % 128
        return s
    }

    /**
     * With indexB = 1, indexA becomes 96 and i1 = 179 is odd, so the scale is returned.
     */
    fun scale(): Int {
        indexA = (indexB + 95) % 128
        val write = scale
        val i1 = indexA + 83
        indexB = i1 % 128
        // Opaque branch: fails when the counter is even
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return write
    }

    /**
     * Has no throwing path: it only moves both counters and returns the value.
     */
    fun first(): BigDecimal {
        indexA = (indexB + 81) % 128
        val decimal = first
        indexB = (indexA + 43) % 128
        return decimal
    }

    /**
     * i1 and i4 both add to the same unchanged indexB and differ by 40, so they share parity; if
     * the first check passes, the second always passes too.
     */
    fun second(): BigDecimal {
        val i1 = indexB + 43
        indexA = i1 % 128
        val decimal = second
        // Opaque branches: fail when the counter is odd
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val i4 = indexB + 83
        indexA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return decimal
    }

    /**
     * Fields are compared in declaration order, and each mismatch returns false at once; some
     * paths also move indexB or throw, depending on parity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = indexA + 65
            indexB = i % 128
            // Opaque branch: fails when the counter is even
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

        // Null and every non-DecimalRecord value fall here and return false.
        if (other !is DecimalRecord) {
            indexB = (indexA + 119) % 128
            return false
        }

        // BigDecimal equality counts scale, so 2.0 and 2.00 are unequal here, which matches how
        // BigDecimal.hashCode feeds hashCode.
        if (first != other.first) {
            return false
        }

        if (second != other.second) {
            val i1 = indexA + 51
            indexB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }

        if (scale != other.scale) {
            return false
        }

        if (label != other.label) {
            return false
        } else {
            return true
        }
    }

    /**
     * All state here is static, so every DecimalRecord reads and writes the same counters.
     */
    companion object {
        private val payload = byteArrayOf()
        private val payloadSize = 30
        // Counters driving the opaque branches
        private var cursorA = 0
        private var cursorB = 1
        private var indexA = 0
        private var indexB = 1
        /**
         * These seeds are each XORed with one fixed mask inside decodeString's output step.
         */
        private var seedLong = 9091969481185780490
        private var seedInt = 1657103114
        private var seedChar = '\u92cf'

        // Decodes the given character data through reflective helpers and stores the result in os[0]
        private fun decodeString(
            cs: CharArray,
            i: Int,
            cs1: CharArray,
            c: Char,
            cs2: CharArray,
            os: Array<Any?>,
        ) {
            // dg carries the loop position in index and a key value that is written back into cs3
            // on each step.
            val dg = CipherState()
            // The method works on copies, so the caller's cs and cs2 arrays are left unchanged.
            val cs3 = CharArray(cs2.size)
            val cs4 = CharArray(cs.size)
            System.arraycopy(cs2, 0, cs3, 0, cs3.size)
            System.arraycopy(cs, 0, cs4, 0, cs4.size)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            // The outer loop runs once: it breaks after a full pass, and the catch block throws on
            // any failure.
            while (true) {
                val length = cs1.size
                val cs5 = CharArray(length)
                dg.index = 0
                val i1 = cursorB + 63
                cursorA = i1 % 128

                try {
                    while (dg.index < length) {
                        val i2 = cursorA + 23
                        cursorB = i2 % 128

                        val os1 = arrayOf<Any?>(dg)
                        // Each Method is looked up once per cache key and reused on later calls; a
                        // miss resolves the class and, for two keys, builds the name with
                        // buildString.
                        var o: Any? = ReflectionCache.methodCache
                            .get(-818761910)
                        if (o == null) {
                            val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildString(1, 0, 0, nameHolder)
                            o = type.getMethod(nameHolder[0] as String, Any::class.java)

                            ReflectionCache.methodCache.put(-818761910,
                                o
                            )
                        }
                        // Invoked as a static method with dg as its only argument; the Int it
                        // returns indexes cs4.
                        val intValue = (o as Method).invoke(null, *os1) as Int

                        val os2 = arrayOf<Any?>(dg)
                        var o1: Any? = ReflectionCache.methodCache.get(
                            -1356573093
                        )
                        if (o1 == null) {
                            o1 = (ReflectionCache.resolveClass('\u0000', 109, 14)
                                    as Class<*>)
                                .getMethod("", Any::class.java)

                            ReflectionCache.methodCache.put(-1356573093,
                                o1
                            )
                        }

                        // This Int indexes cs3 and is also where cs4 and cs3 are updated further
                        // down.
                        val intValue1 = (o1 as Method).invoke(null, *os2) as Int

                        val i4 =
                            32718 * cs3[dg.index % 4].code
                        val c1 = cs4[intValue]
                        val os5 = arrayOfNulls<Any>(3)
                        os5[2] = c1.code
                        os5[1] = i4
                        os5[0] = dg
                        var o2: Any? = ReflectionCache.methodCache
                            .get(1813657188)
                        if (o2 == null) {
                            o2 = (ReflectionCache.resolveClass('\u951e', 3067, 54)
                                    as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )

                            ReflectionCache.methodCache.put(1813657188,
                                o2
                            )
                        }
                        (o2 as Method).invoke(null, *os5)

                        val i5 =
                            32718 * cs3[intValue1].code
                        val c2 = cs4[intValue]
                        val os6 = arrayOfNulls<Any>(2)
                        os6[1] = c2.code
                        os6[0] = i5
                        var o3: Any? = ReflectionCache.methodCache
                            .get(-1139470247)
                        if (o3 == null) {
                            val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, nameHolder)
                            o3 = type.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )

                            ReflectionCache.methodCache.put(-1139470247,
                                o3
                            )
                        }

                        // The returned Char is stored back into cs4 and dg.key into cs3, so later
                        // steps see the updated arrays.
                        val charValue = (o3 as Method).invoke(null, *os6) as Char
                        cs4[intValue1] = charValue
                        cs3[intValue1] = dg.key

                        // Each output char is the input char XORed with a cs3 entry and the three
                        // masked seeds, then cut to 16 bits; the output has the same length as
                        // cs1, and an empty cs1 yields an empty string.
                        cs5[dg.index] =
                            (cs1[dg.index].code.toLong() xor
                                    cs3[intValue1].code.toLong() xor
                                    (seedLong xor 0x7e2d2a1262c5630aL) xor
                                    (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                    (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                        ++dg.index
                    }

                    os[0] = String(cs5)

                    break
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // thrown when present; otherwise the original throwable is thrown.
                    throw (e.cause ?: throw e)
                }
            }
        }

        // Builds a string from the payload bytes and stores it in os[0]
        private fun buildString(
            i: Int,
            s: Short,
            i1: Int,
            os: Array<Any?>,
        ) {
            val bs: ByteArray? = payload
            // Output length is s*4+1 and the first byte is 121-7*i; buildString(1, 0, 0, ...)
            // gives length 1 and a first byte of 114, then stops without reading payload.
            var i2 = 3 - i1 * 2
            val i3 = s * 4 + 1
            var i4 = 121 - i * 7
            val bs1 = ByteArray(i3)
            var i5: Int
            val i6: Int = i3 - 1
            var i7: Int
            // Only a null payload shifts the starting byte by i2; otherwise bytes are read from
            // index i2+1 onward.
            if (bs == null) {
                i5 = i2
                i7 = 0
                i4 += i5
            } else {
                i7 = 0
            }
            while (true) {
                bs1[i7] = i4.toByte()
                if (i7 == i6) {
                    // This deprecated constructor widens each byte to a char with a high byte of
                    // 0.
                    os[0] = java.lang.String(bs1, 0).toString()
                    break
                }
                ++i7
                i2 += 1
                // Each further byte is the previous value plus the next payload byte, a running
                // sum cut to 8 bits when stored.
                i5 = bs!![i2].toInt()

                i4 += i5
            }
        }
    }

}
