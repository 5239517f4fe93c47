/*
 * Holds employment, income-source and pep answers as nullable JSON-keyed properties, with
 * value-based equals and hashCode over all twelve properties in declaration order. toString
 * interleaves the property values with text pieces that the companion rebuilds on every call,
 * either from slices of cacheChars through two reflective transforms per char or from charTable
 * mapped reflectively and read backwards. The reflective helpers share MethodCache, keyed by fixed
 * ints, so each Method is looked up once per key and reused. readField gives static access to
 * employerValue or pepCategoryValue of an instance passed in os[0]. The decodeIndex and stateIndex
 * counters only feed each other and never reach a returned value.
 */
package o

import shared.JsonKey

import java.lang.reflect.Method

/**
 * Every property defaults to null, so an instance can be built with any subset of the JSON keys
 * present.
 */
data class EmploymentDetails(
    @JsonKey("employerValue")
    val employerValue: String? = null,

    @JsonKey("incomeOtherSources")
    val incomeOtherSources: String? = null,

    @JsonKey("liberalProfessionValue")
    val liberalProfessionValue: String? = null,

    @JsonKey("otherEmployerValue")
    val otherEmployerValue: String? = null,

    @JsonKey("otherProfessionValue")
    val otherProfessionValue: String? = null,

    @JsonKey("pep")
    val pep: Boolean? = null,

    @JsonKey("pepCategoryValue")
    val pepCategoryValue: String? = null,

    @JsonKey("pepFunctionValue")
    val pepFunctionValue: String? = null,

    @JsonKey("pepOtherFunctionValue")
    val pepOtherFunctionValue: String? = null,

    @JsonKey("professionValue")
    val professionValue: String? = null,

    @JsonKey("incomeSourceValues")
    val incomeSourceValues: List<@JvmSuppressWildcards String>? = null,

    @JsonKey("pepIncomeSourceValues")
    val pepIncomeSourceValues: List<@JvmSuppressWildcards String>? = null
) {
    companion object {
        // Picks the field to read from os[0]: a key of 1 reads employerValue, any other pepCategoryValue.
        @JvmStatic
        fun readField(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            when (i * -919 + i1 * -919 +
                    ((i.inv() or i1.inv() or i2).inv() or (i1.inv() or i2.inv() or i).inv()) * 920 +
                    ((i.inv() or i1.inv()).inv() or (i.inv() or i2.inv()).inv()) * 920 +
                    ((i.inv() or i1.inv() or i2.inv()).inv() or (i.inv() or i1 or i2).inv() or (i1.inv() or i or i2).inv()) * 920) {
                1 -> return readEmployerValue(os)
                else -> {
                    // os[0] must hold an EmploymentDetails, otherwise the cast throws
                    // ClassCastException before any field is read.
                    val obj: EmploymentDetails = os[0] as EmploymentDetails
                    // Both counters stay in 0..127 because of % 128, and the returned value does
                    // not depend on them.
                    stateIndexA = (stateIndexB + 89) % 128
                    val pepCategoryValue: String? = obj.pepCategoryValue
                    stateIndexB = (stateIndexA + 65) % 128
                    return pepCategoryValue
                }
            }
        }

        // Looks a method up once, keeps it in MethodCache and calls it statically; a wrapped cause is rethrown as is.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The get and the put are separate calls, so concurrent callers can both miss and
                // both run lookup before one of them stores the result.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    MethodCache.methods.put(key, method)
                }
                // A null receiver means the looked-up method must be static, and args is spread so
                // each element becomes one parameter.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception in an InvocationTargetException, so
                // rethrowing the cause shows callers the original error; an error with no cause,
                // such as one from lookup, is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * With s and s1 both 0, decodeStringBytes emits exactly one byte, b + 97, so the name is
         * one char; for example, b = 0x13 gives byte 116.
         */
        private fun methodName(b: Byte): String {
            val os = arrayOfNulls<Any>(1)
            decodeStringBytes(0, 0, b, os)
            return os[0] as String
        }

        /**
         * The while loops in decodeCharsFromLongs only end if this call moves helper.index
         * forward, because nothing else there changes it.
         */
        private fun advanceIndex(helper: DecodeState) {
            invokeCached(-583565890, arrayOf<Any?>(helper, helper)) {
                (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0x13), Any::class.java, Any::class.java)
            }
        }

        /**
         * The first two loops in decodeCharsXor rely on this call to advance vals.pos; the ints
         * loop increments pos itself.
         */
        private fun advancePosition(vals: DecodeBuffer) {
            invokeCached(-1584789702, arrayOf<Any?>(vals, vals)) {
                (MethodCache.loadClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(methodName(0), Any::class.java, Any::class.java)
            }
        }

        // Rebuilds a string from cacheChars through reflective transforms and stores it in os[0].
        private fun decodeCharsFromLongs(count: Int, c: Char, offset: Int, os: Array<Any?>) {
            val helper = DecodeState()
            val ls = LongArray(count)
            helper.index = 0
            // The first pass turns each source char into a Long through two reflected calls, the
            // second of which mixes in the char's position, maskLong and the code of c.
            while (helper.index < count) {
                decodeIndexA = (decodeIndexB + 97) % 128
                val slot = helper.index
                // offset and count select cacheChars[offset, offset + count). toString uses
                // back-to-back slices: 59 chars from 0, then 21 from 59, 23 from 80, 6 from 103
                // and 24 from 109.
                val target: Char = cacheChars[helper.index + offset]
                val mapped = invokeCached(-1906896943, arrayOf<Any?>(target.code)) {
                    (MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0x0f), Int::class.javaPrimitiveType)
                } as Long
                val position: Long = helper.index.toLong()
                val mask = maskLong
                val derived = invokeCached(-1618389283, arrayOf<Any?>(mapped, position, mask, c.code)) {
                    (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                ls[slot] = derived
                advanceIndex(helper)
                decodeIndexB = (decodeIndexA + 47) % 128
            }
            // The second pass keeps the low 16 bits of each Long as a char, so bits above 16 in
            // derived never appear in the string.
            val cs = CharArray(ls.size)
            helper.index = 0
            while (helper.index < count) {
                cs[helper.index] = ls[helper.index].toInt().toChar()
                advanceIndex(helper)
            }
            os[0] = String(cs)
        }

        // Maps charTable reflectively, then reads it in reverse order of the given indices, shifted by i.
        private fun decodeCharsXor(ints: IntArray?, cs: CharArray?, i: Int, bs: ByteArray, os: Array<Any?>) {
            val vals = DecodeBuffer()

            // Every charTable entry goes through the same reflected Int-to-Char method before any
            // branch reads it, so all three branches index the mapped table.
            val raw = charTable
            val mapped = CharArray(raw.size)
            decodeIndexA = (decodeIndexB + 115) % 128
            for (idx in raw.indices) {
                mapped[idx] = invokeCached(678113782, arrayOf<Any?>(raw[idx].code)) {
                    (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(keyBytes.size.toByte()), Int::class.javaPrimitiveType)
                } as Char
            }

            // The value computed from writeSeed is subtracted from every mapped char code below.
            val offset = invokeCached(1899903855, arrayOf<Any?>(writeSeed)) {
                (MethodCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(methodName(3), Int::class.javaPrimitiveType)
            } as Int

            // useSecondPath is tested first, so when both flags are true, the bs branch wins and
            // ints and cs are not read.
            if (useSecondPath) {
                vals.length = bs.size
                val chars = CharArray(vals.length)
                vals.pos = 0
                while (vals.pos < vals.length) {
                    // Input is read from last to first. A byte is signed, so the index is its
                    // value plus i; for example, byte -99 with i = 127 reads mapped[28].
                    val index = mapped[bs[vals.length - 1 - vals.pos] + i].code - offset
                    chars[vals.pos] = index.toChar()
                    advancePosition(vals)
                }
                os[0] = String(chars)
                return
            }

            if (useFirstPath) {
                vals.length = cs!!.size
                val chars = CharArray(vals.length)
                vals.pos = 0
                while (vals.pos < vals.length) {
                    // Unlike the bs branch, this one subtracts i from each char code before
                    // indexing mapped.
                    val index = mapped[cs[vals.length - 1 - vals.pos].code - i].code - offset
                    chars[vals.pos] = index.toChar()
                    advancePosition(vals)
                }
                decodeIndexA = (decodeIndexB + 71) % 128
                os[0] = String(chars)
                return
            }

            // Reached only when both flags are false; ints must then be non-null or the !! throws.
            vals.length = ints!!.size
            val chars = CharArray(vals.length)
            vals.pos = 0
            while (vals.pos < vals.length) {
                decodeIndexB = (decodeIndexA + 123) % 128
                val index = mapped[ints[vals.length - 1 - vals.pos] - i].code - offset
                chars[vals.pos] = index.toChar()
                vals.pos++
            }
            os[0] = String(chars)
        }

        private fun readEmployerValue(os: Array<Any?>): Any? {
            // Same precondition as readField: os[0] must be an EmploymentDetails.
            val p0: EmploymentDetails = os[0] as EmploymentDetails
            stateIndexB = (stateIndexA + 7) % 128
            val needle: String? = p0.employerValue
            stateIndexB = (stateIndexA + 69) % 128
            return needle
        }

        /**
         * Supplies the per-step subtrahends for decodeStringBytes, and its size is also the byte
         * passed to methodName for the charTable mapping.
         */
        private val keyBytes: ByteArray = byteArrayOf()

        private val seed: Int = 112

        // Builds a method name byte by byte from keyBytes; each byte becomes a char with a zero high byte.
        private fun decodeStringBytes(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            // decodeIndex starts at b + 97, keyIndex at 4 - 4s and the output length at 1 - 3s1.
            // With s1 = 0 a single byte is written and keyBytes is never read; s1 = -1 would give
            // 4 bytes and read three key entries starting at keyIndex.
            var decodeIndex = b + 97
            var keyIndex = 4 - s * 4
            val keyArray = keyBytes
            val size = 1 - s1 * 3
            val result = ByteArray(size)

            var count = 0
            while (true) {
                val next = count + 1
                // toByte keeps only the low 8 bits of decodeIndex, so sums above 127 wrap into
                // negative bytes.
                result[count] = decodeIndex.toByte()
                if (next == size) {
                    // Masking with 0xff turns a negative byte back into 128..255, so the char is
                    // U+0080..U+00FF rather than a sign-extended code.
                    os[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val key = keyArray[keyIndex]
                count = next
                decodeIndex += -key
                keyIndex++
            }
        }

        /**
         * Only used as the argument to the reflected method that yields the subtraction offset in
         * decodeCharsXor.
         */
        private var writeSeed: Int = -1975575432

        /**
         * Passed as the third argument to the per-char transform in decodeCharsFromLongs.
         */
        private var maskLong: Long = 2114991529188913061

        private var useFirstPath = true

        private var useSecondPath = true

        /**
         * Written only by the decoders, each time as the other counter plus a constant, mod 128.
         */
        private var decodeIndexA: Int = 0

        private var decodeIndexB: Int = 1

        /**
         * Updated by the accessors, toString, hashCode and equals; no returned value depends on
         * them.
         */
        private var stateIndexA: Int = 0

        private var stateIndexB: Int = 1

        /**
         * Source table that decodeCharsXor maps and indexes.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Source chars for decodeCharsFromLongs, shared by all toString pieces through their
         * offsets.
         */
        private var cacheChars: CharArray = charArrayOf()
    }

    /**
     * Produces piece, employerValue, piece, incomeOtherSources, and so on, ending with a piece
     * after pepIncomeSourceValues. StringBuilder writes a null property as "null" and a list
     * through its own toString.
     */
    override fun toString(): String {
        val os = Array<Any?>(1) { null }
        // This piece and the 23-char piece use c = 0; the other cacheChars pieces pass nonzero c
        // values such as 42258, which change the per-char transform.
        decodeCharsFromLongs(59, 0.toChar(), 0, os)
        // intern() returns the pooled instance of equal text, so repeated calls share one String
        // per piece even though the text is decoded again each time.
        val p0: String = (os[0] as String).intern()

        val os2 = Array<Any?>(1) { null }
        decodeCharsFromLongs(21, 42258.toChar(), 59, os2)
        val p1: String = (os2[0] as String).intern()

        val p2: String = StringBuilder(p0).append(employerValue).append(p1).append(incomeOtherSources)
            .append((run {
                val os4 = Array<Any?>(1) { null }
                decodeCharsXor(null, null, 127, ByteArray(0), os4)
                os4[0]
            } as String).intern()).append(liberalProfessionValue)
            .append((run {
                val os5 = Array<Any?>(1) { null }
                decodeCharsXor(null, null, 127, ByteArray(0), os5)
                os5[0]
            } as String).intern()).append(otherEmployerValue)
            .append((run {
                val os6 = Array<Any?>(1) { null }
                decodeCharsFromLongs(23, 0.toChar(), 80, os6)
                os6[0]
            } as String).intern()).append(otherProfessionValue)
            .append((run {
                val os7 = Array<Any?>(1) { null }
                decodeCharsFromLongs(6, 20447.toChar(), 103, os7)
                os7[0]
            } as String).intern()).append(pep)
            .append((run {
                val os8 = Array<Any?>(1) { null }
                decodeCharsXor(null, null, 127, ByteArray(0), os8)
                os8[0]
            } as String).intern()).append(pepCategoryValue)
            .append((run {
                val os9 = Array<Any?>(1) { null }
                decodeCharsXor(null, null, 127, ByteArray(0), os9)
                os9[0]
            } as String).intern()).append(pepFunctionValue)
            .append((run {
                val os10 = Array<Any?>(1) { null }
                decodeCharsXor(null, null, 127, ByteArray(0), os10)
                os10[0]
            } as String).intern()).append(pepOtherFunctionValue)
            .append((run {
                val os11 = Array<Any?>(1) { null }
                decodeCharsXor(null, null, 127, ByteArray(0), os11)
                os11[0]
            } as String).intern()).append(professionValue)
            .append((run {
                val os12 = Array<Any?>(1) { null }
                decodeCharsXor(null, null, 127, ByteArray(0), os12)
                os12[0]
            } as String).intern()).append(incomeSourceValues)
            .append((run {
                val os13 = Array<Any?>(1) { null }
                decodeCharsFromLongs(24, 57845.toChar(), 109, os13)
                os13[0]
            } as String).intern()).append(pepIncomeSourceValues)
            .append((run {
                val os14 = Array<Any?>(1) { null }
                decodeCharsXor(null, null, 127, byteArrayOf((-99).toByte()), os14)
                os14[0]
            } as String).intern()).toString()
        stateIndexB = (stateIndexA + 119) % 128
        return p2
    }

    override fun hashCode(): Int {
        stateIndexB = (stateIndexA + 51) % 128
        // Uses the usual 31 multiplier with null counted as 0, over the same twelve properties in
        // the same order as equals, so equal instances hash alike.
        var result = employerValue?.hashCode() ?: 0
        result = 31 * result + (incomeOtherSources?.hashCode() ?: 0)
        result = 31 * result + (liberalProfessionValue?.hashCode() ?: 0)
        result = 31 * result + (otherEmployerValue?.hashCode() ?: 0)
        result = 31 * result + (otherProfessionValue?.hashCode() ?: 0)
        result = 31 * result + (pep?.hashCode() ?: 0)
        result = 31 * result + (pepCategoryValue?.hashCode() ?: 0)
        result = 31 * result + (pepFunctionValue?.hashCode() ?: 0)
        result = 31 * result + (pepOtherFunctionValue?.hashCode() ?: 0)
        result = 31 * result + (professionValue?.hashCode() ?: 0)
        result = 31 * result + (incomeSourceValues?.hashCode() ?: 0)
        result = 31 * result + (pepIncomeSourceValues?.hashCode() ?: 0)
        stateIndexB = (stateIndexA + 57) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        stateIndexA = (stateIndexB + 69) % 128
        // The identity test short-circuits the field checks, and the !is branch lets later
        // branches read other's properties through a smart cast.
        when {
            (this === other) -> {
                return true
            }

            (other !is EmploymentDetails) -> {
                return false
            }

            employerValue != other.employerValue -> {
                return false
            }

            incomeOtherSources != other.incomeOtherSources -> {
                return false
            }

            liberalProfessionValue != other.liberalProfessionValue -> {
                return false
            }

            otherEmployerValue != other.otherEmployerValue -> {
                return false
            }

            otherProfessionValue != other.otherProfessionValue -> {
                return false
            }

            pep != other.pep -> {
                return false
            }

            pepCategoryValue != other.pepCategoryValue -> {
                return false
            }

            pepFunctionValue != other.pepFunctionValue -> {
                return false
            }

            pepOtherFunctionValue != other.pepOtherFunctionValue -> {
                return false
            }

            professionValue != other.professionValue -> {
                return false
            }

            // For lists, != compares size and elements in order, so the same values in a different
            // order make two instances unequal.
            incomeSourceValues != other.incomeSourceValues -> {
                return false
            }

            pepIncomeSourceValues != other.pepIncomeSourceValues -> {
                return false
            }
        }

        // Reached only when every property matched, with two nulls counting as a match.
        return true
    }
}
