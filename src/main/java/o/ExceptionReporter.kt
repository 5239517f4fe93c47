/*
 * Reports a Throwable by prefixing its message with a run-time decoded string and passing the
 * text, with a second decoded string, to CallDispatcher.dispatch. The object is itself a
 * Throwable-to-Unit function, and invoke forwards to reportException. decodeString rebuilds
 * strings by mapping each source element, offset by i, into a translated char table and
 * subtracting a key. It calls helpers found by reflection and kept in ReflectionCache.methods, and
 * decodeBytes builds those helpers' names. The init block runs initDecoder before any decode, and
 * every call updates the shared counter fields.
 */
package o

import shared.CallDispatcher

import java.lang.reflect.Method

object ExceptionReporter : (Throwable) -> Unit {
    /**
     * When true, decodeString takes the byte-array path over bs. Only initDecoder sets it, and it
     * sets it to true.
     */
    private var fallbackMode: Boolean = false
    /**
     * Read only when fallbackMode is false. True selects the reversed char-array path over cs, and
     * false selects the int-array path over ints.
     */
    private var reverseMode: Boolean = false
    /**
     * Argument passed to a reflected Int-to-Int helper in decodeString; the helper's result is
     * subtracted from every looked-up char.
     */
    private var keySeed: Int = 0
    /**
     * Lookup table for decodeString. Each element first goes through a reflected Int-to-Char
     * helper, and source values offset by i index into the result.
     */
    private var decodedChars: CharArray? = null
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedBytesLength: Int = 233
    /**
     * decodeCounter and decodeSeed are running sums kept below 128 by decodeString; their parity
     * picks the start index or formula in its byte and int paths.
     */
    private var decodeCounter: Int = 0
    private var decodeSeed: Int = 1
    /**
     * callCounter and callSeed feed each other. callSeed starts odd and each step adds 5 mod 128,
     * so callSeed stays odd and callCounter even.
     */
    private var callCounter: Int = 0
    private var callSeed: Int = 1

