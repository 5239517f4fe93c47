/*
 * A Parcelable value holding one contribution payment: type, payer, amount, account number,
 * monthly payment day, series, last contribution date and optional recurrence details.
 * writeToParcel and createFromParcel move the eight properties through a Parcel in one fixed
 * order, with an int flag written before the optional RecurrenceDetails. equals and hashCode both
 * use the same eight properties. toString places the field values between label strings that the
 * companion builds at call time, using char arithmetic and methods found by reflection and cached
 * in ReflectionRegistry.methodCache. The companion's init sets its key fields before any of its
 * helpers run.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Every property is a val with a default, so a no-argument instance is valid and its hash never
 * changes after construction.
 */
class ContributionDetails(
    /**
     * Тип взноса.
     */
    val contributionType: String = "",

    /**
     * Плательщик взноса.
     */
    val contributionPayer: String = "",

    /**
     * Сумма взноса.
     */
    val contributionValue: BigDecimal = BigDecimal.ZERO,

    /**
     * Номер расчетного счета для перевода взноса.
     */
    val bankAccountNumber: String = "",

    /**
     * Число месяца для внесения ежемесячного взноса.
     */
    val monthlyPaymentDay: Int = 0,

    val series: String = "",

    /**
     * Дата последнего взноса.
     */
    val lastContributionDate: Long = 0L,

    /**
     * Данные о периодичности регулярного перевода.
     */
    val recurrenceDetails: RecurrenceDetails? = null,

    ) : Parcelable {

    /**
     * The write order must match createFromParcel exactly, because a Parcel stores values by
     * position and not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contributionType)
        parcel.writeString(contributionPayer)
        // BigDecimal has no dedicated Parcel writer, so it goes through Java serialization and is
        // read back with readSerializable.
        parcel.writeSerializable(contributionValue)
        parcel.writeString(bankAccountNumber)
        parcel.writeInt(monthlyPaymentDay)
        parcel.writeString(series)
        parcel.writeLong(lastContributionDate)
        // The int marker tells the reader whether nested data follows: 0 means null, and 1 means
        // RecurrenceDetails wrote its own fields inline.
        if (recurrenceDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recurrenceDetails.writeToParcel(parcel, flags)
        }
    }

    /**
     * Each label comes from a decoded call and is interned, so repeated toString calls reuse the
     * same label String instances.
     */
    override fun toString(): String {
        return StringBuilder(decoded { decodeBlocks(charArrayOf(), 36, it) })
            .append(contributionType)
            .append(decoded { decodeBlocks(charArrayOf(), 20, it) })
            .append(contributionPayer)
            .append(decoded { decodeShifted(16, 208, 20, charArrayOf(), false, it) })
            .append(contributionValue)
            .append(decoded { decodeShifted(9, 205, 20, charArrayOf(), true, it) })
            .append(bankAccountNumber)
            .append(decoded { decodeShifted(1, 207, 20, charArrayOf(), true, it) })
            .append(monthlyPaymentDay)
            .append(decoded { decodeShifted(3, 198, 9, charArrayOf(), false, it) })
            .append(series)
            .append(decoded { decodeShifted(17, 208, 23, charArrayOf(), true, it) })
            .append(lastContributionDate)
            .append(decoded { decodeBlocks(charArrayOf(), 20, it) })
            .append(recurrenceDetails)
            .append(decoded { decodeBlocks(charArrayOf('\u806c', '\u316c'), 1, it) })
            .toString()
    }

    /**
     * Folds the same eight properties that equals compares, so equal objects get equal hashes, and
     * a null recurrence adds 0. BigDecimal's hash depends on scale, which matches its equals.
     */
    override fun hashCode(): Int {
        var result = contributionType.hashCode()
        result = 31 * result + contributionPayer.hashCode()
        result = 31 * result + contributionValue.hashCode()
        result = 31 * result + bankAccountNumber.hashCode()
        result = 31 * result + monthlyPaymentDay.hashCode()
        result = 31 * result + series.hashCode()
        result = 31 * result + lastContributionDate.hashCode()
        result = 31 * result + (recurrenceDetails?.hashCode() ?: 0)
        return result
    }

    /**
     * BigDecimal equality is scale-sensitive: amounts of 1.0 and 1.00 make two otherwise identical
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContributionDetails) return false
        return (this.contributionType == other.contributionType
                && this.contributionPayer == other.contributionPayer
                && this.contributionValue == other.contributionValue
                && this.bankAccountNumber == other.bankAccountNumber
                && this.monthlyPaymentDay == other.monthlyPaymentDay
                && this.series == other.series
                && this.lastContributionDate == other.lastContributionDate
                && this.recurrenceDetails == other.recurrenceDetails)
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The companion is named CREATOR so the Parcelable machinery finds it as the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<ContributionDetails> {
        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * These keys stay zero until initKeys assigns them in the companion's init block.
         */
        private var firstMixKey = '\u0000'
        private var shiftKey = 0
        private var secondMixKey = '\u0000'
        private var firstMaskKey = '\u0000'
        private var secondMaskKey = '\u0000'
        private val nameBytes = byteArrayOf()

        init {
            // Runs once when the companion is initialized, before any helper reads the keys.
            initKeys()
        }

        private fun initKeys() {
            secondMaskKey = '\u84f6'
            secondMixKey = '\uaae0'
            firstMaskKey = '\u9ad4'
            firstMixKey = '\u4d44'
            // shiftKey is passed as the second argument to the reflective per-character transform
            // in decodeShifted.
            shiftKey = 661538633
        }

        /**
         * Reads in the same order that writeToParcel writes. Each readString()!! throws if the
         * slot holds null, and the cast throws ClassCastException if the serialized value is not a
         * BigDecimal.
         */
        override fun createFromParcel(parcel: Parcel) = ContributionDetails(
            contributionType = parcel.readString()!!,
            contributionPayer = parcel.readString()!!,
            contributionValue = parcel.readSerializable() as BigDecimal,
            bankAccountNumber = parcel.readString()!!,
            monthlyPaymentDay = parcel.readInt(),
            series = parcel.readString()!!,
            lastContributionDate = parcel.readLong(),
            recurrenceDetails = if (parcel.readInt() == 0) {
                null
            } else {
                // The nested reader consumes exactly the fields that
                // RecurrenceDetails.writeToParcel wrote, so the position is right for any data
                // that follows.
                RecurrenceDetails.CREATOR.createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<ContributionDetails>(size)

        /**
         * Returns the recurrence details of the instance passed as the first argument.
         * The mixed value of the remaining arguments is computed but not used.
         */
        @JvmStatic
        fun recurrenceDetailsOf(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val mixed = first * 284 + second * -282 +
                    ((first.inv() or second).inv() or (first.inv() or third).inv()) * -283 +
                    (second.inv() or first).inv() * 283 +
                    (first.inv() or second.inv() or third).inv() * 283
            return recurrenceDetailsFrom(args)
        }

        private fun recurrenceDetailsFrom(args: Array<Any?>): Any? {
            // args[0] must be a ContributionDetails: an empty array throws an index error, and any
            // other type throws ClassCastException.
            val details = args[0] as ContributionDetails
            return details.recurrenceDetails
        }

        /**
         * Runs the given decoder with a one-element result holder and returns the interned string.
         */
        private fun decoded(block: (Array<Any?>) -> Unit): String {
            // A one-slot array serves as an out parameter. The block must store a String in slot
            // 0, or the cast fails.
            val result = arrayOfNulls<Any?>(1)
            block(result)
            return (result[0] as String).intern()
        }

        /**
         * Runs the block and rethrows the cause of any failure when there is one.
         */
        private fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so this rethrows the underlying cause to the caller.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name from the seed values and [nameBytes], storing it in result[0].
         */
        private fun decodeName(base: Int, lengthSeed: Short, valueSeed: Int, result: Array<Any?>) {
            // For example, lengthSeed 0 gives length 1 and lengthSeed -2 gives length 9.
            val length = 1 - lengthSeed * 4
            var value = 122 - valueSeed * 50
            val source = nameBytes
            var sourceIndex = base * 2 + 4
            val bytes = ByteArray(length)
            var index = 0
            // Each stored byte is a running sum: the first comes from valueSeed, and each later
            // one adds the next nameBytes entry, starting at base*2+4. A length of n reads n-1
            // entries, so length 1 reads none.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, and toByte keeps only the low
                    // 8 bits of value.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[sourceIndex]
                sourceIndex++
                index = next
            }
        }

        /**
         * Decodes pairs of characters with 16 reflective mixing rounds each and stores
         * the first [length] characters in result[0].
         */
        private fun decodeBlocks(encrypted: CharArray, length: Int, result: Array<Any?>) {
            // Characters are handled in pairs, so encrypted must have an even size. The loop ends
            // only when state.position reaches encrypted.size, and in this method position changes
            // only through the reflective call that receives state.
            val state = PairCipherState()
            val decoded = CharArray(encrypted.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < encrypted.size) {
                block[0] = encrypted[state.position]
                block[1] = encrypted[state.position + 1]
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 after round
                // one and -589824 after all 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    // toInt().toChar() keeps only the low 16 bits of the long XOR, so the mask
                    // term lies in 0..65535.
                    val mixedFirst = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstMaskKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // A char code of at most 65535 shifted right by 5 gives a value in 0..2047.
                    val shiftedFirst = block[0].code ushr 5
                    val firstKey = firstMixKey
                    block[1] = unwrapping {
                        // The method is cached under an integer key. After the first miss stores
                        // it, later rounds and pairs skip the lookup. The second half below uses
                        // the same key, so both halves invoke the same method.
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, firstKey.code) as Char
                    }
                    // block[0] is read after block[1] has been replaced, so the second half mixes
                    // in the new value. Reordering the halves would change the output.
                    val first = block[0]
                    val mixedSecond = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondMaskKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    val secondKey = secondMixKey
                    block[0] = unwrapping {
                        var method = ReflectionRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, first.code, mixedSecond, shiftedSecond, secondKey.code) as Char
                    }
                    sum -= 40503
                    round++
                }
                // The pair is stored only after all 16 rounds.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                unwrapping {
                    // This cache key is separate from the mixing method's. Its method is looked up
                    // by the name that decodeName builds.
                    var method = ReflectionRegistry.methodCache.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        // base 0 and lengthSeed 0 give a one-character name, so nameBytes is not
                        // read.
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Keeps the first length chars. The String constructor throws if length exceeds the
            // decoded array's size.
            result[0] = String(decoded, 0, length)
        }

        /**
         * Decodes characters by offset and a reflective transform, then optionally rotates
         * and reverses them, storing the text in result[0].
         */
        private fun decodeShifted(
            rotation: Int,
            offset: Int,
            length: Int,
            encrypted: CharArray,
            reverse: Boolean,
            result: Array<Any?>
        ) {
            // decoded is sized by length, so encrypted needs at least length chars or indexing
            // throws.
            val state = ShiftCipherState()
            var decoded = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = encrypted[state.position]
                // Adding offset and converting with toChar wraps modulo 65536.
                decoded[state.position] = (state.current.code + offset).toChar()
                val index = state.position
                val value = decoded[index]
                // The offset character is replaced by the reflective transform's result, which
                // uses the companion's shiftKey.
                decoded[index] = unwrapping {
                    var method = ReflectionRegistry.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, value.code, shiftKey) as Char
                }
                unwrapping {
                    var method = ReflectionRegistry.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Rotates left by rotation, which must not exceed length. For example, with length 5
            // and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". Swapping the two steps
            // gives a different result.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = decoded[length - state.position - 1]
                    unwrapping {
                        var method = ReflectionRegistry.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                decoded = reversed
            }
            // The result holds whichever array is current: the reversed copy when reverse is true,
            // otherwise the rotated buffer.
            result[0] = String(decoded)
        }
    }
}
