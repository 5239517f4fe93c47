/*
 * Holds the details of one payment card as private fields read through getters, with value
 * equality, hashing and a labelled string form. Most getters return their field directly, but four
 * route through the companion's dispatch, which picks a field reader from an integer selector.
 * toString takes its labels from two decoders, mixedLabel and shiftedLabel. These rebuild text
 * from character data by shifting, chaining, rotating and reversing it, calling helper methods
 * found by reflection. lookup resolves each reflective helper the first time its key is seen and
 * keeps it in MethodCache, so later calls reuse it.
 */
package core

import java.lang.reflect.Method

public class CardDetails {
    private var uuid: String? = null
    private var instanceUUID: String? = null
    private var cardIdentifier: String? = null
    private var expirationDate: Long = 0L
    private var clientName: String? = null
    private var cardholderName: String? = null
    private var productName: ProductName? = null
    /**
     * The field use-site target places the annotation on the JVM backing field rather than on the
     * Kotlin property.
     */
    @field:SerializedField(name = "")
    private var cardNumber: String? = null
    private var currency: CardCurrency? = null
    private var cardStatus: CardStatus? = null
    /**
     * The serialized name given here differs from the Kotlin field name.
     */
    @field:SerializedField(name = "scheme")
    private var cardScheme: CardScheme? = null
    private var cardType: CardType? = null
    private var isContactless: Boolean = false
    private var isEnrolled: Boolean = false
    private var cardName: String? = null
    private var customerCategory: String? = null
    private var listOfOperationsAllowed: List<String>? = null
    private var iban: String? = null
    private var virtualCard: Boolean = false
    private var ownCard: Boolean = false
    /**
     * The serialized name differs from the field name only in capitalisation.
     */
    @field:SerializedField(name = "skipCVV")
    private var skipCvv: Boolean = false
    @field:SerializedField(name = "imageUUID")
    private var imageUUID: String? = null
    @field:SerializedField(name = "frontImageUUID")
    private var frontImageUUID: String? = null

    public fun getUuid(): String? {
        return uuid
    }

    public fun getInstanceUUID(): String? {
        return instanceUUID
    }

    public fun getCardIdentifier(): String? {
        return cardIdentifier
    }

    public fun getExpirationDate(): Long {
        return expirationDate
    }

    public fun getClientName(): String? {
        return clientName
    }

    public fun getCardholderName(): String? {
        return cardholderName
    }

    public fun getProductName(): ProductName? {
        return productName
    }

    public fun getCardNumber(): String? {
        // dispatch selects by first + second, which is 0 here; no case matches 0, so the else
        // branch reads cardNumber.
        return dispatch(arrayOf(this), -1498229651, 1498229651, System.identityHashCode(this)) as String?
    }

    public fun getCurrency(): CardCurrency? {
        return currency
    }

    public fun getCardStatus(): CardStatus? {
        return cardStatus
    }

    public fun getCardScheme(): CardScheme? {
        return cardScheme
    }

    public fun getCardType(): CardType? {
        // The pair sums to 1, which selects readCardType.
        return dispatch(arrayOf(this), 1776963401, -1776963400, System.identityHashCode(this)) as CardType?
    }

    public fun isContactless(): Boolean {
        return isContactless
    }

    public fun isEnrolled(): Boolean {
        return isEnrolled
    }

    public fun getCardName(): String? {
        // The pair sums to 2, which selects readCardName.
        return dispatch(arrayOf(this), -1813911584, 1813911586, System.identityHashCode(this)) as String?
    }

    public fun getCustomerCategory(): String? {
        return customerCategory
    }

    public fun getListOfOperationsAllowed(): List<String>? {
        return listOfOperationsAllowed
    }

    public fun getIban(): String? {
        return iban
    }

    public fun getVirtualCard(): Boolean {
        return virtualCard
    }

    public fun getOwnCard(): Boolean {
        return ownCard
    }

    public fun getSkipCvv(): Boolean {
        return skipCvv
    }

    public fun getImageUUID(): String? {
        // The pair sums to 3, which selects readImageUuid.
        return dispatch(arrayOf(this), 203099430, -203099427, System.identityHashCode(this)) as String?
    }

