/*
 * Holds a snapshot of ten nullable wallet values: three CardDetails, a list of MatrixHCECard,
 * three Boolean flags, a CardStatus, a text and a BigDecimal amount. All of them are null after
 * construction and are filled only through the update methods. Most accessors touch their field
 * directly. The status and primary-details setters and the tertiary-flag getter instead go through
 * the companion's dispatch, which picks a static handler from two integer keys and the object's
 * identity hash. toString joins the fields with labels built at runtime by two companion decoders,
 * each of which fills slot 0 of a one-element array.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Equality and hashing cover all ten fields, and both treat a field that was never set, and so is
 * still null, as a value of its own.
 */
class WalletState {
    /**
     * The three CardDetails slots are set independently, no method needs one set before another,
     * and each may stay null.
     */
    private var primaryDetails: CardDetails?=null
    private var secondaryDetails: CardDetails?=null
    private var tertiaryDetails: CardDetails?=null
    /**
     * Holds the very list reference passed to updateCards, so if the caller keeps a mutable
     * reference, its later changes show up here, in cards() and in hashCode.
     */
    private var cards: List<MatrixHCECard>?=null
    /**
     * Nullable, so unset (null) differs from false: hashCode maps null to 0, false to Boolean's
     * 1237 and true to 1231.
     */
    private var primaryFlag: Boolean?=null
    private var secondaryFlag: Boolean?=null
    /**
     * Compared by reference in equals rather than with equals, so two distinct but equal
     * CardStatus objects make the states unequal.
     */
    private var status: CardStatus?=null
    private var tertiaryFlag: Boolean?=null
    private var text: String?=null
    /**
     * BigDecimal equality includes scale, so 1.0 and 1.00 make two states unequal and here also
     * hash differently (311 against 3102).
     */
    private var amount: BigDecimal?=null

    /**
     * The marker byte is ignored, and this only delegates to the ten-argument constructor with
     * every argument null.
     */
    constructor(marker: Byte) : this(null, null, null, null, null, null, null, null, null, null)

    // The values are not stored; every field starts out null.
    constructor(primaryDetails: CardDetails?, secondaryDetails: CardDetails?, tertiaryDetails: CardDetails?, cards: List<MatrixHCECard>?, primaryFlag: Boolean?, secondaryFlag: Boolean?, status: CardStatus?, tertiaryFlag: Boolean?, text: String?, amount: BigDecimal?)

    /**
     * Routes through the byte constructor with 0, so every construction path here ends with all
     * ten fields null.
     */
    constructor() : this(0.toByte())

