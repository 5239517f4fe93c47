/*
 * Holds three strings and a boolean with value equality, hashing, getters and a toString whose
 * separator text is produced at runtime by decode. Each member steps companion-level counters
 * (stateC/stateD, and stateA/stateB inside decode) modulo 128 and branches on their parity, so the
 * counters are shared by every instance. decode maps input codes through a copy of charTable that
 * has been transformed char by char by a reflectively found method, then subtracts an offset from
 * a second reflective call. decodeMemberName builds the method names for those lookups, and
 * ReflectiveLookup.methodCache keeps each found Method under an integer key for later calls to
 * reuse.
 */
package app

import java.lang.reflect.Method

/**
 * Because toString, hashCode and equals are written out below, the data-class versions of those
 * three are not generated, while copy and componentN still are.
 */
data class FlaggedTriple(
    private val first: kotlin.String,
    private val second: kotlin.String,
    private val third: kotlin.String,
    private val flag: kotlin.Boolean
) {

    /**
     * Output is separator, first, separator, second, separator, third, separator, flag, then a
     * closing piece, each separator and the closing piece coming from decode with key 127 and the
     * byte array beside it.
     */
    override fun toString(): kotlin.String {
        val first = this.first
        val second = this.second
        val third = this.third
        val flag = this.flag
        val bs = byteArrayOf()
        val os = arrayOfNulls<Any>(1)
        decode(127, null, null, bs, os)
        // The cast needs decode to have stored a String in slot 0; intern returns the JVM's
        // canonical instance of that text.
        val s1 = (os[0] as String).intern()
        val builder = StringBuilder(s1).append(first)
        val bs1 =  byteArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decode(127, null, null, bs1, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(second)
        val bs2 =  byteArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decode(127, null, null, bs2, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(third)
        val bs3 =  byteArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decode(127, null, null, bs3, os3)
        val builder3 = builder2.append((os3[0] as String).intern()).append(flag)
        val bs4 =  byteArrayOf(-103)
        val os4 = arrayOfNulls<Any>(1)
        decode(127, null, null, bs4, os4)
        val s2 = builder3.append((os4[0] as String).intern()).toString()
        // The counter update happens after the result is built, so s2 does not depend on the
        // parity.
        var i = stateC + 85
        stateD = i % 128
        if (i % 2 == 0) {}
        return s2
    }

    /**
     * Returns third; both branches assign the same field, and the only other effect is moving
     * stateD to (stateC + 113) % 128.
     */
    fun getThirdValue(): kotlin.String {
        val i = stateC
        val i1 = i + 113
        val i2 = i1 % 128
        stateD = i2
        val w: String
        if (i1 % 2 == 0) {
            w = third
            val i3 = 20 / 0
        } else {
            w = third
        }
        return w
    }

    /**
     * Uses exactly the fields equals compares, so equal objects hash alike; the safe calls and !!
     * act on non-null types and change nothing.
     */
    override fun hashCode(): Int {
        val i = stateC + 37
        stateD = i % 128
        if (i % 2 == 0) {}
        // Standard 31-multiplier fold: for "a", "b", "c", true it is (97*31+98)=3105,
        // 3105*31+99=96354, 96354*31+1231=2988205, since Boolean.hashCode gives 1231 for true and
        // 1237 for false; long strings wrap around Int.
        val i1 = ((first?.hashCode()?.times(31)?.plus(second?.hashCode()!!))!! * 31 + third?.hashCode()!!) * 31 + java.lang.Boolean.hashCode(flag)
        val i2 = stateC + 53
        stateD = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 54 / 0
        }
        return i1
    }

    /**
     * i starts at 1 (equal) and is cleared by the first failed check, so the same instance returns
     * true without reading any field.
     */
    override fun equals(other: Any?): Boolean {
        var i = 1
        if (this !== other) {
            val z: Boolean = other is FlaggedTriple
            // A null or non-FlaggedTriple argument ends with i = 0, giving false.
            if (!z) {
                val i1 = stateC + 63
                stateD = i1 % 128
                if (i1 % 2 == 0) {
                    i = 0
                }
                if (i == 1) {
                    i = 0
                } else {
                    (null as Array<Any?>?)!!.size
                    i = 0
                }
            } else {
                val time = other as FlaggedTriple
                // Fields are compared in declaration order with String content equality; the first
                // mismatch clears i and the later fields are not read.
                if (first != time.first) {
                    // Unlike most members, this branch reads stateD and writes stateC.
                    val i1 = stateD + 73
                    stateC = i1 % 128
                    if (i1 % 2 != 0) {}
                    i = 0
                } else if (second != time.second) {
                    i = 0
                } else {
                    if (third != time.third) {
                        i = 0
                    } else {
                        if (flag != time.flag) {
                            i = 0
                        }
                    }
                }
            }
        }
        return i != 0
    }

    /**
     * Returns first; stateD becomes (stateC + 41) % 128 before the branch.
     */
    fun getFirstValue(): kotlin.String {
        val i = stateC + 41
        stateD = i % 128
        val r: String
        if (i % 2 == 0) {
            r = first
            (null as Array<Any?>?)!!.size
        } else {
            r = first
        }
        return r
    }

    /**
     * Returns second after two counter steps, first writing stateC from stateD, then stateD from
     * the new stateC.
     */
    fun getSecondValue(): kotlin.String {
        val i = stateD + 41
        stateC = i % 128
        if (i % 2 != 0) {}
        val s = second
        val i1 = stateC + 79
        stateD = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return s
    }

    /**
     * Returns flag; both branches assign the same field, and stateD becomes (stateC + 45) % 128.
     */
    fun getFlagValue(): kotlin.Boolean {
        val i = stateC
        val i1 = i + 45
        val i2 = i1 % 128
        stateD = i2
        val z: Boolean
        if (i1 % 2 == 0) {
            z = flag
            val i3 = 43 / 0
        } else {
            z = flag
        }
        return z
    }

    companion object {
        /**
         * Byte source read by decodeMemberName, where each byte beyond the first output byte adds
         * to the running value.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private val tableSeed: Int = 120
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        /**
         * Source alphabet; decode copies it, passing each char through a reflective int-to-char
         * method, and indexes the copy with input codes.
         */
        private var charTable: CharArray? = CharArray(0)
        /**
         * Passed through a reflective call to get the offset subtracted from every decoded char.
         */
        private var offsetSeed: Int = -1975575408
        /**
         * useByteInput is tested first, then useCharInput; with both false the IntArray input is
         * used.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        /**
         * Builds a string from one of the encoded inputs through the runtime char table
         * and stores it in objArr2[0].
         */
        private fun decode(b: Int, objArr: IntArray?, cArr: CharArray?, bArr: ByteArray?, objArr2: Array<Any?>?) {
            try {
                val dg = DecodeCursor()
                val table = charTable
                var cArr2: CharArray? = null
                if (table != null) {
                    val length = table.size
                    cArr2 = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val i2 = stateB + 71
                        stateA = i2 % 128
                        if (i2 % 2 == 0) {
                            val c = table[i]
                            // The Method is looked up only when key 678113782 is missing from the
                            // cache and is stored under that key, so later chars reuse it; it is
                            // static, hence the null receiver.
                            cArr2[i] = ((ReflectiveLookup.methodCache.get(678113782) ?: (ReflectiveLookup.loadClass(
                                '\u0000',
                                456,
                                37
                            ) as Class<*>).getMethod(arrayOfNulls<Any>(1).also {
                                decodeMemberName(0, 0, nameTable.size.toByte(), it)
                            }[0] as String, Integer.TYPE).also {
                                ReflectiveLookup.methodCache[678113782] = it
                            }) as Method).invoke(
                                null,
                                *arrayOf<Any?>(
                                    Integer.valueOf(
                                        c.code
                                    )
                                )
                            ) as Char
                            i++
                        } else {
                            val c = table[i]
                            cArr2[i] = ((ReflectiveLookup.methodCache.get(678113782) ?: (ReflectiveLookup.loadClass(
                                '\u0000',
                                456,
                                37
                            ) as Class<*>).getMethod(arrayOfNulls<Any>(1).also {
                                decodeMemberName(0, 0, nameTable.size.toByte(), it)
                            }[0] as String, Integer.TYPE).also {
                                ReflectiveLookup.methodCache[678113782] = it
                            }) as Method).invoke(
                                null,
                                *arrayOf<Any?>(
                                    Integer.valueOf(
                                        c.code
                                    )
                                )
                            ) as Char
                            i += 0
                        }
                    }
                }
                // Offset subtracted from each output char, obtained by invoking a cached static
                // method on offsetSeed.
                val intValue: Int =
                    ((ReflectiveLookup.methodCache.get(1899903855) ?: (ReflectiveLookup.loadClass(
                        '\u0000',
                        1410,
                        37
                    ) as Class<*>).getMethod(arrayOfNulls<Any>(1).also {
                        decodeMemberName(0, 0, 3, it)
                    }[0] as String, Integer.TYPE).also {
                        ReflectiveLookup.methodCache[1899903855] = it
                    }) as Method).invoke(
                        null,
                        *arrayOf<Any?>(
                            Integer.valueOf(
                                offsetSeed
                            )
                        )
                    ) as Int
                if (useByteInput) {
                    // bArr must be non-null on this path; the other two inputs are ignored.
                    dg.length = bArr!!.size
                    val cArr3 = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        val i3 = stateB + 31
                        stateA = i3 % 128
                        if (i3 % 2 != 0) {
                            cArr3[dg.index] = (cArr2!![bArr[(dg.length shl 1) ushr dg.index] * b].code ushr intValue).toChar()
                            ((ReflectiveLookup.methodCache.get(-1584789702) ?: (ReflectiveLookup.loadClass(
                                '\u0000',
                                1597,
                                19
                            ) as Class<*>).getMethod(arrayOfNulls<Any>(1).also {
                                decodeMemberName(0, 0, 0, it)
                            }[0] as String, Any::class.java, Any::class.java)
                                .also {
                                    ReflectiveLookup.methodCache[-1584789702] = it
                                }) as Method).invoke(null, *arrayOf<Any?>(
                                dg,
                                dg
                            ))
                        } else {
                            // Input is read in reverse, so for length 3 slot 0 takes bArr[2] and
                            // slot 2 takes bArr[0]; bytes are signed, so a byte of -3 with b = 127
                            // reads table index 124.
                            cArr3[dg.index] = (cArr2!![bArr[dg.length - 1 - dg.index] + b].code - intValue).toChar()
                            ((ReflectiveLookup.methodCache.get(-1584789702) ?: (ReflectiveLookup.loadClass(
                                '\u0000',
                                1597,
                                19
                            ) as Class<*>).getMethod(arrayOfNulls<Any>(1).also {
                                decodeMemberName(0, 0, 0, it)
                            }[0] as String, Any::class.java, Any::class.java)
                                .also {
                                    ReflectiveLookup.methodCache[-1584789702] = it
                                }) as Method).invoke(null, *arrayOf<Any?>(
                                dg,
                                dg
                            ))
                        }
                    }
                    objArr2!![0] = String(cArr3)
                } else if (useCharInput) {
                    // Same reversed walk as the byte path, but the table index is the char code
                    // minus b instead of plus b.
                    dg.length = cArr!!.size
                    val cArr4 = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        // Nothing in this loop body changes dg.index except the reflective call
                        // that receives dg, so that call is what moves the loop forward.
                        cArr4[dg.index] = (cArr2!![cArr[dg.length - 1 - dg.index].code - b].code - intValue).toChar()
                        ((ReflectiveLookup.methodCache.get(-1584789702) ?: (ReflectiveLookup.loadClass(
                            '\u0000',
                            1597,
                            19
                        ) as Class<*>).getMethod(arrayOfNulls<Any>(1).also {
                            decodeMemberName(0, 0, 0, it)
                        }[0] as String, Any::class.java, Any::class.java)
                            .also {
                                ReflectiveLookup.methodCache[-1584789702] = it
                            }) as Method).invoke(null, *arrayOf<Any?>(
                            dg,
                            dg
                        ))
                    }
                    objArr2!![0] = String(cArr4)
                } else {
                    // Int path: reads objArr in reverse, subtracts b to get the table index, and
                    // advances dg.index itself.
                    dg.length = objArr!!.size
                    val cArr5 = CharArray(dg.length)
                    dg.index = 0
                    while (dg.index < dg.length) {
                        val i4 = stateB + 111
                        stateA = i4 % 128
                        if (i4 % 2 != 0) {
                            cArr5[dg.index] = (cArr2!![objArr[(dg.length % 0) ushr dg.index] * b].code shl intValue).toChar()
                            dg.index /= 0
                            continue
                        }
                        // Each output char is the table char's code minus intValue, narrowed to
                        // Char.
                        cArr5[dg.index] = (cArr2!![objArr[dg.length - 1 - dg.index] - b].code - intValue).toChar()
                        dg.index++
                    }
                    // Both branches below store the same string in slot 0.
                    val s = String(cArr5)
                    val i5 = stateA + 37
                    stateB = i5 % 128
                    if (i5 % 2 == 0) {
                        (null as Any?)!!.hashCode()
                        objArr2!![0] = s
                    } else {
                        objArr2!![0] = s
                    }
                }
            } catch (e: Throwable) {
                // reflective failures are rethrown as their underlying cause when there is one
                throw e.cause ?: e
            }
        }

        /** Builds a member name from the name table and stores it in objArr[0]. */
        private fun decodeMemberName(b: Byte, length: Short, b1: Byte, objArr: Array<Any?>) {
            // Starting at -1 lets the first increment write slot 0.
            var i = -1
            var i1 = b1 + 97
            // Output size is length*2+1, so length 0 gives a single byte and length 1 gives three.
            val i2 = length * 2 + 1
            val bArr: ByteArray? = nameTable
            // i3 is the first nameTable position read, b*3+4.
            var i3 = b * 3 + 4
            val bytes = ByteArray(i2)
            val i4 = i2 - 1
            if (bArr == null) {
                i3++
                i1 += i4
            }
            // Each byte is the running value i1 narrowed to a byte; the loop returns right after
            // writing the last slot i4, so with length 0 it stores one byte and never reads the
            // table.
            while (true) {
                i++
                bytes[i] = i1.toByte()
                if (i == i4) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so
                    // negative bytes become chars 128 to 255.
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The next byte is the previous value plus this table byte, for example 100
                // followed by a table byte of 5 gives 105.
                val b2 = bArr!![i3]
                i3++
                i1 += b2
            }
        }
    }
}