    public fun getFrontImageUUID(): String? {
        return frontImageUUID
    }

    /**
     * Value equality over every field. Nullable fields compared with == treat two nulls as equal
     * and otherwise call equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardDetails) return false
        if (uuid != other.uuid) return false
        if (instanceUUID != other.instanceUUID) return false
        if (cardIdentifier != other.cardIdentifier) return false
        if (expirationDate != other.expirationDate) return false
        if (clientName != other.clientName) return false
        if (cardholderName != other.cardholderName) return false
        if (productName != other.productName) return false
        if (cardNumber != other.cardNumber) return false
        // These four fields are compared by reference with !==, so two distinct instances that are
        // equal by equals still make the objects unequal.
        if (currency !== other.currency) return false
        if (cardStatus !== other.cardStatus) return false
        if (cardScheme !== other.cardScheme) return false
        if (cardType !== other.cardType) return false
        if (isContactless != other.isContactless) return false
        if (isEnrolled != other.isEnrolled) return false
        if (cardName != other.cardName) return false
        if (customerCategory != other.customerCategory) return false
        if (listOfOperationsAllowed != other.listOfOperationsAllowed) return false
        if (iban != other.iban) return false
        if (virtualCard != other.virtualCard) return false
        if (ownCard != other.ownCard) return false
        if (skipCvv != other.skipCvv) return false
        if (imageUUID != other.imageUUID) return false
        if (frontImageUUID != other.frontImageUUID) return false
        return true
    }

    /**
     * Folds the same fields that equals compares, in the same order, with the multiply-by-31 step;
     * a null nullable field contributes 0.
     */
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = result * 31 + (instanceUUID?.hashCode() ?: 0)
        result = result * 31 + (cardIdentifier?.hashCode() ?: 0)
        result = result * 31 + expirationDate.hashCode()
        result = result * 31 + (clientName?.hashCode() ?: 0)
        result = result * 31 + (cardholderName?.hashCode() ?: 0)
        result = result * 31 + (productName?.hashCode() ?: 0)
        result = result * 31 + (cardNumber?.hashCode() ?: 0)
        result = result * 31 + currency!!.hashCode()
        result = result * 31 + cardStatus!!.hashCode()
        result = result * 31 + cardScheme!!.hashCode()
        result = result * 31 + cardType!!.hashCode()
        result = result * 31 + isContactless.hashCode()
        result = result * 31 + isEnrolled.hashCode()
        result = result * 31 + (cardName?.hashCode() ?: 0)
        result = result * 31 + (customerCategory?.hashCode() ?: 0)
        result = result * 31 + (listOfOperationsAllowed?.hashCode() ?: 0)
        result = result * 31 + (iban?.hashCode() ?: 0)
        result = result * 31 + virtualCard.hashCode()
        result = result * 31 + ownCard.hashCode()
        result = result * 31 + skipCvv.hashCode()
        result = result * 31 + (imageUUID?.hashCode() ?: 0)
        result = result * 31 + (frontImageUUID?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends each field value after a decoded label. The labels are rebuilt on every call, and
     * each is interned, so equal label text shares one String instance.
     */
    override fun toString(): String {
        return StringBuilder(mixedLabel(false, byteArrayOf(), intArrayOf())).append(uuid)
            .append(mixedLabel(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1), intArrayOf()))
            .append(instanceUUID)
            .append(shiftedLabel(4, 158, 17, charArrayOf(), true)).append(cardIdentifier)
            .append(shiftedLabel(2, 160, 17, charArrayOf(), true)).append(expirationDate)
            .append(shiftedLabel(8, 155, 13, charArrayOf(), false)).append(clientName)
            .append(mixedLabel(true, byteArrayOf(), intArrayOf())).append(cardholderName)
            .append(shiftedLabel(1, 158, 14, charArrayOf(), false)).append(productName)
            .append(shiftedLabel(13, 155, 13, charArrayOf(), false)).append(cardNumber)
            .append(mixedLabel(false, byteArrayOf(), intArrayOf())).append(currency)
            .append(mixedLabel(false, byteArrayOf(), intArrayOf())).append(cardStatus)
            .append(mixedLabel(false, byteArrayOf(), intArrayOf())).append(cardScheme)
            .append(mixedLabel(true, byteArrayOf(), intArrayOf())).append(cardType)
            .append(shiftedLabel(15, 160, 16, charArrayOf(), false)).append(isContactless)
            .append(mixedLabel(false, byteArrayOf(), intArrayOf())).append(isEnrolled)
            .append(mixedLabel(true, byteArrayOf(), intArrayOf())).append(cardName)
            .append(mixedLabel(true, byteArrayOf(), intArrayOf())).append(customerCategory)
            .append(mixedLabel(true, null, intArrayOf())).append(listOfOperationsAllowed)
            .append(shiftedLabel(5, 144, 7, charArrayOf(), true)).append(iban)
            .append(mixedLabel(false, byteArrayOf(), intArrayOf())).append(virtualCard)
            .append(shiftedLabel(2, 151, 10, charArrayOf(), false)).append(ownCard)
            .append(mixedLabel(false, byteArrayOf(), intArrayOf())).append(skipCvv)
            .append(mixedLabel(true, byteArrayOf(0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0), intArrayOf()))
            .append(imageUUID)
            .append(shiftedLabel(3, 153, 17, charArrayOf(), false)).append(frontImageUUID)
            .append(mixedLabel(true, byteArrayOf(1), intArrayOf()))
            .toString()
    }

