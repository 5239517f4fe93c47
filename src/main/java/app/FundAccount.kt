/*
 * Holds one fund account's amounts, status fields and identifiers as an Android Parcelable with
 * value equality over all fifteen fields. writeToParcel writes the fields in constructor order,
 * and FundAccountCreator.fromParcel reads them back in exactly that order, so the two lists must
 * change together. toString joins each field to a label string built at run time by decryptPairs
 * or decodeChars, which call helper methods looked up by reflection and cached under numeric keys.
 * The companion's init block runs initKeys, which fills charTable and the mask and key chars
 * before those helpers read them.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Only fundId and fundName are non-null; every other field may be null, and equals, hashCode and
 * toString handle that per field.
 */
class FundAccount(
    private val accountValue: BigDecimal?,
    private val applicationNumber: String?,
    private val applicationStatus: String?,
    private val applicationStatusId: BigDecimal?,
    private val color: String?,
    private val contributionAmount: BigDecimal?,
    private val fundId: Int,
    private val fundName: String,
    private val unitPrice: BigDecimal?,
    private val unitPriceDate: String?,
    private val units: BigDecimal?,
    private val winValue: BigDecimal?,
    private val winPercentage: BigDecimal?,
    private val minAmount: BigDecimal?,
    private val maxAmount: BigDecimal?
) : Parcelable {

    /**
     * The marker value is ignored. Amount fields default to BigDecimal.ZERO, fundId to 0, fundName
     * and unitPriceDate to empty strings, and the application fields, color, minAmount and
     * maxAmount to null.
     */
    constructor(marker: Byte) : 
        this(BigDecimal.ZERO, null, null, null, null, BigDecimal.ZERO, 0, "", BigDecimal.ZERO, "", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, 
            null)

    /**
     * The literal 0 can only match the Byte parameter here, since the primary constructor takes
     * fifteen arguments, so this delegates to the marker constructor.
     */
    constructor() : this(0) {
    }

    /**
     * Nullable BigDecimals go through writeSerializable and strings through writeString, matching
     * the readSerializable and readString calls in fromParcel slot for slot. Reordering, adding or
     * removing a line here without the same change in fromParcel shifts every later value into the
     * wrong field or type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(accountValue)
        parcel.writeString(applicationNumber)
        parcel.writeString(applicationStatus)
        parcel.writeSerializable(applicationStatusId)
        parcel.writeString(color)
        parcel.writeSerializable(contributionAmount)
        // fundId is the only primitive and takes the seventh slot; fromParcel reads it with
        // readInt at the same position.
        parcel.writeInt(fundId)
        parcel.writeString(fundName)
        parcel.writeSerializable(unitPrice)
        parcel.writeString(unitPriceDate)
        parcel.writeSerializable(units)
        parcel.writeSerializable(winValue)
        parcel.writeSerializable(winPercentage)
        parcel.writeSerializable(minAmount)
        parcel.writeSerializable(maxAmount)
    }

    /**
     * No file descriptors are written, so the flag set is 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Each label comes from a decoder that writes its result into slot 0 of a one-element array,
     * and each label is appended just before its field.
     */
    override fun toString(): String {
        val part1 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), part1)
        // Every label is interned before appending, so repeated toString calls share one String
        // instance per label text.
        val builder = StringBuilder((part1[0] as String).intern()).append(accountValue)
        val part2 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 20, part2)
        builder.append((part2[0] as String).intern()).append(applicationNumber)
        val part3 = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(), intArrayOf(), part3)
        builder.append((part3[0] as String).intern()).append(applicationStatus)
        val part4 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 22, part4)
        builder.append((part4[0] as String).intern()).append(applicationStatusId)
        val part5 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 8, part5)
        builder.append((part5[0] as String).intern()).append(color)
        val part6 = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(), intArrayOf(), part6)
        builder.append((part6[0] as String).intern()).append(contributionAmount)
        val part7 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 9, part7)
        builder.append((part7[0] as String).intern()).append(fundId)
        val part8 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 11, part8)
        builder.append((part8[0] as String).intern()).append(fundName)
        val part9 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 12, part9)
        builder.append((part9[0] as String).intern()).append(unitPrice)
        val part10 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 16, part10)
        builder.append((part10[0] as String).intern()).append(unitPriceDate)
        val part11 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 8, part11)
        builder.append((part11[0] as String).intern()).append(units)
        val part12 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 11, part12)
        builder.append((part12[0] as String).intern()).append(winValue)
        val part13 = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 16, part13)
        builder.append((part13[0] as String).intern()).append(winPercentage)
        val part14 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), part14)
        builder.append((part14[0] as String).intern()).append(minAmount)
        val part15 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), part15)
        builder.append((part15[0] as String).intern()).append(maxAmount)
        val part16 = arrayOfNulls<Any>(1)
        // decryptPairs keeps only the first char of the decoded pair here, because the length
        // argument is 1.
        decryptPairs(charArrayOf('\u95c9', '\uadd8'), 1, part16)
        return builder.append((part16[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31 multiplier and hashes a null field as 0, over the same fields equals
     * compares. BigDecimal's hash depends on scale, so accountValue 1.0 and 1.00 give different
     * hashes, which agrees with equals treating them as different.
     */
    override fun hashCode(): Int {
        var result = accountValue?.hashCode() ?: 0
        result = result * 31 + (applicationNumber?.hashCode() ?: 0)
        result = result * 31 + (applicationStatus?.hashCode() ?: 0)
        result = result * 31 + (applicationStatusId?.hashCode() ?: 0)
        result = result * 31 + (color?.hashCode() ?: 0)
        result = result * 31 + (contributionAmount?.hashCode() ?: 0)
        // Integer.hashCode returns the int itself, so fundId 7 contributes exactly 7 before the
        // next multiply.
        result = result * 31 + Integer.hashCode(fundId)
        result = result * 31 + fundName.hashCode()
        result = result * 31 + (unitPrice?.hashCode() ?: 0)
        result = result * 31 + (unitPriceDate?.hashCode() ?: 0)
        result = result * 31 + (units?.hashCode() ?: 0)
        result = result * 31 + (winValue?.hashCode() ?: 0)
        result = result * 31 + (winPercentage?.hashCode() ?: 0)
        result = result * 31 + (minAmount?.hashCode() ?: 0)
        result = result * 31 + (maxAmount?.hashCode() ?: 0)
        return result
    }

    /**
     * Kotlin's == on BigDecimal calls BigDecimal.equals, which compares scale as well as value:
     * two accounts whose accountValue is 2.0 and 2.00 are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundAccount) return false
        return accountValue == other.accountValue &&
            applicationNumber == other.applicationNumber &&
            applicationStatus == other.applicationStatus &&
            applicationStatusId == other.applicationStatusId &&
            color == other.color &&
            contributionAmount == other.contributionAmount &&
            fundId == other.fundId &&
            fundName == other.fundName &&
            unitPrice == other.unitPrice &&
            unitPriceDate == other.unitPriceDate &&
            units == other.units &&
            winValue == other.winValue &&
            winPercentage == other.winPercentage &&
            minAmount == other.minAmount &&
            maxAmount == other.maxAmount
    }

    /**
     * Invoking an instance as a function, as in account(), returns winValue.
     */
    operator fun invoke(): BigDecimal? = winValue
    fun winPercentageValue(): BigDecimal? = winPercentage
    fun minAmountValue(): BigDecimal? = minAmount
    fun maxAmountValue(): BigDecimal? = maxAmount
    fun fundIdValue(): Int = fundId
    fun colorValue(): String? = color
    fun applicationStatusValue(): String? = applicationStatus
    fun applicationNumberValue(): String? = applicationNumber
    fun accountValueValue(): BigDecimal? = accountValue
    /**
     * fundName is never null, because the constructor type and the fromParcel readString()!! both
     * require it.
     */
    fun fundNameValue(): String = fundName

    /**
     * Acts as the Parcelable.Creator exposed through CREATOR; both the interface methods and the
     * extra helpers route into fromParcel and newArrayOf.
     */
    class FundAccountCreator : Parcelable.Creator<FundAccount> {
        /**
         * The array starts filled with nulls; the framework fills the slots from the parcel
         * afterwards.
         */
        fun newArrayOf(i: Int): Array<FundAccount?> = arrayOfNulls(i)
        override fun createFromParcel(parcel: Parcel): FundAccount = fromParcel(parcel)
        override fun newArray(i: Int): Array<FundAccount?> = newArrayOf(i)

        /**
         * Reads the fields in the same order writeToParcel wrote them. If a null was written in
         * the fundName slot, readString()!! throws NullPointerException instead of building an
         * account.
         */
        fun fromParcel(parcel: Parcel): FundAccount = FundAccount(
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?
        )
    }

    /**
     * The mask and key fields are plain mutable statics with no synchronization; they are set once
     * during class initialization.
     */
    companion object {
        /**
         * decodeMethodName reads its per-char deltas from this array, and decodeChars uses its
         * size to choose the name length for one lookup.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Stays null until initKeys runs; decodeChars passes every char through a reflected
         * mapping only while this is non-null.
         */
        private var charTable: CharArray? = null
        /**
         * secondMask and secondKey feed the half-round that rewrites pair[0] in decryptPairs.
         */
        private var secondMask: Char = '\u0000'
        private var secondKey: Char = '\u0000'
        /**
         * firstMask and firstKey feed the half-round that rewrites pair[1] in decryptPairs.
         */
        private var firstMask: Char = '\u0000'
        private var firstKey: Char = '\u0000'

        /**
         * Runs on first use of the companion, so the keys are in place before any toString call
         * can reach decryptPairs.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FundAccount> = FundAccountCreator()

        // Decrypts the chars of data two at a time in 16 rounds, through reflected helper methods.
        private fun decryptPairs(data: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's index moves only through the reflected call at the end of each pass.
            // data must hold an even number of chars, or data[cursor.index + 1] throws
            // ArrayIndexOutOfBoundsException on the last odd char.
            val cursor = PairCursor()
            val result = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < data.size) {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // sum restarts for every pair and falls by 40503 after each of the 16 rounds:
                // 58224, then 17721, then -22782, and so on, wrapping as an Int.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    // Combines the current pair[0] with sum, its own value shifted left by 4, and
                    // the low 16 bits of firstMask xored with a 64-bit constant. The reflected
                    // method then merges this with the old pair[1].
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = try {
                        // The Method is resolved once and stored under this numeric key. Both
                        // half-rounds use the same key and signature, so after the first lookup
                        // they share one cached Method.
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original error.
                        throw e.cause ?: e
                    }
                    // pair[0] is updated after pair[1] and uses the new pair[1], so swapping the
                    // two half-rounds changes every result.
                    val left = pair[0]
                    val mixed2 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    pair[0] = try {
                        var method: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixed2, shifted2, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The finished pair is written back at the same two positions it was read from, so
                // the result has the same size as data.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 39, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    // Moves the cursor on to the next pair.
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. length must not exceed data.size, or the
            // String constructor throws StringIndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        // Decodes a slice of charTable: optional per-char mixing, rotation, reversal and shift.
        private fun decodeChars(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params holds, in order, the start index in the table, the slice length, the per-char
            // shift and the rotation count.
            val cursor = CharCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // The mapping works on a fresh copy, so charTable itself is never changed.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in 0 until table.size) {
                    val current = table[i]
                    decoded[i] = try {
                        var method: Any? = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // start + length must fit inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            // A flag of 1 at a position selects one reflected two-argument method, and any other
            // value selects the other. Both receive the current char and the previous output char,
            // so flags must be at least length long.
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        mixed[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, size.toShort(), (size - 4).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 3, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[cursor.index]
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        // Moves the cursor on to the next char.
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places, and rotation must be no more than length. For
            // example "abcde" with rotation 2: "ab" moves to positions 3..4 and "cde" to 0..2,
            // giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reversal comes after rotation and before the shift; changing the order of these
            // steps changes the output.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = chars
            }
            // Subtracts shift from every char code; for example 'd' (100) with shift 3 becomes 'a'
            // (97).
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from nameBytes; each byte becomes one char.
        private fun decodeMethodName(offset: Byte, base: Short, count: Byte, out: Array<Any?>) {
            // The name length is 1 - count * 3, so count 0 gives a one-char name and negative
            // counts give longer names. The first char is 111 - base, and each later char
            // subtracts the next byte of nameBytes from the running value.
            val size = 1 - count * 3
            val source = nameBytes
            var value = 111 - base
            // position is incremented before each read, so the first delta comes from index 4 -
            // offset * 2.
            var position = 3 - offset * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                val next = index + 1
                // With a one-char name the method returns before reading nameBytes at all.
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, and toByte keeps only the low
                    // eight bits of the running value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                index = next
                value += -delta
            }
        }

        /**
         * Called only from the companion's init block; it sets charTable to an array and fixes the
         * four mask and key chars used by decryptPairs.
         */
        private fun initKeys() {
            charTable = charArrayOf()
            secondMask = '\uf636'
            secondKey = '\ub3e9'
            firstMask = '\ub966'
            firstKey = '\ub511'
        }

        /**
         * decodeString reads its per-char deltas from this array.
         */
        private val encodedBytes = ByteArray(0)

        private val KEY_SEED = 167

        private var cursorA = 0

        private var cursorB = 1

        private var readCounter = 0

        private var modCounter = 1

        /**
         * decode passes this as the second argument of its per-char mapping method.
         */
        private var seed = 661538630
    }

    /**
     * Builds a string in stages: add offset to each source char, map each result through a
     * reflected method keyed by seed, optionally rotate left by rotation, then optionally reverse.
     * Output goes to out[0], as with the companion's decoders.
     */
    private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        val state = DecodeState()
        val dst = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            // Char plus Int yields a Char, so an offset moves each code point by that amount.
            dst[state.index] = state.current + offset
            val position = state.index
            val ch = dst[position]
            val key = seed
            // Each character is mapped through a method resolved by reflection and cached
            val mapped = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = ch.code
                // These lookups use RuntimeClasses.methodCache, not the companion's
                // ReflectionCache, so the two caches fill independently.
                var method = RuntimeClasses.methodCache.get(2055536084)
                if (method == null) {
                    val type = RuntimeClasses.load('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // With all-zero arguments decodeString produces a one-char name without
                    // reading encodedBytes.
                    decodeString(zero, zero, zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    RuntimeClasses.methodCache.put(2055536084, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            dst[position] = mapped
            // Advances the cursor held in the state object
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = RuntimeClasses.methodCache.get(-508744446)
                if (method == null) {
                    method = (RuntimeClasses.load('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Same left rotation as in decodeChars, with the count held in state.shift; rotation must
        // not exceed length.
        if (rotation > 0) {
            state.shift = rotation
            val tmp = CharArray(length)
            System.arraycopy(dst, 0, tmp, 0, length)
            System.arraycopy(tmp, 0, dst, length - state.shift, state.shift)
            System.arraycopy(tmp, state.shift, dst, 0, length - state.shift)
        }
        var result = dst
        if (reverse) {
            // cursorA starts at 0, so cursorA + 79 is odd and the reversal begins at index 0.
            cursorB = (cursorA + 79) % 128
            result = CharArray(length)
            state.index = if ((cursorA + 79) % 2 == 0) 1 else 0
            // state.index advances only through the reflected call inside the loop, the same one
            // used in the mapping loop above.
            while (state.index < length) {
                result[state.index] = dst[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = RuntimeClasses.methodCache.get(-508744446)
                    if (method == null) {
                        method = (RuntimeClasses.load('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cursorB = (cursorA + 15) % 128
                val i = cursorA + 15
                if (i % 2 == 0) {
                }
            }
        }
        out[0] = String(result)
    }

    /**
     * Unlike decodeMethodName, this adds each byte to the running value, reads before moving
     * position, starts at 122 - offset * 2 and reads from index * 4 + 4. The length is count * 3 +
     * 1, so count 0 returns one char without touching encodedBytes.
     */
    private fun decodeString(offset: Byte, index: Byte, count: Short, out: Array<Any?>) {
        var value = 122 - offset * 2
        var position = index * 4 + 4
        val bytes = encodedBytes
        val size = count * 3 + 1
        val bArr = ByteArray(size)
        var i = 0
        if (bytes == null) {
            value += size
            position++
        }
        while (true) {
            val next = i + 1
            bArr[i] = value.toByte()
            // The loop stops once size chars are written, so exactly count * 3 bytes are read from
            // encodedBytes.
            if (next == size) {
                out[0] = String(bArr, 0, bArr.size, Charsets.ISO_8859_1)
                return
            }
            value += bytes[position]
            position++
            i = next
        }
    }
}
