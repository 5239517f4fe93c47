/*
 * Holds one vignette record of vehicle, validity, price and currency data in private fields that
 * nothing in the class assigns, so values arrive only by means outside this class. Most getters
 * return their field directly, but three go through the companion's dispatch, which adds two
 * integer arguments into a selector and calls the matching field reader. equals compares all
 * twenty fields and hashCode folds them together. toString alternates fixed label texts with field
 * values, and it produces each label at call time with one of two char-decoding routines. Those
 * routines look up helper methods reflectively and cache each one in ReflectionCache.methodCache
 * under a fixed integer key.
 */
package model

import java.lang.reflect.Method
import java.math.BigDecimal

public class Vignette {
    private var availabilityStatus: String? = null

    private var cardInstanceUuid: String? = null

    private var currency: CurrencyType? = null

    private var currencyAmount: BigDecimal? = null

    private var endOfValidity: Long? = null

    private var periodDescription: String? = null

    /**
     * Non-null with a default of 0, unlike most fields, so a record that never receives a period
     * still reports 0 rather than null.
     */
    private var periodId: Int = 0

    private var referenceCurrency: String? = null

    private var referenceCurrencyAmount: BigDecimal? = null

    private var startOfValidity: Long? = null

    private var vehicleCategoryId: Int? = null

    private var vehicleCategoryType: String? = null

    private var vehicleChassisNumber: String? = null

    private var vehicleCountry: String? = null

    private var vehicleCountryCode: String? = null

    private var vehicleRegistrationNumber: String? = null

    private var uuid: String? = null

    private var timeUnitsType: String? = null

    /**
     * Like periodId, defaults to 0 instead of null; equals compares it and hashCode includes it
     * directly without a null check.
     */
    private var timeUnits: Int = 0

    private var vignetteId: String? = null

    public fun getAvailabilityStatus(): String? = this.availabilityStatus

    public fun getCurrency(): CurrencyType? = this.currency

    public fun getCurrencyAmount(): BigDecimal? = this.currencyAmount

    public fun getEndOfValidity(): Long? = this.endOfValidity

    public fun getPeriodDescription(): String? = this.periodDescription

    public fun getPeriodId(): Int = this.periodId

    public fun getReferenceCurrency(): String? = this.referenceCurrency

    public fun getReferenceCurrencyAmount(): BigDecimal? = this.referenceCurrencyAmount

    public fun getStartOfValidity(): Long? = this.startOfValidity

    /**
     * Routed through dispatch; the selector is code plus offset, here -433946617 + 433946617 = 0,
     * which falls to the else branch and reads vehicleChassisNumber. The identity hash passed as
     * the last argument does not change the selector.
     */
    public fun getVehicleChassisNumber(): String? =
        dispatch(arrayOf<Any?>(this), -433946617, 433946617, System.identityHashCode(this)) as String?

    public fun getUuid(): String? = this.uuid

    public fun getTimeUnitsType(): String? = this.timeUnitsType

    /**
     * The selector is -1403977766 + 1403977768 = 2, which picks readCardInstanceUuid. The
     * vignetteId getter below works the same way with -777765039 + 777765040 = 1.
     */
    public fun getCardInstanceUuid(): String? =
        dispatch(arrayOf<Any?>(this), -1403977766, 1403977768, System.identityHashCode(this)) as String?

    public fun getVignetteId(): String? =
        dispatch(arrayOf<Any?>(this), -777765039, 777765040, System.identityHashCode(this)) as String?

    public fun getVehicleCountry(): String? = this.vehicleCountry

    public fun getVehicleRegistrationNumber(): String? = this.vehicleRegistrationNumber

    public fun getVehicleCategoryId(): Int? = this.vehicleCategoryId

    public fun getTimeUnits(): Int = this.timeUnits

    public fun getVehicleCategoryType(): String? = this.vehicleCategoryType