    companion object {
        private val NAME_DATA = byteArrayOf()
        private val MIXED_DATA = charArrayOf()
        private const val SHIFT_KEY = 661538660

        // The selector expression reduces to first + second and picks the field reader.
        @JvmStatic
        public fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The two bracketed bit terms add up to second - first - 1, and second.inv() is
            // -second - 1. The seed terms therefore cancel, and the selector is exactly first +
            // second, whatever the identity hash is. Any selector other than 1, 2 or 3 falls to
            // readCardNumber.
            val result: Any?
            when (first * 960 + second * -1917
                    + ((second.inv() or seed.inv()).inv() or (first or seed).inv()) * 959
                    + second.inv() * -959
                    + ((second.inv() or seed).inv() or (seed.inv() or first).inv()) * 959) {
                1 -> result = readCardType(args)
                2 -> result = readCardName(args)
                3 -> result = readImageUuid(args)
                else -> result = readCardNumber(args)
            }
            return result
        }

        private fun readCardType(args: Array<Any?>): Any? {
            // args[0] must be a CardDetails; any other value fails the cast with
            // ClassCastException.
            val details = args[0] as CardDetails
            return details.cardType
        }

        private fun readCardName(args: Array<Any?>): Any? {
            val details = args[0] as CardDetails
            return details.cardName
        }

        private fun readImageUuid(args: Array<Any?>): Any? {
            val details = args[0] as CardDetails
            return details.imageUUID
        }

        private fun readCardNumber(args: Array<Any?>): Any? {
            val details = args[0] as CardDetails
            return details.cardNumber
        }

        /**
         * Runs decodeMixed into a one-slot out array and interns the decoded text.
         */
        private fun mixedLabel(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeMixed(reverse, flags, params, out)
            return (out[0] as String).intern()
        }

        private fun shiftedLabel(rotation: Int, offset: Int, length: Int, chars: CharArray, reverse: Boolean): String {
            val out = arrayOfNulls<Any>(1)
            decodeShifted(rotation, offset, length, chars, reverse, out)
            return (out[0] as String).intern()
        }

        /**
         * Passes start 0 and half length 0, so decodeName builds a one-byte name from base alone
         * without reading its table.
         */
        private fun methodName(base: Byte): String {
            val name = arrayOfNulls<Any>(1)
            decodeName(base, 0, 0, name)
            return name[0] as String
        }

        // Resolves a decoder method once and keeps it in the shared cache under the given key.
        private fun lookup(key: Int, owner: () -> Class<*>, name: () -> String, vararg parameterTypes: Class<*>?): Method {
            var method = MethodCache.methods[key]
            // On a miss, owner and name are evaluated lazily through the lambdas, so class loading
            // and name decoding run only the first time a key is seen.
            if (method == null) {
                val ownerClass = owner()
                // getMethod finds only public methods and throws NoSuchMethodException when none
                // matches the name and parameter types.
                method = ownerClass.getMethod(name(), *parameterTypes)
                MethodCache.methods[key] = method
            }
            return method as Method
        }