    init {
        // Runs first so the table, key and flags exist before any decode. With callSeed at 1 the
        // sum is 80, callCounter becomes 80, and the even value selects the empty branch.
        initDecoder()
        val i = callSeed + 79
        callCounter = i % 128
        when (if (i % 2 == 0) 0 else 1) {
            0 -> {}
            else -> try {
                val i1 = 22 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    override fun invoke(e: Throwable) {
        // With callCounter at 80 after init, i is 85, callSeed becomes 85, and the odd sum selects
        // the else branch, which just reports e.
        val i = callCounter + 5
        callSeed = i % 128
        when (if (i % 2 == 0) 42 else 31) {
            42 -> {
                reportException(e)
                try {
                    (null as Any).hashCode()
                } catch (t: Throwable) {
                    throw t
                }
            }

            else -> reportException(e)
        }
    }

    fun reportException(e: Throwable) {
        val dispatcher = CallDispatcher
        val message = e.message
        val prefixBytes = byteArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // Both decodes pass i = 127 and a byte array as the only source, which matches the
        // fallbackMode path that adds i to each byte.
        decodeString(null, 127, null, prefixBytes, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // Appending a null message adds the text "null", so a Throwable without a message still
        // yields prefix plus that word.
        val text = StringBuilder(prefix).append(message).toString()
        val argBytes = byteArrayOf()
        val argOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, argBytes, argOut)
        // The dispatcher, the second decoded string and the built text travel as one array; the
        // last argument is the dispatcher's identity hash.
        CallDispatcher.dispatch(
            arrayOf<Any?>(dispatcher, (argOut[0] as String).intern(), text),
            595851564,
            -595851564,
            System.identityHashCode(dispatcher)
        )
        // callSeed is always odd here, so i is even, and callCounter takes it mod 128 and selects
        // the empty branch 1.
        val i = callSeed + 5
        callCounter = i % 128
        when (if (i % 2 != 0) 56 else 1) {
            1 -> {
            }

            else -> try {
                val i1 = 23 / 0
            } catch (t: Throwable) {
                throw t
            }
        }
    }

    // Decodes an obfuscated string from one of the given sources and stores it in os[0].
    private fun decodeString(ints: IntArray?, i: Int, cs: CharArray?, bs: ByteArray?, os: Array<Any?>) {
        try {
            // dg holds the output loop's length and index. On the cs and bs paths only the
            // reflected helper moves the index.
            val dg = DecodeState()
            val decoded = decodedChars
            // e holds an Exception that ends block l1 and is thrown after it. e1 holds a helper
            // failure and is thrown after block l2.
            var e: Exception? = null
            var e1: Throwable? = null
            run l1@{
                var cs1: CharArray?
                if (decoded != null) {
                    val i1 = decodeSeed + 39
                    decodeCounter = i1 % 128
                    if (i1 % 2 != 0) {
                    }
                    // Builds cs1 by passing each table char's code through a reflected Int-to-Char
                    // helper, so the table is translated once per call before indexing.
                    val length = decoded.size
                    cs1 = CharArray(length)
                    var i2 = 0
                    while (i2 < length) {
                        val c = decoded[i2]
                        val charValue: Char
                        try {
                            val os1 = arrayOf<Any?>(c.code)
                            // On a miss the Method is resolved from a class given by resolveClass,
                            // named by decodeBytes, and put back under the same key the get
                            // checks.
                            var o1 = ReflectionCache.methods.get(678113782)
                            if (o1 == null) {
                                val c1 = ReflectionCache.resolveClass(
                                    '\u0000',
                                    456,
                                    37
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = encodedBytes.size.toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeBytes(b, b.toShort(), b1.toShort(), os2)
                                o1 =
                                    c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType!!)
                                ReflectionCache.methods.put(
                                    678113782,
                                    o1
                                )
                            }
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (t1: Throwable) {
                            // Rethrows the cause, which removes a reflection wrapper. Exceptions
                            // are stored in e and end block l1, while Errors escape the method.
                            try {
                                throw t1.cause ?: t1
                            } catch (e2: Exception) {
                                e = e2
                                return@l1
                            }
                        }
                        try {
                            cs1[i2] = charValue
                            i2++
                        } catch (e1x: Exception) {
                            e = e1x
                            return@l1
                        }
                    }
                } else {
                    try {
                        // With no table, cs1 is null, and cs1!! throws as soon as a source element
                        // is looked up.
                        cs1 = decoded
                    } catch (e1x: Exception) {
                        e = e1x
                        return@l1
                    }
                }
                var intValue = 0
                var z = false
                try {
                    // A reflected helper turns keySeed into intValue. fallbackMode is read in the
                    // same try, so a failure ends l1 before any path runs.
                    val i1 = keySeed
                    try {
                        val os1 = arrayOf<Any?>(i1)
                        var o1 = ReflectionCache.methods.get(1899903855)
                        if (o1 == null) {
                            val c = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                            val b = 0.toByte()
                            val b1 = b.toShort()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1, (b1 + 3).toShort(), os2)
                            o1 =
                                c.getMethod(os2[0] as String, Int::class.javaPrimitiveType!!)
                            ReflectionCache.methods.put(
                                1899903855,
                                o1
                            )
                        }
                        intValue = (o1 as Method).invoke(null, *os1) as Int
                    } catch (t1: Throwable) {
                        throw t1.cause ?: t1
                    }
                    z = fallbackMode
                } catch (e1x: Exception) {
                    e = e1x
                    return@l1
                }
                run l2@{
                    // fallbackMode true goes to the bs loop. Otherwise reverseMode picks the cs
                    // loop and its absence the ints loop; each stores String(cs2) in os[0] and
                    // returns.
                    if (!z) {
                        if (reverseMode) {
                            dg.length = cs!!.size
                            val cs2 = CharArray(dg.length)
                            dg.index = 0
                            while (true) {
                                when (if (dg.index < dg.length) 0 else 1) {
                                    0 -> {
                                        // Reads cs from its end: for length 4, index 0 uses cs[3].
                                        // That char's code minus i indexes cs1, and intValue is
                                        // subtracted.
                                        cs2[dg.index] =
                                            (cs1!![cs[dg.length - 1 - dg.index].code - i].code - intValue).toChar()
                                        try {
                                            val os1 = arrayOfNulls<Any>(2)
                                            os1[1] = dg
                                            os1[0] = dg
                                            // Nothing else in this loop changes dg.index. The
                                            // helper, called with dg as both arguments, moves it,
                                            // and continue re-tests the bound.
                                            var o1 =
                                                ReflectionCache.methods.get(
                                                    -1584789702
                                                )
                                            if (o1 == null) {
                                                val c = ReflectionCache.resolveClass(
                                                    '\u0000',
                                                    1597,
                                                    19
                                                ) as Class<*>
                                                val b = 0.toByte()
                                                val b1 = b.toShort()
                                                val os2 = arrayOfNulls<Any>(1)
                                                decodeBytes(b, b1, b1, os2)
                                                o1 = c.getMethod(
                                                    os2[0] as String,
                                                    Any::class.java,
                                                    Any::class.java
                                                )
                                                ReflectionCache.methods.put(
                                                    -1584789702,
                                                    o1
                                                )
                                            }
                                            (o1 as Method).invoke(null, *os1)
                                            continue
                                        } catch (e2: Throwable) {
                                            e1 = e2
                                            return@l2
                                        }
                                    }

                                    else -> {
                                        os[0] = String(cs2)
                                        return
                                    }
                                }
                            }
                        }
                        // Requires ints to be non-null; its size becomes dg.length and the size of
                        // cs2.
                        val length = ints!!.size
                        try {
                            dg.length = length
                        } catch (e2: Exception) {
                            e = e2
                            return@l1
                        }
                        val i1 = try {
                            dg.length
                        } catch (e3: Exception) {
                            throw e3
                        }
                        val cs2 = CharArray(i1)
                        try {
                            dg.index = 0
                        } catch (e3: Exception) {
                            throw e3
                        }
                        while (true) {
                            when (if (dg.index < dg.length) 0 else 1) {
                                0 -> {
                                    // The parity of decodeCounter plus 101 picks the formula. The
                                    // odd case reads ints from the end, subtracts i to index cs1,
                                    // and increments dg.index directly.
                                    val i2 = decodeCounter + 101
                                    decodeSeed = i2 % 128
                                    if (i2 % 2 == 0) {
                                        cs2[dg.index] =
                                            (cs1!![ints[dg.length * 1 shl dg.index] / i].code * intValue).toChar()
                                        dg.index *= 1
                                    } else {
                                        cs2[dg.index] =
                                            (cs1!![ints[dg.length - 1 - dg.index] - i].code - intValue).toChar()
                                        dg.index++
                                    }
                                    val i3 = decodeSeed + 73
                                    decodeCounter = i3 % 128
                                    if (i3 % 2 != 0) {
                                    }
                                }

                                else -> {
                                    os[0] = String(cs2)
                                    return
                                }
                            }
                        }
                    }
                    // With decodeSeed at its initial 1, i1 is 78, decodeCounter becomes 78, and
                    // the even sum starts the loop at index 0.
                    val i1 = decodeSeed + 77
                    decodeCounter = i1 % 128
                    val cs2: CharArray
                    if (i1 % 2 != 0) {
                        dg.length = bs!!.size
                        cs2 = CharArray(dg.length)
                        dg.index = 1
                    } else {
                        dg.length = bs!!.size
                        cs2 = CharArray(dg.length)
                        dg.index = 0
                    }
                    while (true) {
                        if (dg.index >= dg.length) {
                            os[0] = String(cs2)
                            return
                        }
                        // Same reversed read as the cs path, but i is added: for length 3, index 0
                        // uses bs[2], and with i = 127 a byte of -127 indexes cs1[0].
                        cs2[dg.index] =
                            (cs1!![bs[dg.length - 1 - dg.index] + i].code - intValue).toChar()
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = dg
                            os1[0] = dg
                            var o1 = ReflectionCache.methods.get(-1584789702)
                            if (o1 == null) {
                                val c = ReflectionCache.resolveClass(
                                    '\u0000',
                                    1597,
                                    19
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = b.toShort()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1, b1, os2)
                                o1 = c.getMethod(
                                    os2[0] as String,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-1584789702, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e2: Throwable) {
                            e1 = e2
                            // A helper failure leaves the loop and falls through to the throw
                            // after block l2.
                            break
                        }
                    }
                }
                // Reached only after a helper failure set e1; its cause is thrown when present.
                throw e1!!.cause ?: e1!!
            }
            // Reached only through return@l1, and every such exit sets e first.
            throw e!!
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    private fun initDecoder() {
        // Sets the table, key and flags that decodeString reads; fallbackMode true sends decodes
        // down the byte-array path.
        decodedChars = charArrayOf()
        keySeed = -1975575532
        reverseMode = true
        fallbackMode = true
    }

    // Builds a method name from encodedBytes and stores it in os[0].
    private fun decodeBytes(b: Byte, s: Short, s1: Short, os: Array<Any?>) {
        val bs = encodedBytes
        // The output starts at s1 + 97, has 1 - 4s bytes, and reads encodedBytes from index 4 -
        // 2b. For s = -1 and b = 0 that is 5 bytes, reading from index 4.
        var i = s1 + 97
        val i1 = 1 - s * 4
        var i2 = 4 - b * 2
        val bs1 = ByteArray(i1)
        val i3 = i1 - 1
        var i4: Int
        if (bs == null) {
            i4 = 0
            i2++
            i = i3 + -i
        } else {
            i4 = 0
        }
        while (true) {
            // Each byte written is the running value, which then drops by the next table byte. A
            // start of 100 followed by table bytes 3 and -2 gives 100, 97, 99.
            bs1[i4] = i.toByte()
            if (i4 == i3) {
                // Masking with 0xff maps each byte into 0..255 before it becomes a char, so a byte
                // of -3 becomes char 253.
                os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                return
            }
            // Reached only while slots remain, so n output bytes consume n - 1 table bytes.
            val b1 = bs[i2]
            i4++
            i2++
            i += -b1
        }
    }
}