    /**
     * Reads each field once into a local, then appends label and value pairs in declaration order,
     * from primaryDetails to amount, followed by a closing label. StringBuilder appends a null
     * value as the text null.
     */
    override fun toString(): String {
        val primary = primaryDetails
        val secondary = secondaryDetails
        val tertiary = tertiaryDetails
        val cardList = cards
        val firstFlag = primaryFlag
        val secondFlag = secondaryFlag
        val currentStatus = status
        val thirdFlag = tertiaryFlag
        val currentText = text
        val currentAmount = amount
        // Each decoder writes its string into slot 0 of a fresh one-element array, and that slot
        // must be filled before the cast to String that follows.
        val part0 = arrayOfNulls<Any>(1)
        decodeChained(623810969, -101, 2077108633, 0, -36, part0)
        // intern returns the pooled instance, so repeated toString calls share one String for each
        // distinct label.
        val builder = StringBuilder((part0[0] as String).intern()).append(primary)
        val part1 = arrayOfNulls<Any>(1)
        // decodePairs takes the output length first and a shift last, while decodeChained takes a
        // seed, a mask, an offset, a shift and a length key.
        decodePairs(16, charArrayOf(), 70, part1)
        builder.append((part1[0] as String).intern()).append(secondary)
        val part2 = arrayOfNulls<Any>(1)
        decodeChained(623810931, 3, 2077108664, 0, -36, part2)
        builder.append((part2[0] as String).intern()).append(tertiary)
        val part3 = arrayOfNulls<Any>(1)
        decodePairs(15, charArrayOf(), 77, part3)
        builder.append((part3[0] as String).intern()).append(cardList)
        val part4 = arrayOfNulls<Any>(1)
        decodeChained(623810931, 9, 2077108681, 0, -36, part4)
        builder.append((part4[0] as String).intern()).append(firstFlag)
        val part5 = arrayOfNulls<Any>(1)
        decodeChained(623810931, -64, 2077108699, 0, -36, part5)
        builder.append((part5[0] as String).intern()).append(secondFlag)
        val part6 = arrayOfNulls<Any>(1)
        decodePairs(19, charArrayOf(), 5, part6)
        builder.append((part6[0] as String).intern()).append(currentStatus)
        val part7 = arrayOfNulls<Any>(1)
        decodePairs(25, charArrayOf(), 0, part7)
        builder.append((part7[0] as String).intern()).append(thirdFlag)
        val part8 = arrayOfNulls<Any>(1)
        decodeChained(623810931, -83, 2077108721, 0, -36, part8)
        builder.append((part8[0] as String).intern()).append(currentText)
        val part9 = arrayOfNulls<Any>(1)
        decodePairs(18, charArrayOf(), 23, part9)
        builder.append((part9[0] as String).intern()).append(currentAmount)
        val part10 = arrayOfNulls<Any>(1)
        decodeChained(623810928, -20, 2077108745, 0, -36, part10)
        val result = builder.append((part10[0] as String).intern()).toString()
        val step = stepCounter + 99
        roundCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Both branches store the new text, so the field is written whatever the counter value.
     */
    fun updateText(text: String?) {
        val step = stepCounter + 109
        roundCounter = step % 128
        if (step % 2 == 0) {
            this.text = text
            throw ArithmeticException("/ by zero")
        } else {
            this.text = text
        }
    }

    /**
     * Stores nothing itself: the object and the new status go to dispatch, and applyStatus is the
     * handler that assigns status from args[1].
     */
    fun updateStatus(status: CardStatus?) {
        dispatch(arrayOf<Any?>(this, status), 552108663, -552108661, System.identityHashCode(this))
    }

    /**
     * The field is assigned before any counter check, so the new amount is already in place
     * whatever follows.
     */
    fun updateAmount(amount: BigDecimal?) {
        val step = stepCounter + 53
        roundCounter = step % 128
        this.amount = amount
        val next = stepCounter + 45
        roundCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Takes the same route as updateStatus with a different key pair, and applyPrimaryDetails is
     * the handler that assigns primaryDetails from args[1].
     */
    fun updatePrimaryDetails(details: CardDetails?) {
        dispatch(arrayOf<Any?>(this, details), -2096606980, 2096606981, System.identityHashCode(this))
    }

    /**
     * Assigns the flag before checking the counter, so the write happens on every call.
     */
    fun updatePrimaryFlag(flag: Boolean?) {
        val step = stepCounter + 83
        roundCounter = step % 128
        primaryFlag = flag
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun updateTertiaryFlag(flag: Boolean?) {
        val step = stepCounter + 77
        roundCounter = step % 128
        tertiaryFlag = flag
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Unlike most setters, this one reads roundCounter and writes stepCounter.
     */
    fun updateSecondaryDetails(details: CardDetails?) {
        val round = roundCounter + 109
        stepCounter = round % 128
        secondaryDetails = details
        if (round % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both counter steps read stepCounter, which neither step changes, so the second write
     * replaces the first. For example, with stepCounter at 10, roundCounter becomes 11 and then
     * 91.
     */
    fun updateTertiaryDetails(details: CardDetails?) {
        val step = stepCounter + 1
        roundCounter = step % 128
        tertiaryDetails = details
        val next = stepCounter + 81
        roundCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Stores the reference as given. Both counter steps read roundCounter, so stepCounter ends at
     * (roundCounter + 77) % 128; for example, it ends at 78 when roundCounter is 1.
     */
    fun updateCards(list: List<MatrixHCECard>?) {
        val round = roundCounter + 19
        stepCounter = round % 128
        cards = list
        val next = roundCounter + 77
        stepCounter = next % 128
    }

    /**
     * Uses the usual 31-multiplier scheme over all ten fields in declaration order, with each null
     * field counting as 0. The Int arithmetic wraps on overflow without error, and the counter
     * steps in the null branches leave the result unchanged.
     */
    override fun hashCode(): Int {
        val primaryHash = primaryDetails?.hashCode() ?: 0
        val secondary = secondaryDetails
        val secondaryHash: Int
        if (secondary != null) {
            secondaryHash = secondary.hashCode()
        } else {
            val step = stepCounter + 109
            roundCounter = step % 128
            secondaryHash = 0
        }
        val tertiary = tertiaryDetails
        val tertiaryHash: Int
        if (tertiary == null) {
            val step = stepCounter + 59
            roundCounter = step % 128
            tertiaryHash = 0
        } else {
            tertiaryHash = tertiary.hashCode()
        }
        // List.hashCode depends on the elements and their order, so reordering the cards changes
        // the hash.
        val cardsHash = cards?.hashCode() ?: 0
        val primaryFlagHash = primaryFlag?.hashCode() ?: 0
        val secondFlag = secondaryFlag
        val secondaryFlagHash: Int
        if (secondFlag == null) {
            val step = stepCounter + 53
            roundCounter = step % 128
            secondaryFlagHash = 0
        } else {
            secondaryFlagHash = secondFlag.hashCode()
        }
        val statusHash = status?.hashCode() ?: 0
        val tertiaryFlagHash = tertiaryFlag?.hashCode() ?: 0
        val textHash = text?.hashCode() ?: 0
        var amountHash = 0
        val currentAmount = amount
        if (currentAmount != null) {
            val step = stepCounter + 9
            roundCounter = step % 128
            amountHash = currentAmount.hashCode()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Worked case: with only text set to "a" (hash 97), every earlier term is 0 and only
        // amount follows, so the result is 97 * 31 + 0 = 3007. With all fields null the result is
        // 0.
        return ((((((((primaryHash * 31 + secondaryHash) * 31 + tertiaryHash) * 31 + cardsHash) * 31 + primaryFlagHash) * 31 + secondaryFlagHash) * 31
                + statusHash) * 31 + tertiaryFlagHash) * 31 + textHash) * 31 + amountHash
    }

    /**
     * The field is read into value before any counter step, so the text returned is the one held
     * at the start of the call.
     */
    fun text(): String? {
        val round = roundCounter + 43
        stepCounter = round % 128
        val value = text
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        val next = stepCounter + 47
        roundCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Both counter steps read roundCounter, so stepCounter ends at (roundCounter + 111) % 128, and
     * the value returned was read before either step.
     */
    fun status(): CardStatus? {
        val round = roundCounter + 33
        stepCounter = round % 128
        val value = status
        val next = roundCounter + 111
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * The second step reads the roundCounter that the first step just wrote, so the steps chain.
     * For example, with stepCounter at 0, roundCounter becomes 17 and stepCounter becomes 42.
     */
    fun amount(): BigDecimal? {
        val step = stepCounter + 17
        roundCounter = step % 128
        val value = amount
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = roundCounter + 25
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reads the field directly, unlike its setter, which goes through dispatch.
     */
    fun primaryDetails(): CardDetails? {
        val round = roundCounter + 19
        stepCounter = round % 128
        val value = primaryDetails
        val next = roundCounter + 17
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Chains the counters the other way from amount(). For example, with roundCounter at 1,
     * stepCounter becomes 92 and roundCounter becomes 115.
     */
    fun primaryFlag(): Boolean? {
        val round = roundCounter + 91
        stepCounter = round % 128
        val value = primaryFlag
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        val next = stepCounter + 23
        roundCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reads through dispatch with only this object in args. The readTertiaryFlag handler returns
     * the field as Any?, and the result is cast back to Boolean?.
     */
    fun tertiaryFlag(): Boolean? {
        return dispatch(arrayOf<Any?>(this), -1580650163, 1580650163, System.identityHashCode(this)) as Boolean?
    }

    /**
     * The second step reads the stepCounter just written. For example, with roundCounter at 1,
     * stepCounter becomes 6 and roundCounter becomes 65.
     */
    fun secondaryDetails(): CardDetails? {
        val round = roundCounter + 5
        stepCounter = round % 128
        val value = secondaryDetails
        val next = stepCounter + 59
        roundCounter = next % 128
        return value
    }

    /**
     * Both steps read roundCounter, so only the second write to stepCounter survives.
     */
    fun tertiaryDetails(): CardDetails? {
        val round = roundCounter + 97
        stepCounter = round % 128
        val value = tertiaryDetails
        val next = roundCounter + 23
        stepCounter = next % 128
        return value
    }

    /**
     * Returns the stored reference itself, not a copy, so callers reach the same list the field
     * holds.
     */
    fun cards(): List<MatrixHCECard>? {
        val step = stepCounter + 53
        roundCounter = step % 128
        val value = cards
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Checks reference identity first, then compares fields in declaration order and stops at the
     * first difference it meets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletState) {
            val round = roundCounter + 119
            stepCounter = round % 128
            if (round % 2 == 0) {
                return false
            }
            return true
        }
        // Kotlin's != on nullable values calls equals and handles null on either side, so two null
        // fields count as equal and null against non-null differs.
        if (primaryDetails != other.primaryDetails) return false
        if (secondaryDetails != other.secondaryDetails) return false
        if (tertiaryDetails != other.tertiaryDetails) return false
        if (cards != other.cards) {
            val round = roundCounter + 73
            stepCounter = round % 128
            if (round % 2 != 0) {
                return true
            }
            return false
        }
        if (primaryFlag != other.primaryFlag) {
            val step = stepCounter + 21
            roundCounter = step % 128
            return false
        }
        if (secondaryFlag != other.secondaryFlag) return false
        // !== tests reference identity, so equal status values must be the same instance to match.
        if (status !== other.status) {
            val round = roundCounter + 69
            stepCounter = round % 128
            return false
        }
        if (tertiaryFlag != other.tertiaryFlag) {
            val round = roundCounter + 109
            stepCounter = round % 128
            return false
        }
        if (text != other.text) {
            val round = roundCounter + 117
            stepCounter = round % 128
            if (round % 2 == 0) {
                return false
            }
            return true
        }
        // BigDecimal.equals includes scale, so an amount of 2.5 differs from 2.50 here even though
        // compareTo would call them equal.
        if (amount != other.amount) return false
        val step = stepCounter + 67
        roundCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    /**
     * Shared by all instances: the counters, tables and keys live here, and the decoders and
     * handlers read and write them without any locking.
     */
    companion object {
        /**
         * Read only by the short-table branches of decodeChained, where each entry is XORed with
         * XOR_KEY and cut to a Short.
         */
        private var shortTable: ShortArray? = null
        /**
         * Supplies the running-sum terms for decodeName and is also indexed directly when
         * decodeChained needs a method name.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 98

        // Counters advanced by the string decoders
        private var decodeStep = 0
        /**
         * Each write stores a non-negative sum % 128, so both decode counters stay within 0..127.
         */
        private var decodeRound = 1

        // Counters advanced by the accessors
        private var stepCounter = 0
        /**
         * These counters also stay within 0..127. Because they are static, calls on any instance
         * advance them.
         */
        private var roundCounter = 1

        /**
         * These keys are used both raw, as arguments to reflected calls, and XORed with XOR_KEY
         * and cut to Int, as index bases and length addends.
         */
        private var shortOffsetKey = 1903163705
        private var shortLengthKey = -178376835
        private var shortSeedKey = 797919719
        /**
         * decodeChained takes characters from this table when it is non-null and from shortTable
         * otherwise.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Each entry passes through a reflected int-to-char call to form the grid that decodePairs
         * indexes by row * width + column.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Goes through the same reflected int-to-char call to give the column count of the
         * decodePairs grid.
         */
        private var tableKey = '\u54b2'
        /**
         * Only its low bits reach the tables: after the XOR, toInt keeps 32 bits, and a later
         * toByte or toShort keeps 8 or 16 of them.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        // Picks a static accessor from the two keys and the salt.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The when below branches on a weighted sum of first, second and bitwise mixes of each
            // with salt. Callers pass System.identityHashCode(this) as salt, so the branch taken
            // can depend on the object as well as on the keys.
            val result: Any?
            when (first * -574 + second * -574 + ((first.inv() or salt.inv()).inv() or (second.inv() or salt).inv()) * 1150
                    + ((second.inv() or salt).inv() or (salt.inv() or second).inv()) * -575
                    + ((first.inv() or salt).inv() or (salt.inv() or first).inv()) * 575) {
                // Value 1 goes to the primary-details setter, 2 to the status setter and any other
                // value to the tertiary-flag reader. Each handler casts args[0] to WalletState, so
                // the target object must come first.
                1 -> result = applyPrimaryDetails(args)
                2 -> result = applyStatus(args)
                else -> result = readTertiaryFlag(args)
            }
            return result
        }

        /**
         * Expects args as [state, status] and returns null, since callers use it only for the
         * write.
         */
        private fun applyStatus(args: Array<Any?>): Any? {
            val state = args[0] as WalletState
            val status = args[1] as CardStatus?
            val step = stepCounter + 51
            roundCounter = step % 128
            state.status = status
            val round = roundCounter + 75
            stepCounter = round % 128
            if (round % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Both branches store args[1] into primaryDetails, so the assignment happens whichever way
         * the counter goes.
         */
        private fun applyPrimaryDetails(args: Array<Any?>): Any? {
            val state = args[0] as WalletState
            val details = args[1] as CardDetails?
            val step = stepCounter + 23
            roundCounter = step % 128
            if (step % 2 != 0) {
                state.primaryDetails = details
            } else {
                state.primaryDetails = details
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Uses only args[0] and returns the flag read before the second counter step.
         */
        private fun readTertiaryFlag(args: Array<Any?>): Any? {
            val state = args[0] as WalletState
            val step = stepCounter + 95
            roundCounter = step % 128
            val flag = state.tertiaryFlag
            val next = stepCounter + 35
            roundCounter = next % 128
            return flag
        }

        // Decodes a string by chaining each character on the previous one.
        private fun decodeChained(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // Builds a string in which each character after the first is a table entry plus the
            // previous character's code, so a change in one entry shifts every later character.
            // The length comes from a reflected (int, int) call on lengthKey, or from the tables
            // when that call returns -1. The result goes into out[0].
            val state = ChainDecodeState()
            val builder = StringBuilder()
            val lengthSeed = shortLengthKey
            // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing
            // its cause hands callers the original exception.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthKey, lengthSeed)
                // On a cache miss the code loads the class, builds the name with decodeName, looks
                // up the method and stores it under the same integer key, so later calls skip the
                // lookup. The offset step below reuses this key and lookup.
                var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(16, zero, zero, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 is the sentinel that asks for the length to come from the tables instead.
            val fromTable = length == -1
            if (fromTable) {
                val round = decodeRound + 39
                decodeStep = round % 128
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            var method: Any? = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(14, zero, zero, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                } else {
                    decoded = bytes
                }
                if (decoded != null) {
                    val table = byteTable
                    val offsetSeed = shortOffsetKey
                    val index = try {
                        val args = arrayOf<Any?>(offset, offsetSeed)
                        var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(16, zero, zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is XORed, cut to a byte, added to the decoded length key and cut
                    // to a byte again, so a length from this path lies in -128..127.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (shortLengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-table path treats the entry at the decoded offset base plus offset
                    // the same way at 16 bits, so the length lies in -32768..32767.
                    length = ((shortTable!![(shortOffsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort()
                            + (shortLengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding and leaves the builder empty.
            if (length > 0) {
                // Indexing starts near the far end of the run and moves down. For example, with a
                // decoded base of B, offset 5 and length 4, start is B + 7, or B + 8 when the
                // length came from the tables.
                val start = (shortOffsetKey.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                val extra: Int
                if (fromTable) {
                    val round = decodeRound + 3
                    decodeStep = round % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + start
                val stateSeed = shortSeedKey
                // The reflected call receives the state, the seed, the seed key and the builder,
                // and the code then takes state.current as the first character.
                val result = try {
                    val args = arrayOf<Any?>(state, seed, stateSeed, builder)
                    var method: Any? = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameKey = nameBytes[2]
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), zero, zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteTable
                val plain: ByteArray?
                if (bytes != null) {
                    plain = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val step = decodeStep + 87
                        decodeRound = step % 128
                        plain[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                } else {
                    plain = bytes
                }
                // The loop reads from byteTable when it is non-null, and from shortTable
                // otherwise.
                val useBytes = plain != null
                state.position = 1
                // Position starts at 1 because the first character is already out, so a length of
                // 4 runs the loop three more times and gives four characters.
                while (state.position < length) {
                    val step = decodeStep + 125
                    decodeRound = step % 128
                    if (useBytes) {
                        // Each character is the entry XORed and cut to 8 bits, plus shift, cut to
                        // 8 bits again, XORed with mask, plus the previous code. For example, an
                        // entry worth 3 after the XOR, with shift 0, mask 0 and previous 'A' (65),
                        // gives 68, which is 'D'.
                        state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        // This is the same formula on 16-bit entries, and toChar keeps the low 16
                        // bits of the sum, so codes above 65535 wrap.
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            val decodedText = builder.toString()
            val step = decodeStep + 99
            decodeRound = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            } else {
                out[0] = decodedText
            }
        }

        // Decodes a string two characters at a time through a character grid.
        private fun decodePairs(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
            // Maps encoded characters back through a character grid two at a time. The alphabet
            // grid comes from charTable and its width from tableKey, and at the end every
            // character is XORed with 0x359a.
            val state = PairDecodeState()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                for (index in table.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    alphabet[index] = value
                }
            } else {
                alphabet = table
            }
            val key = tableKey
            // The width taken from tableKey is the column count, so a grid index is row * columns
            // + column.
            val width = try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero, zero, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val columns = width.code
            var size = length
            val chars = CharArray(size)
            // For an odd length on the decrement branch, the last character is decoded alone by
            // subtracting shift, and the pair loop covers only the even part. For example, a
            // length of 15 leaves index 14 single and pairs indices 0..13.
            if (size % 2 != 0) {
                val round = decodeStep + 107
                decodeRound = round % 128
                if (round % 2 == 0) {
                    size += 88
                    chars[size] = (encoded[size].code * shift).toChar()
                } else {
                    size--
                    chars[size] = (encoded[size].code - shift).toChar()
                }
            }
            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Two equal characters skip the grid entirely, and each is just lowered by
                    // shift.
                    if (state.first == state.second) {
                        chars[state.position] = (state.first.code - shift).toChar()
                        chars[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected call receives the state and the column count and returns a
                        // column to compare with state.secondColumn. The row and column fields
                        // read below come from state after this call.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, columns, state, state, columns, state, state, columns, state, state, columns, state)
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, zero, zero, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // For a same-column pair, the first index comes from another reflected
                        // call, while the second is the plain grid index of the second character's
                        // row and column.
                        if (column == state.secondColumn) {
                            val round = decodeRound + 49
                            decodeStep = round % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, columns, columns, state, state, columns, columns, state, columns, state)
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, zero, zero, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * columns + state.secondColumn
                            chars[state.position] = alphabet!![firstIndex]
                            chars[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val round = decodeRound + 123
                            decodeStep = round % 128
                            // For a same-row pair, both columns move one step left and wrap, and
                            // adding columns - 1 before % keeps the value non-negative. For
                            // example, with 5 columns, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + columns - 1) % columns
                            state.secondColumn = (state.secondColumn + columns - 1) % columns
                            val firstIndex = state.firstRow * columns + state.firstColumn
                            val secondIndex = state.secondRow * columns + state.secondColumn
                            chars[state.position] = alphabet!![firstIndex]
                            chars[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // In the rectangle case, each character keeps its row and takes the
                            // other's column. For example, with 5 columns, (1, 2) and (3, 4) give
                            // indices 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * columns + state.secondColumn
                            val secondIndex = state.secondRow * columns + state.firstColumn
                            chars[state.position] = alphabet!![firstIndex]
                            chars[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                    val round = decodeRound + 97
                    decodeStep = round % 128
                }
            }
            // XOR with a fixed 16-bit value is its own inverse, and this pass covers every
            // character, paired and leftover alike.
            for (index in chars.indices) {
                val round = decodeRound + 7
                decodeStep = round % 128
                chars[index] = (chars[index].code xor 0x359a).toChar()
            }
            out[0] = String(chars)
        }

        // Builds a method name from running sums over the name bytes.
        private fun decodeName(base: Short, start: Byte, count: Byte, out: Array<Any?>) {
            // Writes count * 2 + 1 bytes: the first is 118 - base, and each later byte adds the
            // next nameBytes entry to a running sum, reading forward from index 4 - start * 3.
            // Every call in this class passes zero for start and count, so the loop stops after
            // one byte and never reads nameBytes.
            var index = 4 - start * 3
            val length = count * 2 + 1
            var value = 118 - base
            val table = nameBytes
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value += length
                index++
            }
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits of the running sum, so sums outside -128..127 wrap.
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // For example, with count 1 and start 0, the three bytes would be v, v +
                // nameBytes[4] and v + nameBytes[4] + nameBytes[5], where v is 118 - base.
                value += table[index]
                index++
                position = next
            }
        }
    }

}
