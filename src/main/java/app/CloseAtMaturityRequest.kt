/*
 * Holds a request to close an account at maturity, or to undo that: an account number, an offset
 * account with its class and IBAN, and two flags. equals and hashCode use all six fields in
 * declaration order. toString joins the fields with strings built at run time by the companion's
 * two decoders, which return their result through a one-element array. Both decoders look up
 * helper methods by reflection and keep each Method in ReflectionCache.methodCache under a fixed
 * integer key, so each is looked up only on first use. The companion's counters and slots are
 * shared mutable fields that the decoders and the three overrides write on every call.
 */
package app

import java.lang.reflect.Method
import shared.CharPairState as DecodeCursorA
import shared.CharPairState as DecodeCursorB

/**
 * All six properties are private vals, so outside code sees them only through toString, equals and
 * hashCode.
 */
class CloseAtMaturityRequest(
    private val accountNumber: String,
    private val offsetAccount: String,
    private val offsetAccountClass: String,
    private val offsetAccountIban: String,
    private val closeAtMaturity: Boolean,
    private val undoCloseAtMaturity: Boolean
) {

    /**
     * Builds a request with both flags false, one that neither closes at maturity nor undoes it.
     */
    constructor(
        accountNumber: String,
        offsetAccount: String,
        offsetAccountClass: String,
        offsetAccountIban: String
    ) : this(accountNumber, offsetAccount, offsetAccountClass, offsetAccountIban, false, false)

    /**
     * Appends, in order, a decoded piece, accountNumber, a piece, offsetAccount, a piece,
     * offsetAccountClass, a piece, offsetAccountIban, a piece, closeAtMaturity, a piece,
     * undoCloseAtMaturity, and a final piece; intern() makes equal pieces share one instance.
     */
    override fun toString(): String {
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(cs, 35, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(accountNumber)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(cs1, 16, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(offsetAccount)
        val bs = byteArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        // Both key arrays are null here, which works because flagB is true, so only the byte-array
        // branch runs and only bs is read.
        decodeStringWithKey(null, null, 127, bs, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(offsetAccountClass)
        val bs1 = byteArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeStringWithKey(null, null, 127, bs1, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(offsetAccountIban)
        val cs2 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodeString(cs2, 18, os4)
        val builder4 = builder3.append((os4[0] as String).intern()).append(closeAtMaturity)
        val cs3 = charArrayOf()
        val os5 = arrayOfNulls<Any>(1)
        decodeString(cs3, 22, os5)
        val builder5 = builder4.append((os5[0] as String).intern()).append(undoCloseAtMaturity)
        // This pair is the only nonempty input; with i = 1 only the first of its two deciphered
        // chars is kept.
        val cs4 = charArrayOf('\u38f2', '\uf052')
        val os6 = arrayOfNulls<Any>(1)
        decodeString(cs4, 1, os6)
        val s0 = builder5.append((os6[0] as String).intern()).toString()
        val i = slotA + 31
        slotB = i % 128
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return s0
    }

    /**
     * Folds the field hashes with multiplier 31 in the same order equals compares them, so equal
     * requests hash alike; a Boolean adds 1231 when true and 1237 when false, e.g. two fields
     * hashing 2 and 3 fold to 2 * 31 + 3 = 65.
     */
    override fun hashCode(): Int {
        val i = slotA + 95
        slotB = i % 128
        var result = accountNumber.hashCode()
        result = result * 31 + offsetAccount.hashCode()
        result = result * 31 + offsetAccountClass.hashCode()
        result = result * 31 + offsetAccountIban.hashCode()
        result = result * 31 + closeAtMaturity.hashCode()
        result = result * 31 + undoCloseAtMaturity.hashCode()
        val i2 = slotB + 31
        slotA = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first mismatch; an instance of a subclass passes the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CloseAtMaturityRequest) {
            val i = slotB + 81
            slotA = i % 128
            val i1 = slotA + 81
            slotB = i1 % 128
            if (i1 % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val quotient = 27 / 0
            }
            return false
        }
        // Kotlin's == on String compares contents, not references, so two requests built from
        // equal but distinct strings are equal.
        return if (accountNumber == other.accountNumber) {
            if (offsetAccount == other.offsetAccount) {
                if (offsetAccountClass == other.offsetAccountClass) {
                    if (offsetAccountIban == other.offsetAccountIban) {
                        if (closeAtMaturity == other.closeAtMaturity) {
                            if (undoCloseAtMaturity == other.undoCloseAtMaturity) {
                                val i1 = slotA + 37
                                slotB = i1 % 128
                                if (i1 % 2 == 0) {
                                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                                    val quotient = 88 / 0
                                }
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            // On an account number mismatch only the shared slots change before false is returned.
            val i = slotA + 49
            slotB = i % 128
            val i1 = slotB + 23
            slotA = i1 % 128
            false
        }
    }

    /**
     * These fields are shared by every instance and every call, with no locking.
     */
    companion object {
        /**
         * Source bytes for buildLookupName; its size also derives the arguments used when the
         * cursor-advance method is first looked up.
         */
        private val encodedBytes = byteArrayOf()
        private val KEY_SEED = 152
        private var counterA = 0
        private var counterB = 1

        private var slotA = 0
        private var slotB = 1
        /**
         * The four key chars used by decodeString: C and A pass through maskKey before use, while
         * D and B go to the reflected method unmasked.
         */
        private val keyCharA = '\ua4d4'
        private val keyCharB = '\u4c2a'
        private val keyCharC = '\u223e'
        private val keyCharD = '\ufd6c'
        /**
         * Table that decodeStringWithKey maps char by char through a reflected method before
         * indexing into it.
         */
        private val keyChars: CharArray? = CharArray(0)
        /**
         * Passed to a reflected method whose result is subtracted from every char
         * decodeStringWithKey outputs.
         */
        private val seedValue = -1975575385
        /**
         * These two flags select the decodeStringWithKey branch; with flagB true the byte-array
         * branch is the one taken.
         */
        private val flagA = true
        private val flagB = true

        /**
         * XORs the char code with a 64-bit constant, then narrows to Int and to Char, so only the
         * low 16 bits of the constant matter and the result lies in 0..65535.
         */
        private fun maskKey(c: Char): Int {
            return (c.code.toLong().xor(0xbe1ed7534af03308uL.toLong())).toInt().toChar().code
        }

        // Reflective calls wrap their failure; the cause is what gets thrown
        private fun unwrap(e: Throwable): Throwable = e.cause ?: e

        // Deciphers the char pairs of cs (16 rounds each) and stores the first i chars in os[0]
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // The cursor's index is not moved in this loop but by the reflected call below; cs is
            // read in pairs, so an odd size would make cs[index + 1] go out of bounds.
            val dg = DecodeCursorA()
            val cs1 = CharArray(cs.size)
            dg.index = 0

            val cs2 = CharArray(2)
            while (dg.index < cs.size) {
                cs2[0] = cs[dg.index]
                cs2[1] = cs[dg.index + 1]
                // Each of the 16 rounds rewrites the second char from the first, then the first
                // from the new second; the round value starts at 58224 and drops by 40503, so
                // round two uses 17721.
                var i2 = 58224
                counterB = (counterA + 107) % 128
                for (i3 in 0..15) {
                    val c = cs2[1]
                    // Adds the round value to the first char and XORs that with the char shifted
                    // left 4 plus masked keyCharC; that value, the char shifted right 5 without
                    // sign, the old second char and keyCharD go to the reflected four-int method.
                    val i4 = (cs2[0].code + i2) xor ((cs2[0].code shl 4) + maskKey(keyCharC))
                    val i5 = cs2[0].code ushr 5
                    cs2[1] = try {
                        // Both half-rounds use key 1430812162, so whichever runs first does the
                        // class load and getMethod and the other reuses that Method.
                        var o1: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, o1)
                        }
                        (o1 as Method).invoke(null, c.code, i4, i5, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps what the target throws, so the cause is rethrown
                        // instead of the wrapper.
                        throw unwrap(e)
                    }
                    val c1 = cs2[0]
                    val i6 = (cs2[1].code + i2) xor ((cs2[1].code shl 4) + maskKey(keyCharA))
                    val i7 = cs2[1].code ushr 5
                    cs2[0] = try {
                        var o1: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, o1)
                        }
                        (o1 as Method).invoke(null, c1.code, i6, i7, keyCharB.code) as Char
                    } catch (e: Throwable) {
                        throw unwrap(e)
                    }
                    i2 -= 40503
                }
                // The deciphered pair is written back at the same two positions it was read from.
                cs1[dg.index] = cs2[0]
                cs1[dg.index + 1] = cs2[1]
                // Advances the cursor to the next pair
                try {
                    // The advance method gets the cursor twice as Any; the while loop ends only
                    // because that call moves index forward.
                    var o1: Any? = ReflectionCache.methodCache.get(-1313859182)
                    if (o1 == null) {
                        val c = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        buildLookupName(29, 0, 0, os2)
                        o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, o1)
                    }
                    (o1 as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw unwrap(e)
                }
            }
            // Keeps the first i chars, so i must not exceed cs.size.
            os[0] = String(cs1, 0, i)
            counterB = (counterA + 29) % 128
            return
        }

        // Maps the reversed key indexes through the decoded key table and stores the result in os[0]
        @JvmStatic
        private fun decodeStringWithKey(intKeys: IntArray?, cs: CharArray?, i: Int,
            bs: ByteArray?, os: Array<Any?>
        ) {
            val dg = DecodeCursorB()
            // Each table char is mapped through a reflected int-to-Char method into cs2; if
            // keyChars were null, cs2 would stay null and every branch would fail at cs2!!.
            val cs1 = keyChars
            val cs2: CharArray?
            if (cs1 != null) {
                val length = cs1.size
                cs2 = CharArray(length)
                var i1 = 0
                while (i1 < length) {
                    counterA = (counterB + 73) % 128
                    val c = cs1[i1]
                    val charValue = try {
                        var o1: Any? = ReflectionCache.methodCache.get(678113782)
                        if (o1 == null) {
                            val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val os2 = arrayOfNulls<Any>(1)
                            buildLookupName(0, 0, 0, os2)
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, o1)
                        }
                        (o1 as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw unwrap(e)
                    }
                    cs2[i1] = charValue
                    i1++
                }
            } else {
                cs2 = cs1
            }
            val seed: Int = seedValue
            // The offset is computed from seedValue once per call and reused for every output
            // char.
            val offset = try {
                var o1: Any? = ReflectionCache.methodCache.get(1899903855)
                if (o1 == null) {
                    val c = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    buildLookupName(1, 0, 0, os2)
                    o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, o1)
                }
                (o1 as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw unwrap(e)
            }
            if (flagB) {
                counterB = (counterA + 119) % 128
                dg.length = bs!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Reads bs from the end, so with three bytes position 0 uses bs[2] and
                    // position 2 uses bs[0]; a byte is signed, so with i = 127 a byte of -5
                    // indexes position 122, and the table char minus offset wraps into a Char.
                    cs3[dg.index] =
                        (cs2!![bs[dg.length - 1 - dg.index] + i].code
                            - offset)
                            .toChar()
                    // Advances the cursor
                    try {
                        var o1: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            // The size of encodedBytes, and that size minus 4, pick which bytes
                            // name the advance method.
                            val b = encodedBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            buildLookupName(b.toInt(), b1.toInt(), b1.toInt(), os2)
                            o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw unwrap(e)
                    }
                }

                os[0] = String(cs3)
            } else if (flagA) {
                counterB = (counterA + 125) % 128
                dg.length = cs!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Here the input chars are read from the end and i is subtracted from their
                    // codes, unlike the byte branch, which adds it.
                    cs3[dg.index] = (cs2!![
                            cs[dg.length - 1 - dg.index].code -
                                    i].code
                            - offset)
                        .toChar()
                    // Advances the cursor
                    try {
                        var o1: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = encodedBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            buildLookupName(b.toInt(), b1.toInt(), b1.toInt(), os2)
                            o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw unwrap(e)
                    }
                }

                val s = String(cs3)
                counterA = (counterB + 69) % 128
                os[0] = s
            } else {
                // Unlike the other two branches, this one moves the cursor directly instead of
                // through a reflected call.
                dg.length = intKeys!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    counterA = (counterB + 41) % 128
                    cs3[dg.index] = (cs2!![intKeys[dg.length - 1 - dg.index] - i].code
                        - offset)
                        .toChar()
                    dg.index++
                }
                os[0] = String(cs3)
            }
            return
        }

        // Builds a reflective member name from encodedBytes into os[0]
        @JvmStatic
        private fun buildLookupName(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            // The output holds i2 * 4 + 1 bytes: the first is 101 - i, and each next one adds the
            // following encodedBytes value to a running sum narrowed to a byte; the read position
            // starts at 3 - i1 * 4 and is incremented before each read.
            val i3 = i2 * 4 + 1;
            var i4 = 101 - i
            val bs = encodedBytes
            var i5 = 3 - i1 * 4
            val bs1 = ByteArray(i3);
            var i6 = 0;
            if (bs == null) {
                i4 += i3
            }
            // With i2 = 0 the loop writes one byte and stops before reading encodedBytes at all.
            do {
                bs1[i6] = i4.toByte()
                i6++
                i5++
                if (i6 == i3) {
                    break
                }
                i4 += bs[i5]
            } while (true)
            // ISO-8859-1 turns each byte into the char with the same unsigned value, 0 to 255.
            os[0] = String(bs1, 0, bs1.size, Charsets.ISO_8859_1)
        }
    }
}