    /**
     * Two records are equal only when every one of the twenty fields matches, with BigDecimal
     * fields compared by their equals, so 1.0 and 1.00 count as different amounts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vignette) return false
        return this.availabilityStatus == other.availabilityStatus && this.cardInstanceUuid == other.cardInstanceUuid && this.currency == other.currency && this.currencyAmount == other.currencyAmount && this.endOfValidity == other.endOfValidity && this.periodDescription == other.periodDescription && this.periodId == other.periodId && this.referenceCurrency == other.referenceCurrency && this.referenceCurrencyAmount == other.referenceCurrencyAmount && this.startOfValidity == other.startOfValidity && this.vehicleCategoryId == other.vehicleCategoryId && this.vehicleCategoryType == other.vehicleCategoryType && this.vehicleChassisNumber == other.vehicleChassisNumber && this.vehicleCountry == other.vehicleCountry && this.vehicleCountryCode == other.vehicleCountryCode && this.vehicleRegistrationNumber == other.vehicleRegistrationNumber && this.uuid == other.uuid && this.timeUnitsType == other.timeUnitsType && this.timeUnits == other.timeUnits && this.vignetteId == other.vignetteId
    }

    /**
     * Combines the fields in declaration order with the usual multiply-by-31 step. Seven fields
     * are dereferenced with !!: availabilityStatus, cardInstanceUuid, currency,
     * vehicleCategoryType, vehicleRegistrationNumber, uuid and timeUnitsType. Calling this while
     * any of them is null throws NullPointerException, which also happens when the object is put
     * in a hash-based collection. The other nullable fields contribute 0 when null.
     */
    override fun hashCode(): Int {
        var result = this.availabilityStatus!!.hashCode()
        result = 31 * result + this.cardInstanceUuid!!.hashCode()
        result = 31 * result + this.currency!!.hashCode()
        result = 31 * result + (this.currencyAmount?.hashCode() ?: 0)
        result = 31 * result + (this.endOfValidity?.hashCode() ?: 0)
        result = 31 * result + (this.periodDescription?.hashCode() ?: 0)
        result = 31 * result + this.periodId.hashCode()
        result = 31 * result + (this.referenceCurrency?.hashCode() ?: 0)
        result = 31 * result + (this.referenceCurrencyAmount?.hashCode() ?: 0)
        result = 31 * result + (this.startOfValidity?.hashCode() ?: 0)
        result = 31 * result + (this.vehicleCategoryId?.hashCode() ?: 0)
        result = 31 * result + this.vehicleCategoryType!!.hashCode()
        result = 31 * result + (this.vehicleChassisNumber?.hashCode() ?: 0)
        result = 31 * result + (this.vehicleCountry?.hashCode() ?: 0)
        result = 31 * result + (this.vehicleCountryCode?.hashCode() ?: 0)
        result = 31 * result + this.vehicleRegistrationNumber!!.hashCode()
        result = 31 * result + this.uuid!!.hashCode()
        result = 31 * result + this.timeUnitsType!!.hashCode()
        result = 31 * result + this.timeUnits.hashCode()
        result = 31 * result + (this.vignetteId?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds the text as label, value, label, value and so on, ending with one closing label after
     * vignetteId. A field that is null appears as "null" because StringBuilder.append accepts
     * null.
     */
    public override fun toString(): String {
        // Each decoder writes its result into slot 0 of a one-element array, so a fresh array is
        // made before every call and its slot is cast to String.
        var text = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 1, text)
        val builder = StringBuilder((text[0] as String).intern()).append(this.availabilityStatus)
        text = arrayOfNulls(1)
        // decodeBlocks returns only the first length chars of its output, so the number passed
        // here, 19, sets the label's length. The later calls with 16, 11, 26 and 7 work the same
        // way.
        decodeBlocks(charArrayOf(), 19, text)
        builder.append((text[0] as String).intern()).append(this.cardInstanceUuid)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.currency)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.currencyAmount)
        text = arrayOfNulls(1)
        decodeBlocks(charArrayOf(), 16, text)
        builder.append((text[0] as String).intern()).append(this.endOfValidity)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.periodDescription)
        text = arrayOfNulls(1)
        decodeBlocks(charArrayOf(), 11, text)
        builder.append((text[0] as String).intern()).append(this.periodId)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.referenceCurrency)
        text = arrayOfNulls(1)
        decodeBlocks(charArrayOf(), 26, text)
        builder.append((text[0] as String).intern()).append(this.referenceCurrencyAmount)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.startOfValidity)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.vehicleCategoryId)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.vehicleCategoryType)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.vehicleChassisNumber)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.vehicleCountry)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.vehicleCountryCode)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.vehicleRegistrationNumber)
        text = arrayOfNulls(1)
        decodeBlocks(charArrayOf(), 7, text)
        builder.append((text[0] as String).intern()).append(this.uuid)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.timeUnitsType)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.timeUnits)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(this.vignetteId)
        text = arrayOfNulls(1)
        decodeXor(charArrayOf(), 1, text)
        // The last decoded text follows vignetteId and closes the output; nothing is appended
        // after it.
        return builder.append((text[0] as String).intern()).toString()
    }

    companion object {
        private val SALT_BYTES: ByteArray = byteArrayOf()

        private const val SALT_LENGTH: Int = 120

        private const val KEY: Long = 3984152933870888799L

        private const val KEY_0: Char = '\ud53f'

        private const val KEY_1: Char = '\uab21'

        private const val KEY_2: Char = '\ud005'

        private const val KEY_3: Char = '\u422b'

        // Picks the field reader from the encoded selector arguments.
        @JvmStatic
        public fun dispatch(args: Array<Any?>, code: Int, offset: Int, hash: Int): Any? {
            // This arithmetic always reduces to code + offset. Checked bit by bit over all eight
            // combinations of code, offset and hash, the hash terms cancel. For example, a bit set
            // only in code gives 866 - 865 = 1, and a bit set in all three gives 866 - 864 - 865 +
            // 865 = 2.
            val selector = code * 866 + offset * -864 + (offset.inv() or (code.inv() or hash.inv()).inv()) * -865 + (code or hash).inv() * 865 + ((offset.inv() or hash.inv()).inv() or (hash.inv() or code).inv()) * 865
            // Only sums of exactly 1 or 2 pick a named reader. Any other value, including the 0
            // used by the chassis-number getter, reads vehicleChassisNumber.
            return when (selector) {
                1 -> readVignetteId(args)
                2 -> readCardInstanceUuid(args)
                else -> readVehicleChassisNumber(args)
            }
        }

        /**
         * Each reader expects the Vignette in args[0]; any other type in that slot throws
         * ClassCastException.
         */
        private fun readVignetteId(args: Array<Any?>): Any? {
            val vignette = args[0] as Vignette
            return vignette.vignetteId
        }

        private fun readCardInstanceUuid(args: Array<Any?>): Any? {
            val vignette = args[0] as Vignette
            return vignette.cardInstanceUuid
        }

        private fun readVehicleChassisNumber(args: Array<Any?>): Any? {
            val vignette = args[0] as Vignette
            return vignette.vehicleChassisNumber
        }

        // Decodes a keyed XOR stream; the first four chars of the prepared buffer are the key block.
        private fun decodeXor(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = XorCipherState()
            // prepare receives a key derived from KEY and the encoded chars. Its result holds four
            // key chars followed by the payload, which is why decoding starts at index 4.
            val result = XorCipherState.prepare(KEY xor 0xc2633718d77256e4uL.toLong(), chars, length)
            // The loop body never changes state.index. It ends only because the second reflective
            // call, which receives state, advances the index.
            state.index = 4
            while (state.index < result.size) {
                // state.offset is the payload position counting from 0, so payload char 0 sits at
                // index 4 of the buffer.
                state.offset = state.index - 4
                val position = state.index
                // Each payload char is first XORed with one of the four key chars, chosen by index
                // % 4, so they repeat in turn. Index 5, for example, uses key char 1.
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = KEY
                try {
                    // The lookup is cached under a fixed key, so Class.getMethod runs only on the
                    // first use; a reflectively found static method is invoked with null as its
                    // receiver.
                    var method = ReflectionCache.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1783642377] = method
                    }
                    result[position] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any failure of the invoked helper in
                    // InvocationTargetException, so this rethrows the helper's own exception when
                    // there is one.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars and keeps the decoded payload from index 4 to the end.
            out[0] = String(result, 4, result.size - 4)
        }

        // Decodes two-char blocks with a 16-round Feistel network.
        private fun decodeBlocks(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            // The output buffer matches the input size, but only its first length chars become the
            // result.
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                // Reads two chars per block, so an odd-sized input throws
                // ArrayIndexOutOfBoundsException at the last block.
                block[1] = chars[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds;
                // both halves of a round use the same sum.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // Builds the round input from the left half: left plus sum, XORed with left
                    // shifted up by four plus a char derived from KEY_0. The helper combines this
                    // with left shifted down by five and KEY_1 to produce the new right half.
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) + (KEY_0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyRight = KEY_1
                    try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        // The helper returns a Char that replaces block[1], so the second
                        // half-round must read this updated right half.
                        block[1] = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    // Mirrors the first half-round with the new right half, using KEY_2 and KEY_3
                    // to produce the new left half.
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) + (KEY_2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyLeft = KEY_3
                    try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        block[0] = (method as Method).invoke(null, left.code, mixedRight, shiftedRight, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Subtracts after both halves are done, so every round uses one sum value for
                    // both updates.
                    sum -= 40503
                    round++
                }
                // Both halves are stored at the block's own positions before the state helper
                // runs, because that helper is what moves state.index to the next block.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val sizeKey: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        // With all three arguments 0, buildMethodName gives a one-char name, which
                        // is then looked up on the loaded class and cached under -1313859182.
                        buildMethodName(seed.toShort(), sizeKey, sizeKey, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the decoded buffer to the requested length; a length larger than the input
            // throws StringIndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from the byte table, one char per step.
        private fun buildMethodName(start: Short, seed: Byte, sizeKey: Byte, out: Array<Any?>) {
            val table = SALT_BYTES
            // With seed 0 and start 0, value starts at 72, position at 4 and size at 1. Larger
            // seed or sizeKey values make size zero or negative.
            var value = seed * 4 + 72
            var position = 4 - start * 3
            val size = 1 - sizeKey * 3
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                position++
                value = size + -value
            }
            // Writes value as the next byte and then checks whether the name is complete. When
            // size is 1, it returns after the first byte without reading the table.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // This String constructor takes a high byte, here 0, so each output char is
                    // one byte zero-extended to a char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // For longer names, each table byte is subtracted from value to give the next
                // char, reading the table in order from the starting position.
                val delta = table[position]
                position++
                value += -delta
                index = next
            }
        }
    }
}
