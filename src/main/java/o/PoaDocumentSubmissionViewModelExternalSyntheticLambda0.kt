/*
 * Holds eight payment fields and gives them value-style toString, hashCode and equals. toString
 * interleaves the field values with label strings that the companion helpers build at runtime:
 * decodeTable transforms the shared chars table and decodeChars transforms its input chars. Both
 * helpers fetch their transformation methods by reflection and cache them in
 * ReflectionCache.methodCache. The companion counters stateA, stateB, cursor and step belong to
 * the class, not to an instance, so every call on any instance reads and rewrites the same values.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * All fields are private vals set only by the constructor, so an instance's contents never change
 * and its hashCode and equals results depend only on these eight values.
 */
public class PoaDocumentSubmissionViewModelExternalSyntheticLambda0(
    private val accepterIban: String,
    private val accepterName: String,
    private val description: String,
    private val amount: BigDecimal,
    private val product: String,
    private val feeType: String,
    private val fee: BigDecimal,
    private val isPredefinedBeneficiary: Boolean) {
    /**
     * Each segment fills a one-slot array through a helper, reads slot 0 as a String, interns it
     * and appends the next field. BigDecimal values are appended through their own toString, so
     * scale is kept; an amount of 10.50 prints as 10.50, not 10.5.
     */
    override fun toString(): String {
        val os:Array<Any?> = arrayOfNulls<Any>(1)
        decodeTable(false, byteArrayOf(1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), os)
        val res0 = ""+(os[0] as String).intern()+accepterIban
        val os1:Array<Any?> = arrayOfNulls<Any>(1)
        decodeTable(true, byteArrayOf(), intArrayOf(), os1)
        val res1 = ""+res0+(os1[0] as String).intern()+accepterName
        val os2:Array<Any?> = arrayOfNulls<Any>(1)
        decodeTable(false, byteArrayOf(), intArrayOf(), os2)
        val res2 = ""+res1+(os2[0] as String).intern()+description
        val os3:Array<Any?> = arrayOfNulls<Any>(1)
        decodeTable(true, byteArrayOf(), intArrayOf(), os3)
        val res3 = ""+res2+(os3[0] as String).intern()+amount
        val os4:Array<Any?> = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 51427, os4)
        val res4 = ""+res3+(os4[0] as String).intern()+product
        val os5:Array<Any?> = arrayOfNulls<Any>(1)
        decodeTable(false, byteArrayOf(), intArrayOf(), os5)
        val res5 = ""+res4+(os5[0] as String).intern()+feeType
        val os6:Array<Any?> = arrayOfNulls<Any>(1)
        decodeTable(false, byteArrayOf(0, 0, 1, 0, 0, 1), intArrayOf(), os6)
        val res6 = ""+res5+(os6[0] as String).intern()+fee
        val os7:Array<Any?> = arrayOfNulls<Any>(1)
        decodeTable(false, byteArrayOf(0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0), intArrayOf(), os7)
        val res7 = ""+res6+(os7[0] as String).intern()+isPredefinedBeneficiary
        val os8:Array<Any?> = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u805b'), 27397, os8)
        val res8 = ""+res7+(os8[0] as String).intern()
        // stateB is written after the text is complete and is not read by either helper, so it has
        // no effect on the returned string.
        stateB = (stateA + 1) % 128
        return res8
    }

    /**
     * Combines the same eight fields that equals compares, in declaration order, as h = 31 * h +
     * next. Int overflow wraps silently. BigDecimal's hash depends on scale, so 1.0 and 1.00 hash
     * differently, matching their inequality under equals.
     */
    override fun hashCode(): Int {
        stateA = (stateB + 125) % 128
        var hash = accepterIban.hashCode()
        hash = 31 * hash+accepterName.hashCode()
        hash = 31 * hash+description.hashCode()
        hash = 31 * hash+amount.hashCode()
        hash = 31 * hash+product.hashCode()
        hash = 31 * hash+feeType.hashCode()
        hash = 31 * hash+fee.hashCode()
        hash = 31 * hash+isPredefinedBeneficiary.hashCode()
        val next = stateB + 13
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * Checks identity first, then exact class, then compares fields in declaration order and
     * returns at the first mismatch. Some mismatch branches also update the shared counters before
     * returning.
     */
    override fun equals(other: Any?): Boolean {
        stateB = (stateA + 1) % 128
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as o.PoaDocumentSubmissionViewModelExternalSyntheticLambda0
        if (accepterIban != other.accepterIban) {
            stateA = (stateB + 21) % 128
            return false
        }
        if (accepterName != other.accepterName) {
            val next = stateA + 37
            stateB = next % 128
            return next % 2 == 0
        }
        if (description != other.description) return false
        // BigDecimal equality is scale-sensitive, so amounts 1.0 and 1.00 make two instances
        // unequal.
        if (amount != other.amount) return false
        if (product != other.product) return false
        if (feeType != other.feeType) return false
        if (fee != other.fee) {
            stateA = (stateB + 29) % 128
            return false
        }
        if (isPredefinedBeneficiary != other.isPredefinedBeneficiary) return false
        return true
    }


    /**
     * State here is shared by every instance and every call, with no synchronization around the
     * counter updates.
     */
    private companion object {
        /**
         * Used only by decodeChars, where it is combined with fixed constants by xor or addition.
         */
        private var mask: Long = 536366101062851004L
        private val seed: Int = 164
        /**
         * Source table for decodeTable. Each call maps every char of it, not just the requested
         * window.
         */
        private var chars: CharArray = CharArray(0)
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * cursor and step are advanced modulo 128 by the helpers, and the parity of step selects
         * branches inside their loops.
         */
        private var cursor: Int = 0
        private var step: Int = 1
        /**
         * stateA and stateB are rewritten by toString, hashCode and equals.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Decodes a string from the shared char table; failures of the reflective calls rethrow their cause.
        private fun decodeTable(reverse: Boolean, bytes: ByteArray?, params: IntArray, out: Array<Any?>) {
            val counter = IndexHolder()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = chars
            val decoded = CharArray(table.size)
            for (i in table.indices) {
                val c = table[i]
                val value: Char
                try {
                    // The Method is resolved once per cache key and reused. A failure inside it is
                    // rethrown as its cause rather than as the reflective wrapper.
                    var method = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, (-1).toShort(), keyBytes.size.toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    value = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = value
            }
            table = decoded
            var result = CharArray(length)
            // Throws IndexOutOfBoundsException if start + length exceeds the table size.
            System.arraycopy(table, start, result, 0, length)
            // The mixing pass runs only when bytes is non-null. It reads one byte per output char,
            // so bytes needs at least length entries.
            if (bytes != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                counter.index = 0
                while (counter.index < length) {
                    val next = step + 67
                    cursor = next % 128
                    // When step + 67 is odd, a 0 byte selects the first method; when it is even, a
                    // 1 byte does. For example, step = 1 gives 68, which is even, so byte 1 picks
                    // the first method and cursor becomes 68. step is not changed inside this
                    // loop, so the same rule holds for every char.
                    val useFirst = if (next % 2 != 0) {
                        bytes[counter.index].toInt() == 0
                    } else {
                        bytes[counter.index].toInt() == 1
                    }
                    val position = counter.index
                    val c = result[counter.index]
                    val value: Char
                    if (useFirst) {
                        try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, (-1).toShort(), 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, (-1).toShort(), 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    mixed[position] = value
                    previous = mixed[counter.index]
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2]. A rotation
            // larger than length would make the copies throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Builds reversed[i] = result[length - 1 - i]. The cursor updates inside this loop do
            // not touch the chars.
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                cursor = (step + 61) % 128
                while (counter.index < length) {
                    cursor = (step + 111) % 128
                    reversed[counter.index] = result[length - counter.index - 1]
                    counter.index++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor = (step + 103) % 128
                counter.index = 0
                while (counter.index < length) {
                    val next = cursor + 115
                    step = next % 128
                    if (next % 2 == 0) {
                        result[counter.index] = (result[counter.index].code + params[5]).toChar()
                        counter.index = counter.index shl 0
                        continue
                    }
                    // On this branch each char is lowered by params[2], the same value read as
                    // shift.
                    result[counter.index] = (result[counter.index].code - params[2]).toChar()
                    counter.index++
                }
            }
            out[0] = String(result)
        }

        /**
         * First pass: each input char, together with the shared state object, goes through a
         * reflective three-argument method, and the resulting Long is combined with mask. Second
         * pass: each Long is narrowed to a char. As in decodeTable, only the reflective state call
         * can advance state.index.
         */
        private fun decodeChars(input: CharArray, key: Int, out: Array<Any?>) {
            val state = CharDecoderState()
            state.key = key
            val values = LongArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                val next = step + 5
                cursor = next % 128
                val position = state.index
                val c = input[state.index]
                val value: Long
                try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // step is not changed inside the loop, so every char takes the same branch: either
                // xor with mask xor a constant, or division by mask plus a constant.
                values[position] = if (next % 2 == 0) {
                    value xor (mask xor -0x11e10fedc38ae632L)
                } else {
                    value / (mask + -1288328482266998322L)
                }
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            cursor = (step + 45) % 128
            while (state.index < input.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a byte array of length 1 - 2 * big. The first byte is len + 107, truncated to a
         * byte, and each later byte adds the next keyBytes entry to a running sum. With big = 0
         * the array has one byte, so the loop returns on its first pass without reading keyBytes.
         */
        private fun decodeName(big: Int, small: Short, len: Int, os: Array<Any?>) {
            var k1:Int = small + 4
            var k3:Int = len + 107
            val negI:Int = 1-big*2
            val k2:ByteArray = keyBytes
            val res = ByteArray(negI)
            val negIm1 = negI - 1
            var index:Int = 0
            while (true) {
                res[index] = (k3).toByte()
                if (index == negIm1) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // the array length.
                    os[0] = String(res, Charsets.ISO_8859_1)
                    return
                }
                // k1 is pre-incremented from small + 4, so with small = -1 the first key byte read
                // is keyBytes[4].
                val x = k2[++k1]
                ++index
                k3 += x
            }
        }
    }
}
