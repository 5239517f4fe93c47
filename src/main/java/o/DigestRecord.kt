/*
 * Holds nine field states of a screen, with a no-argument constructor that fills in defaults and
 * hand-written toString, hashCode and equals over all nine fields. toString and initialText build
 * their label text at runtime with decodeChars and decodeText. These read the companion's lookup
 * tables and seeds, and call helper methods that are looked up by reflection and cached in
 * ReflectionCache.methodCache under fixed int keys. The companion init block sets the seeds and
 * tables when the class initializes, so every decode call runs after that setup, including the one
 * in the default constructor. Each reflective call unwraps a thrown exception to its cause before
 * rethrowing.
 */
package o

import domain.FieldState

import shared.LoopCounter

import java.lang.reflect.Method

/**
 * Because toString, hashCode and equals are declared in the body, Kotlin uses them instead of
 * generating its own, while copy and componentN are still generated for the nine properties.
 */
data class DigestRecord(
    val first: FieldState<String>,
    val second: FieldState<String>,
    val third: FieldState<String>,
    val fourth: FieldState<Boolean>,
    val fifth: FieldState<String>,
    val sixth: FieldState<Boolean>,
    val seventh: FieldState<String>,
    val eighth: FieldState<SydeVioWithCountryCodeScreenStepBuilder>,
    val ninth: FieldState<String>
) : ScreenState {

    /**
     * Defaults are empty strings, false flags and a builder made from nulls and false, except
     * ninth. Its text comes from initialText(), so building a default instance also runs
     * decodeText.
     */
    constructor() :
        this(
            FieldState(""),
            FieldState(""),
            FieldState(""),
            FieldState(false),
            FieldState(""),
            FieldState(false),
            FieldState(""),
            FieldState(
                SydeVioWithCountryCodeScreenStepBuilder(null, false, false, null)
            ),
            FieldState(initialText())
        )

    /**
     * Alternates a decoded label with each field's value and ends with one more decoded piece. The
     * decodeChars calls read consecutive slices of the char table: 0+59=59, 59+17=76, 76+11=87,
     * 87+20=107, 107+24=131, then 1 char at 131.
     */
    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decodeChars('\u0000', 0, 59, os)
        // intern() returns the pooled instance, so repeated calls reuse one String per label.
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(first)
        val os1 = arrayOfNulls<Any>(1)
        decodeChars('\u0000', 59, 17, os1)
        builder.append((os1[0] as String).intern()).append(second)
        val os2 = arrayOfNulls<Any>(1)
        decodeChars('\u0000', 76, 11, os2)
        builder.append((os2[0] as String).intern()).append(third)
        val os3 = arrayOfNulls<Any>(1)
        // These four decodeText calls share i, s and i2 and differ only in b and i1.
        decodeText(2105780231, 83.toByte(), 683333926, 0.toShort(), -76, os3)
        builder.append((os3[0] as String).intern()).append(fourth)
        val os4 = arrayOfNulls<Any>(1)
        decodeText(2105780231, 116.toByte(), 683333949, 0.toShort(), -76, os4)
        builder.append((os4[0] as String).intern()).append(fifth)
        val os5 = arrayOfNulls<Any>(1)
        decodeChars('\u0000', 87, 20, os5)
        builder.append((os5[0] as String).intern()).append(sixth)
        val os6 = arrayOfNulls<Any>(1)
        decodeText(2105780231, (-59).toByte(), 683333957, 0.toShort(), -76, os6)
        builder.append((os6[0] as String).intern()).append(seventh)
        val os7 = arrayOfNulls<Any>(1)
        decodeChars('\u0000', 107, 24, os7)
        builder.append((os7[0] as String).intern()).append(eighth)
        val os8 = arrayOfNulls<Any>(1)
        decodeText(2105780231, 31.toByte(), 683333975, 0.toShort(), -76, os8)
        builder.append((os8[0] as String).intern()).append(ninth)
        val os9 = arrayOfNulls<Any>(1)
        decodeChars('\u0000', 131, 1, os9)
        return builder.append((os9[0] as String).intern()).toString()
    }

    /**
     * Uses the same 31-multiplier fold over all nine fields in declaration order, so objects that
     * equals treats as equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = this.first.hashCode()
        result = 31 * result + this.second.hashCode()
        result = 31 * result + this.third.hashCode()
        result = 31 * result + this.fourth.hashCode()
        result = 31 * result + this.fifth.hashCode()
        result = 31 * result + this.sixth.hashCode()
        result = 31 * result + this.seventh.hashCode()
        result = 31 * result + this.eighth.hashCode()
        result = 31 * result + this.ninth.hashCode()
        return result
    }

    /**
     * Takes the identity shortcut first, then rejects other types, then compares fields in order
     * and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DigestRecord) {
            return false
        } else {
            if (this.first != other.first) {
                return false
            } else if (this.second != other.second) {
                return false
            } else if (this.third != other.third) {
                return false
            } else if (this.fourth != other.fourth) {
                return false
            } else if (this.fifth != other.fifth) {
                return false
            } else if (this.sixth != other.sixth) {
                return false
            } else if (this.seventh != other.seventh) {
                return false
            } else if (this.eighth != other.eighth) {
                return false
            } else {
                return this.ninth == other.ninth
            }
        }
    }

    companion object {
        /**
         * Unmasks seeds and table entries by xoring them with this long and then truncating the
         * result to int, short or byte.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        /**
         * decodeName reads this array, starting at index 4 + 3*s1, only when its s argument is
         * nonzero.
         */
        private val EMPTY_KEY = byteArrayOf()
        /**
         * decodeText reads this only when lookupBytes is null.
         */
        private var lookupShorts: ShortArray? = null
        private var lookupBytes: ByteArray? = null
        private lateinit var lookupChars: CharArray
        private var seedA: Int = 0
        private var seedB: Int = 0
        private var seedC: Int = 0
        private var seedLong: Long = 0L

        /**
         * Runs once at class initialization, before the default constructor's initialText call can
         * reach decodeText.
         */
        init {
            initDecodeTables()
        }

        private fun initDecodeTables() {
            seedA = 572197287
            seedB = -178376939
            seedC = 1998747515
            lookupBytes = byteArrayOf()
            lookupChars = charArrayOf()
            seedLong = -817492195989000987L
        }

        /**
         * Decodes the default text for ninth. It uses the same call shape as the toString labels,
         * with its own i and i1.
         */
        private fun initialText(): String {
            val os: Array<Any?> = arrayOfNulls<Any>(1)
            decodeText(2105780273, 123.toByte(), 683333895, 0.toShort(), -76, os)
            return (os[0] as String).intern()
        }

        // Advances the counter through a reflectively resolved helper.
        private fun advanceCounter(counter: LoopCounter) {
            // The helper is resolved once, stored under its fixed key and then reused. It is
            // invoked statically with the counter as both arguments.
            try {
                var method = ReflectionCache.methodCache[-583565890]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 7, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in an InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the char table into os[0].
        private fun decodeChars(
            c: Char,
            i: Int,
            i1: Int,
            os: Array<Any?>
        ) {
            // One counter drives both loops and is reset between them. Only advanceCounter changes
            // its index inside the loops, so each loop ends only if that helper moves index toward
            // i1.
            val counter = LoopCounter()
            // Holds one mixed long for each of the i1 output characters.
            val ls = LongArray(i1)
            counter.index = 0
            while (counter.index < i1) {
                val index = counter.index
                // Reads lookupChars[i + index], so the slice [i, i + i1) must lie inside the
                // table.
                val c1 = lookupChars[counter.index + i]
                val key: Long = try {
                    var method = ReflectionCache.methodCache[-1906896943]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 5, name)
                        method = cls.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val inner = counter.index.toLong()
                val seed = seedLong
                // Combines the key with the position, seedLong and the code of c to give the value
                // for this character.
                val mixed: Long = try {
                    var method = ReflectionCache.methodCache[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, key, inner, seed, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ls[index] = mixed
                advanceCounter(counter)
            }

            // In the second pass each long keeps only its low 16 bits as a char. For example,
            // 65601L (0x10041) becomes char code 0x41.
            val cs = CharArray(ls.size)
            counter.index = 0

            while (counter.index < i1) {
                cs[counter.index] = ls[counter.index].toInt().toChar()
                advanceCounter(counter)
            }

            os[0] = String(cs)
        }

        // Resolves the reflective (int, int) -> int helper and applies it.
        private fun combineSeed(a: Int, b: Int): Int {
            // Like the other reflective calls, the first use resolves and caches the method, and
            // later calls reuse it.
            return try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, a, b) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string from the byte or short table into os[0].
        private fun decodeText(
            i: Int,
            b: Byte,
            i1: Int,
            s: Short,
            i2: Int,
            os: Array<Any?>
        ) {
            val dg = DecodeContext()
            val builder = StringBuilder()

            // intValue is both the branch flag and the output length: -1 selects the byte path and
            // reloads the length from a table, while any other value is used directly.
            var intValue: Int = combineSeed(i2, seedB)
            val useBytes = intValue == -1

            if (useBytes) {
                // The transformed copy is used only to test for null, since bs1 is null exactly
                // when lookupBytes is.
                val bs = lookupBytes
                val bs1: ByteArray?
                if (bs != null) {
                    val length = bs.size
                    bs1 = ByteArray(length)
                    var k = 0
                    while (k < length) {
                        val b1 = bs[k]
                        val byteValue: Byte = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs1[k] = byteValue
                        k++
                    }
                } else {
                    bs1 = bs
                }
                // The byte path reads the length at offset combineSeed(i1, seedA) and adds the
                // unmasked seedB. The other path reads lookupShorts at unmasked seedA + i1.
                intValue = if (bs1 != null) {
                    val bs2 = lookupBytes
                    val offset = combineSeed(i1, seedA)
                    ((bs2!![offset].toLong() xor XOR_KEY).toInt().toByte() + (seedB.toLong() xor XOR_KEY).toInt())
                        .toByte().toInt()
                } else {
                    ((lookupShorts!![(seedA.toLong() xor XOR_KEY).toInt() + i1].toLong() xor XOR_KEY).toInt().toShort() +
                        (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding and leaves an empty string in os[0].
            if (intValue > 0) {
                // The start index is unmasked seedA + i1 + intValue - 2, plus 1 on the byte path,
                // and reading moves downward from there. With i1 = 10 and intValue = 3 on the
                // short path, reads come from base + 11 and then base + 10.
                dg.index = (if (useBytes) 1 else 0) + ((seedA.toLong() xor XOR_KEY).toInt() + (i1 + intValue - 2))
                val seedStep = seedC
                // The first character is whatever dg.current holds after this helper runs with dg,
                // i, seedC and builder. The result is appended to the StringBuilder that the
                // helper returns.
                val target: Any? = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, EMPTY_KEY.size.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, dg, i, seedStep, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(dg.current)
                // Each later character builds on this one: ((unmasked entry + s) xor b) + the
                // previous character's code.
                dg.previous = dg.current

                // This unmasked copy only picks the branch, because fromBytes is true exactly when
                // lookupBytes is non-null.
                val bs = lookupBytes
                val bs1: ByteArray?
                if (bs != null) {
                    val length = bs.size
                    bs1 = ByteArray(length)
                    for (k in 0 until length) {
                        bs1[k] = (bs[k].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    bs1 = bs
                }
                val fromBytes = bs1 != null

                // Starts at 1 because the first character is already appended, so the loop adds
                // intValue - 1 more for intValue characters in total.
                dg.step = 1

                while (dg.step < intValue) {
                    if (fromBytes) {
                        // The post-decrement uses the current index and then steps back one entry
                        // for the next character.
                        val byteVal = lookupBytes!![dg.index--]
                        val temp = ((byteVal.toLong() xor XOR_KEY).toInt().toByte() + s).toByte().toInt()
                        dg.current = ((temp xor b.toInt()) + dg.previous.code).toChar()
                    } else {
                        val shortVal = lookupShorts!![dg.index--]
                        val temp = ((shortVal.toLong() xor XOR_KEY).toInt().toShort() + s).toShort().toInt()
                        dg.current = ((temp xor b.toInt()) + dg.previous.code).toChar()
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.step++
                }
            }

            os[0] = builder.toString()
        }

        // Builds a short name from EMPTY_KEY into os[0].
        private fun decodeName(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            // Writes j = 2*s + 1 bytes, starting at 102 + 2*s2 and subtracting EMPTY_KEY[i] for
            // each later byte. Every call here passes s = 0, so j = 1 and the loop returns after
            // one byte without reading EMPTY_KEY. For example, s2 = 5 gives 102 + 10 = 112.
            var i = 4 + s1 * 3
            var value = 102 + s2 * 2
            val j = 2 * s + 1
            val bs = EMPTY_KEY
            val bs1 = ByteArray(j)
            var k = 0

            while (true) {
                val next = k + 1
                bs1[k] = value.toByte()
                if (next == j) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has j characters.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }

                val b = bs[i]
                k = next
                value += -b
                i++
            }
        }
    }
}
