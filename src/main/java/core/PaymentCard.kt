/*
 * PaymentCard holds a card holder name, CVV, expiry date and PAN, and its toString masks the CVV
 * and all but the last four PAN characters, joining the fields with separator text produced at
 * runtime by decryptText. hashCode combines the hashes of all four fields, and equals compares
 * them field by field. toString, hashCode and equals step two companion counters, readState and
 * hashState, whose parity picks branches; being companion fields, they are shared by every
 * instance. decryptText invokes helper methods found reflectively through DynamicClasses and
 * cached in its methodCache, while decodeString builds some of those method names from
 * scrambledBytes.
 */
package core

import java.lang.reflect.Method

class PaymentCard constructor(
    private val cardHolderName: String,
    private val cvv: String,
    private val expirationDate: String,
    private val pan: String
) {

    /**
     * Each separator comes from its own decryptText call writing into a one-element array; the
     * results are interned and concatenated around the fields. A pan ending in "1234" prints as
     * "****1234", and takeLast(4) returns the whole pan when it is shorter than four characters.
     */
    override fun toString(): String {
        val cardHolderName = this.cardHolderName
        val cvv = "***"
        val expirationDate = this.expirationDate
        val pan = "****" + this.pan.takeLast(4)
        val os = arrayOfNulls<Any>(1)
        decryptText(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), os)
        val os1 = arrayOfNulls<Any>(1)
        decryptText(charArrayOf(), 0, charArrayOf(), '\u48c9', charArrayOf(), os1)
        val os2 = arrayOfNulls<Any>(1)
        decryptText(charArrayOf(), 1845996749, charArrayOf(), '\ubca6', charArrayOf(), os2)
        val os3 = arrayOfNulls<Any>(1)
        decryptText(charArrayOf(), 0, charArrayOf(), '\uca39', charArrayOf(), os3)
        val os4 = arrayOfNulls<Any>(1)
        decryptText(charArrayOf(), -1176822271, charArrayOf('\u7ece'), '\u10dd', charArrayOf(), os4)
        val result = (os[0] as String).intern() +
            cardHolderName +
            (os1[0] as String).intern() +
            cvv +
            (os2[0] as String).intern() +
            expirationDate +
            (os3[0] as String).intern() +
            pan +
            (os4[0] as String).intern()
        // With readState 1, i is 24 and hashState becomes 24; the parity branch is empty, so the
        // returned string does not depend on it.
        val i = readState + 23
        hashState = i % 128
        if (i % 2 != 0) {
        }
        return result
    }

    /**
     * The formula depends on the parity of readState + 107: with readState 1, i is 108, which is
     * even, so the usual 31-multiplier combination of the four field hashes is returned; an odd
     * sum selects the shift-based expression instead.
     */
    override fun hashCode(): Int {
        val i = readState + 107
        hashState = i % 128
        val result = if (i % 2 == 0) {
            ((cardHolderName.hashCode() * 31 + cvv.hashCode()) * 31 + expirationDate.hashCode()) * 31 +
                pan.hashCode()
        } else {
            (((((cardHolderName.hashCode() + 106) shl cvv.hashCode()) shl 26) ushr expirationDate.hashCode()) shr 127) -
                pan.hashCode()
        }
        val i2 = readState + 49
        hashState = i2 % 128
        if (i2 % 2 != 0) {
        }
        return result
    }

    /**
     * Fields are checked in the order name, CVV, expiry, PAN, and the first mismatch yields false;
     * the same reference yields true only when hashState + 41 is odd.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val i1 = hashState + 41
            readState = i1 % 128
            if (i1 % 2 == 0) {
                result = false
            }
        } else if (other !is PaymentCard) {
            val i2 = readState + 35
            hashState = i2 % 128
            result = false
        } else if (cardHolderName != other.cardHolderName) {
            result = false
        } else if (cvv != other.cvv) {
            val i2 = readState + 47
            hashState = i2 % 128
            result = false
        } else if (expirationDate != other.expirationDate) {
            val i2 = readState + 83
            hashState = i2 % 128
            result = false
        } else if (pan != other.pan) {
            result = false
        }
        return result
    }

    /**
     * State here belongs to the class rather than to any card, so counters advanced by one
     * instance affect the branches taken by all others.
     */
    companion object {
        private val scrambledBytes: ByteArray = byteArrayOf()
        private const val mask: Int = 251
        private var seedA: Int = 0
        private var seedB: Int = 1
        private var hashState: Int = 0
        private var readState: Int = 1
        /**
         * writeKey, keyInt and keyChar are each XORed with the same 64-bit constant before being
         * mixed into every output character of decryptText.
         */
        private var writeKey: Long = -4981782993960034104L
        private var keyInt: Int = 1657103114
        private var keyChar: Char = '\u630a'

        // Decodes an obfuscated string into os[0], using reflectively loaded helper methods.
        private fun decryptText(
            cs: CharArray,
            i: Int,
            cs1: CharArray,
            c: Char,
            cs2: CharArray,
            os: Array<Any?>
        ) {
            // dg carries the loop index and a state character between the reflective helper calls,
            // which read and update it.
            val dg = DecryptState()
            val cs3 = CharArray(cs2.size)
            val cs4 = CharArray(cs.size)
            // Working copies of cs2 and cs keep the caller's arrays unchanged before cs3[0] is
            // XORed with c and cs4[2] is offset by i.
            System.arraycopy(cs2, 0, cs3, 0, cs3.size)
            System.arraycopy(cs, 0, cs4, 0, cs4.size)
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = cs4[2] + i
            val length = cs1.size
            val cs5 = CharArray(length)
            dg.index = 0
            // One output character is produced per character of cs1, so an empty cs1 yields an
            // empty string in os[0].
            while (dg.index < length) {
                seedB = (seedA + 35) % 128
                val i1 = (seedA + 35) % 2
                val intValue = try {
                    // Each helper Method is looked up once under a fixed key in methodCache and
                    // reused on later iterations and calls.
                    var method = DynamicClasses.methodCache[-818761910]
                    if (method == null) {
                        val c1 = DynamicClasses.loadClass('\uc39f', 589, 59) as Class<*>
                        val b = (mask and 5).toByte()
                        val b1 = (-b).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1, (b1 + 1).toByte().toShort(), os2)
                        method = c1.getMethod(os2[0] as String, Any::class.java)
                        DynamicClasses.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                val intValue1 = try {
                    var method = DynamicClasses.methodCache[-1356573093]
                    if (method == null) {
                        method = (DynamicClasses.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DynamicClasses.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The two helper results select positions in cs4 and cs3, and the scaled cs3
                // character plus the chosen cs4 character feed the third helper, which updates dg.
                val mixed1 = cs3[dg.index % 4].code * 32718
                val c1 = cs4[intValue]
                try {
                    var method = DynamicClasses.methodCache[1813657188]
                    if (method == null) {
                        method = (DynamicClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, dg, mixed1, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                val charValue = try {
                    var method = DynamicClasses.methodCache[-1139470247]
                    if (method == null) {
                        val c3 = DynamicClasses.loadClass('\uf425', 1336, 16) as Class<*>
                        val b = 0.toByte()
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1, (b1 + 1).toByte().toShort(), os2)
                        method = c3.getMethod(
                            os2[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, mixed2, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing charValue back into cs4 and dg.stateChar into cs3 makes each later
                // character depend on all earlier steps.
                cs4[intValue1] = charValue
                cs3[intValue1] = dg.stateChar
                // The output character is the input character XORed with the updated state
                // character and the three keys, then truncated to a Char.
                cs5[dg.index] = (cs1[dg.index].code.toLong() xor
                    cs3[intValue1].code.toLong() xor
                    (writeKey xor 0x7e2d2a1262c5630aL) xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                dg.index++
            }
            // seedB is refreshed from seedA before the string is stored, and the parity branch is
            // empty.
            val s = String(cs5)
            seedB = (seedA + 73) % 128
            if ((seedA + 73) % 2 != 0) {
            }
            os[0] = s
        }

        // Builds a method name from scrambledBytes into os[0].
        private fun decodeString(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
            // The result length is 1 - s1 * 2 and the first byte is 121 - s * 7; each further byte
            // adds the next scrambledBytes entry to a running sum. Both callers pass s1 = 0,
            // giving a one-byte array, so the loop returns on its first pass without reading
            // scrambledBytes.
            var i = 121 - s * 7
            val i1 = 1 - s1 * 2
            var i2 = b + 4
            val bs = scrambledBytes
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4: Int
            if (bs == null) {
                i4 = 0
                i = i2 + i
            } else {
                i4 = 0
            }
            while (true) {
                i2++
                bs1[i4] = i.toByte()
                // Bytes are decoded as ISO-8859-1, so each byte becomes exactly one character of
                // the method name.
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bs[i2]
                i4++
                i += b1
            }
        }
    }
}