        // Decodes a label by shifting, transforming, rotating and optionally reversing the given characters.
        private fun decodeShifted(rotation: Int, offset: Int, length: Int, chars: CharArray, reverse: Boolean, out: Array<Any?>) {
            // The state object carries the loop index and the rotation, and it is passed to the
            // reflective calls, so those calls see the same index that the loop tests.
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each character first has offset added to its code. The reflective two-int call
                // with SHIFT_KEY then replaces that value.
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val current = result[position]
                result[position] = try {
                    lookup(
                        2055536084,
                        { MethodCache.loadClass('\u0000', 2057, 20) as Class<*> },
                        { methodName(0) },
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, current.code, SHIFT_KEY) as Char
                } catch (e: Throwable) {
                    // invoke wraps an exception from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception, and e itself is
                    // rethrown when there is no cause.
                    throw e.cause ?: e
                }
                try {
                    // This uses the same cache key as the call in the reverse loop below, so both
                    // sites share one resolved method that takes state as both arguments.
                    lookup(
                        -508744446,
                        { MethodCache.loadClass('\u0000', 3762, 51) as Class<*> },
                        { "" },
                        Any::class.java,
                        Any::class.java
                    ).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // and the first two characters move to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so the two steps do not commute: cdeab reversed
            // gives baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        lookup(
                            -508744446,
                            { MethodCache.loadClass('\u0000', 3762, 51) as Class<*> },
                            { "" },
                            Any::class.java,
                            Any::class.java
                        ).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Decodes a label from the packed table, chaining each character with the previous one where flags are given.
        private fun decodeMixed(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = MixCipherState()
            // params holds start, length, shift and rotation in that order, so it needs at least
            // four entries.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = MIXED_DATA
            val mapped = CharArray(source.size)
            // Every character of MIXED_DATA is mapped, not only the slice; the window from start
            // to start + length is copied out afterwards.
            for (i in source.indices) {
                val c = source[i]
                mapped[i] = try {
                    lookup(
                        26989468,
                        { MethodCache.loadClass('\u0000', 2057, 20) as Class<*> },
                        { methodName(11) },
                        Int::class.javaPrimitiveType
                    ).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var result = CharArray(length)
            System.arraycopy(mapped, start, result, 0, length)
            // With flags, each output character comes from the current input character and the
            // previous output character, so changing one character alters every one after it. A
            // flag of 1 picks one reflective combiner and any other value picks the other; flags
            // must have at least length entries.
            if (flags != null) {
                val mixed = CharArray(length)
                // The first character chains with code 0.
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val current = result[state.index]
                    if (flags[state.index] == 1.toByte()) {
                        mixed[position] = try {
                            lookup(
                                1317125068,
                                { MethodCache.loadClass('\u0000', 1962, 56) as Class<*> },
                                { methodName(15) },
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[position] = try {
                            lookup(
                                253592377,
                                { MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*> },
                                { methodName(14) },
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining uses the combined output, not the raw input character.
                    previous = mixed[state.index]
                    try {
                        lookup(
                            -1571968791,
                            { MethodCache.loadClass('\u951e', 3067, 54) as Class<*> },
                            { "" },
                            Any::class.java,
                            Any::class.java
                        ).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // This is the same left rotation as in decodeShifted: abcd rotated by 1 gives bcda.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // The shift is applied last, after rotation and reversal; with a shift of 3, code 100
            // becomes 97.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(base: Byte, start: Short, halfLength: Short, out: Array<Any?>) {
            // Starts at 122 - base, and each later byte is the previous one minus the next table
            // byte, so the name is built as a running difference.
            var value = 122 - base
            val data = NAME_DATA
            // size is halfLength * 2 + 1, so it is always odd. halfLength 2 gives 5 bytes from 4
            // table reads, beginning at index 4 - start * 2.
            val size = halfLength * 2 + 1
            var position = 4 - start * 2
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                // The check comes after the write, so the loop reads exactly size - 1 table bytes
                // and, when size is 1, reads none.
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so byte
                    // -1 becomes code 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[position]
                count = next
                value += -delta
                position++
            }
        }
    }
}
