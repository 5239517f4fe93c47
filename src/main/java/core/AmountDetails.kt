/*
 * Holds eleven text and amount fields as a value object whose equality and hash cover all of them,
 * and whose string form interleaves those fields with text pieces built at run time. toString
 * calls decodeChars and decodeBytes in a fixed order, and each writes its result into a one-slot
 * array. Both decoders read companion tables and integer keys and call static helpers that are
 * found by reflection and cached in ReflectionCache.methods under fixed int keys. dispatch reads
 * either eighth or fifth from an instance passed inside an array. The companion counters are
 * shared mutable state that the readers and decoders rewrite without synchronization.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * second is private but still takes part in equals, hashCode and toString. first, seventh, fourth
 * and amount may be null, and toString appends a null as the text "null".
 */
data class AmountDetails(
    val first: String?,
    val seventh: String?,
    private val second: String,
    val ninth: String,
    val third: String,
    val fifth: String,
    val fourth: String?,
    val amount: BigDecimal?,
    val sixth: String,
    val eighth: String,
    val fourthValue: String
) {

    /**
     * Tables, keys and counters here are shared by every instance and every thread.
     */
    companion object {
        /**
         * decodeBytes uses shortTable only when byteTable is null, and it dereferences it with !!.
         */
        private var shortTable: ShortArray? = null
        private val scratchBytes: ByteArray = byteArrayOf()
        /**
         * When charTable is non-null, decodeChars maps each char through a reflective helper
         * before it takes its slice.
         */
        private var charTable: CharArray? = charArrayOf()
        private val seedValue: Int = 89
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Each update sets one counter to (other + k) % 128, so both stay in 0..127. Their values
         * only feed later counter updates and the parity checks in decodeChars.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * readValue and readOther update these the same way as counterA and counterB, each keeping
         * them in 0..127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * These are passed to reflective helpers. decodeBytes also XORs them with a fixed 64-bit
         * constant to derive table offsets and length adjustments.
         */
        private var keyInt: Int = 1443446092
        private var saltInt: Int = -361219478
        private var seedInt: Int = -178376919

        // The selector evaluates to opcode + base.
        @JvmStatic
        fun dispatch(params: Array<Any?>, opcode: Int, base: Int, token: Int): Any? {
            // The expression combines the bitwise terms with weights that cancel. For example,
            // with opcode 1, base 0 and token 0, only the first and fourth terms are non-zero,
            // giving 1773 − 1772 = 1.
            val local = opcode * 1773 +
                    base * -885 +
                    ((opcode.inv() or base.inv()).inv() or (base.inv() or token).inv() or
                            (token.inv() or opcode or base).inv()) * 886 +
                    ((token.inv() or base).inv() or opcode) * -1772 +
                    (token.inv() or opcode).inv() * 886
            // A selector of exactly 1 returns the instance's eighth field. Any other value returns
            // fifth.
            return when (local) {
                1 -> readValue(params)
                else -> readOther(params)
            }
        }

        /**
         * params[0] must be an AmountDetails, or the cast throws ClassCastException. The method
         * returns eighth and rewrites stateB from stateA.
         */
        private fun readValue(params: Array<Any?>): Any? {
            val inst = params[0] as AmountDetails
            val step = stateA + 63
            stateB = step % 128
            val res = inst.eighth
            if (step % 2 == 0) {
                val trap = 79 / 0
            }
            val next = stateA + 83
            stateB = next % 128
            if (next % 2 == 0) {
                val z = null as Any?
                z!!.hashCode()
            }
            return res
        }

        /**
         * Mirrors readValue with different offsets. It returns fifth and rewrites stateA from
         * stateB, then stateB from the new stateA.
         */
        private fun readOther(params: Array<Any?>): Any? {
            val inst = params[0] as AmountDetails
            val step = stateB + 51
            stateA = step % 128
            val res = inst.fifth
            if (step % 2 != 0) {
                val trap = 44 / 0
            }
            val next = stateA + 29
            stateB = next % 128
            if (next % 2 == 0) {
                val y = null as Array<Any?>?
                y!!.size
            }
            return res
        }

        /**
         * Builds a string from charTable in stages. meta gives the slice offset, the length, a
         * per-char subtractor and a left-rotation amount. algo picks a helper for each position,
         * flag asks for reversal, and the result goes to out[0].
         */
        private fun decodeChars(flag: Boolean, algo: ByteArray?, meta: IntArray, out: Array<Any?>) {
            val handler = CharDecodeState()
            val offset = meta[0]
            val len = meta[1]
            val modLen = meta[2]
            val shift = meta[3]
            var base = charTable
            if (base != null) {
                val step = counterA + 69
                counterB = step % 128
                val length = base.size
                val adjusted = CharArray(length)
                var i = if (step % 2 == 0) 1 else 0
                while (i < length) {
                    val c = base[i]
                    adjusted[i] = try {
                        // Each call looks the method up by a fixed key. On the first miss it loads
                        // the owner class, resolves the method by name and stores it, so later
                        // chars skip the lookup.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            method = owner.getMethod(decodeKey(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause makes callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    i++
                }
                base = adjusted
            }
            var data = CharArray(len)
            // Copies len chars starting at offset. offset + len must not exceed the table size, or
            // arraycopy throws.
            System.arraycopy(base, offset, data, 0, len)
            if (algo != null) {
                counterB = (counterA + 7) % 128
                val temp = CharArray(len)
                var prev = '\u0000'
                handler.index = 0
                counterB = (counterA + 15) % 128
                while (handler.index < len) {
                    // An algo entry of 1 picks one two-argument helper and any other value picks
                    // the other. Both helpers receive prev, so each output char depends on the
                    // previously decoded one.
                    if (algo[handler.index].toInt() == 1) {
                        counterB = (counterA + 41) % 128
                        val position = handler.index
                        val c = data[handler.index]
                        temp[position] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                method = owner.getMethod(
                                    decodeKey(0, 0, scratchBytes.size.toByte()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, c.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = handler.index
                        val c = data[handler.index]
                        temp[position] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = owner.getMethod(
                                    decodeKey(0, 0, 3),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, c.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeds this position's decoded char into the next position's helper call. The
                    // chain therefore starts from the NUL char at position 0.
                    prev = temp[handler.index]
                    // Advances handler.index.
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, handler, handler)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                data = temp
            }
            // Rotates left by shift. For example, "abcde" with shift 2 puts "ab" at positions 3–4
            // and "cde" at 0–2, giving "cdeab". shift must not exceed len.
            if (shift > 0) {
                counterA = (counterB + 29) % 128
                val tmp = CharArray(len)
                data.copyInto(tmp, 0, 0, len)
                tmp.copyInto(data, len - shift, 0, shift)
                tmp.copyInto(data, 0, shift, len)
                counterB = (counterA + 49) % 128
            }
            // The second branch copies characters in reverse order, so "abc" becomes "cba".
            if (flag) {
                val tmp = CharArray(len)
                handler.index = 0
                while (handler.index < len) {
                    val step = counterB + 35
                    counterA = step % 128
                    if (step % 2 != 0) {
                        tmp[handler.index] = data[(handler.index + len) ushr 0]
                        handler.index = handler.index shr 1
                    } else {
                        tmp[handler.index] = data[len - handler.index - 1]
                        handler.index++
                    }
                }
                counterB = (counterA + 45) % 128
                data = tmp
            }
            // Subtracts meta[2] from every char code, which is the same value as modLen. For
            // example, 'd' with modLen 3 becomes 'a'.
            if (modLen > 0) {
                handler.index = 0
                while (handler.index < len) {
                    counterA = (counterB + 23) % 128
                    data[handler.index] = data[handler.index] - meta[2]
                    handler.index++
                }
            }
            // The result is returned through out[0] rather than a return value, matching
            // decodeBytes.
            out[0] = String(data)
        }

        /**
         * Produces a string whose length comes from a reflective helper, or from the tables when
         * that helper returns -1. It emits one char from another helper, then reads the remaining
         * chars backward from byteTable or shortTable, each char chained to the one before.
         */
        private fun decodeBytes(
            key: Byte,
            dummy: Int,
            keyOffset: Short,
            xorKey: Int,
            seed: Int,
            out: Array<Any?>
        ) {
            val handler = ByteDecodeState()
            val sb = StringBuilder()
            // The helper receives dummy and seedInt. A result of -1 switches to the table-derived
            // length below.
            var len = try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = owner.getMethod(
                        decodeKey(0, 0, 9),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, dummy, seedInt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // missing also adds one to the starting table index computed further down.
            val missing = if (len == -1) 1 else 0
            if (missing != 0) {
                counterB = (counterA + 17) % 128
                val localByteTable: ByteArray? = byteTable
                val reversed: ByteArray? = if (localByteTable != null) {
                    val mapped = ByteArray(localByteTable.size)
                    var i = 0
                    while (i < localByteTable.size) {
                        val b = localByteTable[i]
                        mapped[i] = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = owner.getMethod(decodeKey(0, 0, 7), Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, b.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                        counterA = (counterB + 63) % 128
                    }
                    mapped
                } else {
                    localByteTable
                }

                if (reversed != null) {
                    val original = byteTable
                    val index = try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = owner.getMethod(
                                decodeKey(0, 0, 9),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, xorKey, keyInt) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each operand is XORed with the constant and truncated to int, then the sum
                    // is narrowed to a byte. A length derived this way therefore lies in
                    // -128..127.
                    val value = ((original!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (seedInt.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte()
                    counterB = (counterA + 105) % 128
                    len = value.toInt()
                } else {
                    len = ((shortTable!![(keyInt.toLong() xor 0x264559edf55e2f5eL).toInt() + xorKey].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (seedInt.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives the still-empty
            // builder.
            if (len > 0) {
                // Reading starts near xorKey + len − 2 plus the XORed keyInt, and moves toward
                // lower indices.
                handler.index = (if (missing != 0) 1 else 0) +
                        ((keyInt.toLong() xor 0x264559edf55e2f5eL).toInt() + (xorKey + len - 2))
                val salt = saltInt
                val result = try {
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeKey(0, 0, 1),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, handler, seed, salt, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(handler.current)
                handler.previous = handler.current
                val localByteTable = byteTable
                val hasMap: ByteArray? = if (localByteTable != null) {
                    val mapped = ByteArray(localByteTable.size)
                    for (i in localByteTable.indices) {
                        mapped[i] = (localByteTable[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    mapped
                } else {
                    localByteTable
                }
                // A non-null byteTable selects byte entries for the loop below. Otherwise
                // shortTable is read.
                val useBytes = if (hasMap != null) {
                    counterA = (counterB + 115) % 128
                    1
                } else {
                    0
                }
                handler.count = 1
                // Produces len − 1 more chars. Each char is ((entry XOR constant) + keyOffset,
                // narrowed) XOR key, plus the previous char's code, so one wrong entry shifts
                // every later char.
                while (handler.count < len) {
                    counterA = (counterB + 97) % 128
                    handler.current = if (useBytes != 0) {
                        val table = byteTable
                        ((((table!![handler.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                keyOffset).toByte().toInt() xor key.toInt()) + handler.previous.code).toChar()
                    } else {
                        ((((shortTable!![handler.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                keyOffset).toShort().toInt() xor key.toInt()) + handler.previous.code).toChar()
                    }
                    sb.append(handler.current)
                    handler.previous = handler.current
                    handler.count++
                }
                out[0] = sb.toString()
                return
            }
            // Reached only when len is zero or negative, so the result is an empty string.
            out[0] = sb.toString()
        }

        // Builds a method name from the scratch byte table.
        private fun decodeKey(count: Short, start: Int, seed: Byte): String {
            // Every call in this companion passes count 0, so the name is a single character whose
            // code is 111 − seed. The seeds 0, 1, 3, 7 and 9 therefore select distinct
            // one-character method names.
            var idx = 3 - start * 4
            var value = 111 - seed
            // len is count * 4 + 1. With count 0 the loop writes one byte and breaks before it
            // reads arr, so the empty scratchBytes is never indexed.
            val len = count * 4 + 1
            val arr: ByteArray? = scratchBytes
            val out = ByteArray(len)
            val last = len - 1
            if (arr == null) value += -last
            var i = 0
            while (true) {
                out[i] = value.toByte()
                idx++
                if (i == last) break
                val next = arr!![idx]
                i++
                value += -next
            }
            return out.toString(Charsets.ISO_8859_1)
        }
    }

    /**
     * Alternates a decoded piece with each field, in an order that differs from declaration order.
     * A leading piece precedes first, and a trailing piece follows fourthValue.
     */
    override fun toString(): String {
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(), intArrayOf(), out1)
        // intern() returns the canonical pooled copy, so repeated calls share one String instance
        // for each piece.
        val builder = StringBuilder((out1[0] as String).intern()).append(first)
        val out2 = arrayOfNulls<Any>(1)
        decodeBytes(0, -120, -77, 1554574830, -522589448, out2)
        builder.append((out2[0] as String).intern()).append(seventh)
        val out3 = arrayOfNulls<Any>(1)
        decodeChars(true, null, intArrayOf(), out3)
        builder.append((out3[0] as String).intern()).append(second)
        val out4 = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1), intArrayOf(), out4)
        builder.append((out4[0] as String).intern()).append(ninth)
        val out5 = arrayOfNulls<Any>(1)
        decodeBytes(0, -120, 3, 1554574849, -522589448, out5)
        builder.append((out5[0] as String).intern()).append(third)
        val out6 = arrayOfNulls<Any>(1)
        decodeChars(true, null, intArrayOf(), out6)
        builder.append((out6[0] as String).intern()).append(fifth)
        val out7 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), out7)
        builder.append((out7[0] as String).intern()).append(fourth)
        val out8 = arrayOfNulls<Any>(1)
        decodeBytes(0, -120, -108, 1554574859, -522589448, out8)
        builder.append((out8[0] as String).intern()).append(amount)
        val out9 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), out9)
        builder.append((out9[0] as String).intern()).append(sixth)
        val out10 = arrayOfNulls<Any>(1)
        decodeBytes(0, -120, 122, 1554574872, -522589448, out10)
        builder.append((out10[0] as String).intern()).append(eighth)
        val out11 = arrayOfNulls<Any>(1)
        decodeBytes(0, -120, -22, 1554574886, -522589448, out11)
        builder.append((out11[0] as String).intern()).append(fourthValue)
        val out12 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(1), intArrayOf(), out12)
        return builder.append((out12[0] as String).intern()).toString()
    }

    /**
     * Standard 31-multiplier hash over all eleven fields in declaration order, with null fields
     * contributing 0. It stays consistent with equals, which compares the same fields.
     */
    override fun hashCode(): Int {
        return ((((((((((first?.hashCode() ?: 0) * 31 + (seventh?.hashCode() ?: 0)) * 31 +
                second.hashCode()) * 31 + ninth.hashCode()) * 31 + third.hashCode()) * 31 +
                fifth.hashCode()) * 31 + (fourth?.hashCode() ?: 0)) * 31 +
                (amount?.hashCode() ?: 0)) * 31 + sixth.hashCode()) * 31 + eighth.hashCode()) * 31 +
                fourthValue.hashCode()
    }

    /**
     * Compares every field with ==, which calls equals and treats two nulls as equal. amount uses
     * BigDecimal.equals, so 1.0 and 1.00 differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountDetails) return false
        return first == other.first &&
                seventh == other.seventh &&
                second == other.second &&
                ninth == other.ninth &&
                third == other.third &&
                fifth == other.fifth &&
                fourth == other.fourth &&
                amount == other.amount &&
                sixth == other.sixth &&
                eighth == other.eighth &&
                fourthValue == other.fourthValue
    }

}
