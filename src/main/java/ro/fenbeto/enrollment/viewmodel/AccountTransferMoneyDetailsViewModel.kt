/*
 * Drives the details step of an account money transfer. The view model reads a carrier model and
 * two flags from navigation data, turns UI events into immutable state copies through setState,
 * and calls use cases for payment fees, account limits, balance, the user's language tag and
 * similar-transaction checks. Entered amounts go through textReceived and through the
 * AmountEntered and FeeTypeSelected branches of handleEvent, which test them in a fixed order
 * against minimum, transaction, daily, instant and optional limits and the balance, and stop at
 * the first broken rule. Keys, patterns and constants are rebuilt at runtime by decoder routines
 * in the companion and in two nested objects before use, and several companion counters are
 * stepped modulo 128 along the way. The init block must run before onCreate, since both depend on
 * accountCarrierModel, and handleEvent does nothing beyond the base handling while that model is
 * null.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import common.CheckAccountSimilarTransactionUseCase
import common.GetAccountLimitTransactionUseCase
import o.MRTDData
import common.GetUserLanguageTagUseCase
import common.GetAccountBalanceUseCase
import o.getDg9
import common.GetAccountPaymentFeeUseCase
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import android.os.Parcelable
import shared.AccountTransferMoneyDetailsState
import shared.DecodeState
import shared.InputFieldState
import shared.ParcelableConverter
import shared.ReflectionCache
import shared.TransferDetailsContract
import java.math.BigDecimal
import shared.AccountLimits
import shared.AmountFormatter
import shared.AmountStatus
import shared.BaseUseCase
import shared.DecoderState
import shared.FeeOption
import shared.FeeRecipient
import shared.InputChecks
import shared.LimitAmount
import shared.PaymentFeeParams
import shared.PaymentFeeResponse
import shared.StringOps
import shared.TextFieldState
import shared.TextOps
import shared.TextPattern
import shared.TransferDetailsState
import shared.TransferType
import shared.UiValue
import shared.AmountInput
import shared.AmountValidator
import shared.CharPairState
import shared.ItemsHolder
import o.AccountLimitsResponse
import shared.AmountInputState
import o.BackendDocumentValidationsManager_Factory
import o.Challenge
import o.DocumentNotNfcCompatibleScreen
import shared.StateField
import o.UseCaseCall
import shared.AccountPaymentFees
import shared.AccountValidator
import shared.AmountMessage
import shared.PatternMatcher
import shared.PaymentFeeOption
import shared.PaymentFeeType
import shared.RequestState
import shared.SimilarTransactionParams
import shared.TextUtil
import model.DetailsViewState
import model.FeeType

/**
 * Receives its five use cases through the constructor, and every use case call passes this view
 * model to the use case. Most results come back through reducers that copy the state they are
 * given.
 */
class AccountTransferMoneyDetailsViewModel(
    private val getAccountPaymentFee: GetAccountPaymentFeeUseCase,
    private val getAccountLimitTransactionUseCase: GetAccountLimitTransactionUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val getUserLanguageTagUseCase: GetUserLanguageTagUseCase,
    private val checkAccountSimilarTransactionUseCase: CheckAccountSimilarTransactionUseCase,
) : ComposeViewModel() {

    /**
     * Null when navigation data has no parcelable under the decoded key. In that case handleEvent
     * returns right after the base handling and onCreate skips the carrier-driven events.
     */
    private val accountCarrierModel: AccountTransferMoneyCarrierModel?
    private val isExtraEditRecurrencePaymentFlow: Boolean

    /**
     * Holds the public length limits together with the static tables, seeds and counters used by
     * the string decoders. Its init blocks and property initializers run in declaration order, so
     * the first init block decodes the four public constants before initConstants runs.
     */
    companion object {
        /**
         * Maximum length of the cleaned transfer details text. DetailsChanged applies the same
         * value, written there as the literal 100, when the IBAN does not match the decoded
         * marker.
         */
        const val TRANSFER_DETAILS_MAX_LENGTH = 100
        /**
         * The shorter limit, which DetailsChanged writes as the literal 70 and applies when the
         * IBAN matches the decoded marker.
         */
        const val TRANSFER_DETAILS_MAX_LENGTH_FOR_TREASURY = 70

        /**
         * Declared lateinit, so reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var ActivityViewModelLazyKt: CharArray
        private var read: Char = '\u0000'
        /**
         * XORed with a fixed 64-bit constant before each call to
         * MRTDData.RemoteActionCompatParcelizer in decodeString. The raw value is also passed to
         * the per-char reflective call.
         */
        private var decodeKey: Long = 0L
        private val lookupBytes = byteArrayOf()
        private val lookupOffset = 58
        /**
         * decodeSeed and decodeState are stepped alternately by decodeString. Each update reduces
         * modulo 128, so both stay in 0..127.
         */
        private var decodeSeed = 0
        private var decodeState = 1
        /**
         * branchSeed and branchState are touched once, at the end of the first init block.
         */
        private var branchSeed = 0
        private var branchState = 1

        /**
         * Set once during companion initialization from the decoder output and then interned.
         * JvmField exposes it as a plain static field to Java callers.
         */
        @JvmField
        val SINGLE_RECURRENCE: String

        @JvmField
        val RON: String

        @JvmField
        val DEFAULT: String

        @JvmField
        val AMOUNT_INPUT_REGEX: String

        /**
         * Each of the four constants is produced the same way: a decoder fills a one-element out
         * array, and the value is cast to String and interned. If a decoder left the slot null,
         * the cast would throw before the constant is set.
         */
        init {
            read()
            val singleRecurrenceOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, singleRecurrenceOut)
            SINGLE_RECURRENCE = (singleRecurrenceOut[0] as String).intern()
            val ronOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, ronOut)
            RON = (ronOut[0] as String).intern()
            val defaultOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, defaultOut)
            DEFAULT = (defaultOut[0] as String).intern()
            val regexOut = arrayOfNulls<Any>(1)
            // The regex constant comes from decodeIndexedString, which takes an int, the encoded
            // chars, a byte and the out array, instead of the int key used for the three constants
            // above.
            decodeIndexedString(21, charArrayOf(), 64.toByte(), regexOut)
            AMOUNT_INPUT_REGEX = (regexOut[0] as String).intern()
            // Steps branchSeed by 41 into branchState modulo 128. For example, a seed of 0 leaves
            // branchState at 41.
            val step = branchSeed + 41
            branchState = step % 128
        }

        // Decodes an encoded char table; each char past the 4-char header is restored through a cached reflective call.
        @JvmStatic
        private fun decodeString(encoded: CharArray, key: Int, out: Array<Any?>) {
            // cursor carries two positions through the loop. IconCompatParcelizer indexes into
            // chars, and RemoteActionCompatParcelizer is that index minus four, the matching
            // output position.
            val cursor = MRTDData()
            // The working array comes from MRTDData.RemoteActionCompatParcelizer, fed with the
            // XORed key, the encoded input and the int key. The loop then rewrites this array in
            // place.
            val chars = MRTDData.RemoteActionCompatParcelizer(
                decodeKey xor 0xc2633718d77256e4UL.toLong(), encoded, key
            )
            // Starting at 4 leaves the first four chars unwritten. Every later position is mixed
            // with one of them, so they must stay intact for the whole loop.
            cursor.IconCompatParcelizer = 4
            val seed = decodeSeed + 115
            decodeState = seed % 128
            // The loop body has no increment of its own. It ends only when the second reflective
            // call moves cursor.IconCompatParcelizer up to chars.size.
            while (cursor.IconCompatParcelizer < chars.size) {
                val step = decodeState + 99
                decodeSeed = step % 128
                cursor.RemoteActionCompatParcelizer = cursor.IconCompatParcelizer - 4
                val index = cursor.IconCompatParcelizer
                // Each char is XORed with the header char at index % 4, so the four header chars
                // repeat as a key. For example, index 9 pairs with chars[1] and index 10 with
                // chars[2].
                val mixed = (chars[cursor.IconCompatParcelizer].code xor
                        chars[cursor.IconCompatParcelizer % 4].code).toLong()
                val offset = cursor.RemoteActionCompatParcelizer.toLong()
                val keyValue = decodeKey
                val decoded: Char
                try {
                    // The resolved Method is cached under a fixed int key in
                    // getDg9.addOnMultiWindowModeChangedListener. getMethod runs only while that
                    // key has no entry, and later iterations reuse the cached Method.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    // The static method receives the mixed value, the output offset and the raw
                    // decodeKey. Its Char result replaces the char at the current index.
                    decoded = (method as Method).invoke(null, mixed, offset, keyValue) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the callee's own exception, and the caught one
                    // is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // This call is cached under its own key, separate from the per-char method above.
                // It receives the cursor as both arguments, and it is what moves the loop forward.
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header chars, so the string is four shorter than the decoded array.
            // An array shorter than four chars makes the count negative, and the String
            // constructor throws.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Tables and counters used by the string decoding of this class.
        private lateinit var lookupTable: CharArray

        private var lookupMask = '\u0000'

        private val lookupNameTable = byteArrayOf()

        private var lookupNameSeed = 0

        private var lookupCounter = 0

        private var lookupParity = 0

        /**
         * stateIndex and stateIndexAlt are the pair the instance code steps. Init, setInitialState
         * and onCreate each write one of them from the other plus a constant, modulo 128.
         */
        private var stateIndex = 0

        private var stateIndexAlt = 0

        private var decoderChars: CharArray? = null

        private var decoderKey = '\u0000'

        private val decoderBytes = byteArrayOf()

        private var decoderOffset = 0

        private var decoderStep = 0

        private var decoderPhase = 0

        // Opaque counters advanced along the event handling paths.
        private var eventStep = 0

        /**
         * eventPhase and eventStep are stepped by handleEvent on entry and in several event
         * branches. As companion fields, they are shared by every instance of this view model.
         */
        private var eventPhase = 0

        /**
         * Character table for decodeTableString. When it is null, the method skips the conversion
         * and keeps null as the lookup table, so any pair that needs a table lookup then throws on
         * the !! dereference.
         */
        private var encodedTable: CharArray? = null

        /**
         * Width source for the grid. decodeTableString converts it through the same cached
         * reflective call as the table chars before using it as the row length.
         */
        private var encodedWidth = '\u0000'

        private val keyBytes = byteArrayOf()

        /**
         * stateA and stateB are stepped against each other inside decodeTableString. counterA and
         * counterB play the same role for setStateButtonForTransferDetails.
         */
        private var stateA = 0

        private var stateB = 0

        private var counterA = 0

        private var counterB = 0

        // Decodes a string enciphered in character pairs against a lookup table and stores it in out[0].
        @JvmStatic
        private fun decodeTableString(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
            // pair holds the working state for one pair of chars: its index, the two chars, and
            // the rows and columns read by the lookup cases.
            val pair = CharPairState()
            // The shared table is read once into a local, so reassigning encodedTable later does
            // not affect this call.
            val table = encodedTable
            val decodedTable: CharArray?
            if (table != null) {
                val tableLength = table.size
                // A new array receives the converted chars, and encodedTable itself is left
                // unchanged.
                decodedTable = CharArray(tableLength)
                val start = stateB + 89
                stateA = start % 128
                var position = 0
                while (position < tableLength) {
                    val step = stateA + 55
                    stateB = step % 128
                    val value = table[position]
                    // Each table char goes through a static method that is resolved by reflection
                    // and cached under a fixed key. The method's name is produced by
                    // decryptString, and the cached Method is reused for the width below.
                    val converted = try {
                        val args = arrayOf<Any?>(value.code)
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decryptString(0, 0.toByte(), 0.toByte(), nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = converted
                    position++
                }
            } else {
                decodedTable = table
            }
            // The width goes through the same cached conversion as the table chars before any row
            // or column arithmetic uses it.
            val widthSource = encodedWidth
            val width = try {
                val args = arrayOf<Any?>(widthSource.code)
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decryptString(0, 0.toByte(), 0.toByte(), nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output buffer is sized by length, not by encoded.size. encoded must hold at
            // least length chars, or indexing throws.
            val decoded = CharArray(length)
            var count = length
            // An odd length leaves a final char without a partner. That char is decoded alone by
            // subtracting shift, and pairing stops one short: with length 7, position 6 is handled
            // here and the loop covers 0-1, 2-3 and 4-5.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            // Lengths of 0 and 1 skip the pair loop entirely.
            if (count > 1) {
                pair.index = 0
                while (pair.index < count) {
                    val step = stateB + 97
                    stateA = step % 128
                    if (step % 2 != 0) {
                        pair.firstChar = encoded[pair.index]
                        pair.secondChar = encoded[pair.index ushr 0]
                    } else {
                        pair.firstChar = encoded[pair.index]
                        pair.secondChar = encoded[pair.index + 1]
                    }
                    if (pair.firstChar == pair.secondChar) {
                        val sameStep = stateB + 103
                        stateA = sameStep % 128
                        if (sameStep % 2 != 0) {
                            decoded[pair.index] = (pair.firstChar.code ushr shift.toInt()).toChar()
                            decoded[pair.index / 0] = (pair.secondChar.code % shift).toChar()
                        } else {
                            // When both chars of a pair are equal, no table lookup is made and
                            // each is decoded by subtracting shift. For example, a pair of 'k'
                            // with shift 2 gives two 'i'.
                            decoded[pair.index] = (pair.firstChar.code - shift).toChar()
                            decoded[pair.index + 1] = (pair.secondChar.code - shift).toChar()
                        }
                    } else {
                        // A reflective call on the pair state and the width returns a column.
                        // Comparing it with pair.secondColumn selects one of three rules, and each
                        // rule reads its rows and columns from pair after this call.
                        val column = try {
                            val args = arrayOf<Any?>(
                                pair, pair, width.code, pair, pair, width.code, pair,
                                pair, width.code, pair, pair, width.code, pair
                            )
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decryptString(0, 0x35.toByte(), 0.toByte(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == pair.secondColumn) {
                            // Same-column case: the first index comes from another reflective
                            // call, while the second is computed directly as row times width plus
                            // column.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    pair, pair, width.code, width.code, pair, pair,
                                    width.code, width.code, pair, width.code, pair
                                )
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameShift = (-keyBytes[1]).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decryptString(0, nameShift, 0.toByte(), nameHolder)
                                    method = type.getMethod(
                                        nameHolder[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Flattens a grid position into a table index. With width 5, row 2 and
                            // column 3 give index 13.
                            val secondIndex = pair.secondRow * width.code + pair.secondColumn
                            decoded[pair.index] = decodedTable!![firstIndex]
                            decoded[pair.index + 1] = decodedTable[secondIndex]
                        } else if (pair.firstRow == pair.secondRow) {
                            val rowStep = stateA + 107
                            stateB = rowStep % 128
                            // Same-row case: each column moves one step left with wrap-around.
                            // Adding width - 1 before the modulo keeps the result non-negative, so
                            // with width 5 column 0 becomes 4 and column 3 becomes 2.
                            pair.firstColumn = (pair.firstColumn + width.code - 1) % width.code
                            pair.secondColumn = (pair.secondColumn + width.code - 1) % width.code
                            val firstIndex = pair.firstRow * width.code + pair.firstColumn
                            val secondIndex = pair.secondRow * width.code + pair.secondColumn
                            decoded[pair.index] = decodedTable!![firstIndex]
                            decoded[pair.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Different row and column: the two chars swap columns and keep their
                            // rows, taking the opposite corners of their rectangle. With width 5,
                            // positions (1,0) and (3,4) decode to table indices 9 and 15.
                            val firstIndex = pair.firstRow * width.code + pair.secondColumn
                            val secondIndex = pair.secondRow * width.code + pair.firstColumn
                            decoded[pair.index] = decodedTable!![firstIndex]
                            decoded[pair.index + 1] = decodedTable[secondIndex]
                        }
                    }
                    // Pairs advance by two, so the loop ends exactly at the even count.
                    pair.index += 2
                }
            }
            // A final pass XORs every output char with a fixed 16-bit value, including the lone
            // odd char.
            for (position in decoded.indices) {
                val step = stateA + 81
                stateB = step % 128
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            // The result goes to out[0], and callers cast it to String.
            out[0] = String(decoded)
        }

        // Key material for the encoded strings of this class.
        private var decodeChars: CharArray? = null

        private var decodeKey5: Char = '\u0000'

        private var decoderKey6: Char = '\u0000'

        // Counters driving the opaque control-flow checks
        private var flowSeed: Int = 0

        /**
         * flowSeed and flowCounter are stepped by getAccountBalance, checkSimilarTransaction,
         * formattedAccountBalance and the helpers after it. Each update writes flowCounter from
         * flowSeed plus a constant, modulo 128.
         */
        private var flowCounter: Int = 0

        /**
         * Set to a fixed char by initConstants. JvmStatic here only changes how the property is
         * exposed on the JVM.
         */
        @JvmStatic
        private var seedChar: Char = 0.toChar()

        @JvmStatic
        private lateinit var SeedValue: CharArray

        @JvmStatic
        private var seedLong: Long = 0

        /**
         * Byte table walked by the decodeString overload that takes an offset and two bytes. Each
         * step subtracts the next entry from the running value.
         */
        @JvmStatic
        private val decodeTable: ByteArray = byteArrayOf()

        // Counters that drive the opaque branches above.
        @JvmStatic
        private var flowCounterMirror: Int = 0

        /**
         * flowCounter7 and flowCounterMirror are the pair stepped by getInputStateAmount and by
         * the setState helpers at the end of the class.
         */
        @JvmStatic
        private var flowCounter7: Int = 0

        init {
            initConstants()
        }

        /**
         * Internal, so other code in the module can call it again. A second call resets the three
         * seeds to the same values.
         */
        @JvmStatic
        internal fun initConstants() {
            seedLong = 6044191871352881213L
            SeedValue = charArrayOf()
            seedChar = '\u54b2'
        }

        // Rebuilds a string from the decode table and stores it in result[0].
        @JvmStatic
        private fun decodeString(offset: Int, seed: Byte, lengthKey: Byte, result: Array<Any?>) {
            // Output length comes from lengthKey alone as 1 - 2 * lengthKey, so lengthKey 0 yields
            // one byte and -3 yields seven. A positive lengthKey gives a negative size, and
            // ByteArray throws NegativeArraySizeException.
            val length = 1 - lengthKey * 2
            // The table walk starts at offset * 3 + 4. For example, offset 2 starts at index 10.
            var index = offset * 3 + 4
            // The first output byte is 118 - seed before narrowing. Each later byte is the running
            // value minus the next table entry.
            var value = 118 - seed
            val table = decodeTable
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = index + -last
                index++
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low eight bits of the running Int, so values outside
                // -128..127 wrap around.
                decoded[position] = value.toByte()
                // The exit check comes after the write and before the next table read, so the
                // table is read length - 1 times. With lengthKey 0, no entry is read at all.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Reading past the end of the table throws ArrayIndexOutOfBoundsException, so
                // offset and length must fit the table's size.
                val step = table[index]
                position++
                value += -step
                index++
            }
        }
    }

    init {
        // The bundle key for the carrier model is decoded first. The parcelable read under that
        // key may be absent, in which case the model stays null.
        val carrierModelKey = arrayOfNulls<Any>(1)
        buildLookupName(23, charArrayOf(), 50.toByte(), carrierModelKey)
        val parcelable: Parcelable? = getNavData().getParcelable((carrierModelKey[0] as String).intern())
        val model: AccountTransferMoneyCarrierModel?
        if (parcelable != null) {
            // The cast throws ClassCastException if the converter returns any other type.
            model = ParcelableConverter.convert(parcelable) as AccountTransferMoneyCarrierModel
            stateIndex = (stateIndexAlt + 81) % 128
        } else {
            model = null
        }
        // Assigned before any handleEvent call below, because handleEvent returns early while this
        // property is null.
        accountCarrierModel = model

        val flagKey = arrayOfNulls<Any>(1)
        buildLookupName(43, charArrayOf(), 2.toByte(), flagKey)
        // The edit-recurrence flag is read whether or not a carrier model exists.
        isExtraEditRecurrencePaymentFlow = getNavData().getBoolean((flagKey[0] as String).intern())

        if (accountCarrierModel != null) {
            // Both flags are written into state before CarrierModelLoaded is dispatched, so the
            // handlers for that event see them.
            setState {
                val navigationFlagKey = arrayOfNulls<Any>(1)
                // InitStateKeyDecoder receives only a byte array and an offset of 127. With its
                // fixed flags, the bytes branch is the one that runs.
                InitStateKeyDecoder.decodeKey(null, 127, null, byteArrayOf(), navigationFlagKey)
                val navigationFlag = getNavData().getBoolean((navigationFlagKey[0] as String).intern())
                copy(
                    navigationFlagField = InputFieldState(navigationFlag),
                    editRecurrencePaymentFlowField = InputFieldState(isExtraEditRecurrencePaymentFlow),
                )
            }
            // The model passed here is already smart-cast to non-null by the surrounding check.
            handleEvent(TransferDetailsContract.Event.CarrierModelLoaded(accountCarrierModel))
            stateIndex = (stateIndexAlt + 101) % 128
        }
    }

    public override fun setInitialState(): AccountTransferMoneyDetailsState {
        // The default-constructed state is the starting value that later setState reducers copy
        // from.
        val state = AccountTransferMoneyDetailsState()
        val i = stateIndex + 61
        stateIndexAlt = i % 128
        if (i % 2 == 0) {
            36 / 0
        }
        return state
    }

    /**
     * Steps stateIndex and then defers to the base class before dispatching any events.
     */
    override fun onCreate() {
        stateIndex = (stateIndexAlt + 57) % 128
        super.onCreate()

        // Runs only when a carrier model exists, and first pushes the carrier's amount through
        // UpdateAmountChange.
        accountCarrierModel?.also {
            handleEvent(TransferDetailsContract.Event.UpdateAmountChange(it.amountInput))
            // return@also leaves only the lambda. In the edit-recurrence flow the two account
            // events are skipped, but the navigation option and text below are still read.
            if (isExtraEditRecurrencePaymentFlow) {
                return@also
            }
            // Both account events receive the enrolled account's currency.
            handleEvent(TransferDetailsContract.Event.StartAccountInputFieldChange(it.currentAccountEnrolled.currency))
            handleEvent(TransferDetailsContract.Event.StartAccountBankChange(it.currentAccountEnrolled.currency))
            stateIndex = (stateIndexAlt + 11) % 128
        }

        // Each navigation key is decoded again on every onCreate, and nothing caches the decoded
        // strings.
        val optionKey = arrayOfNulls<Any>(1)
        buildString(charArrayOf(), 1, optionKey)
        val navigationOption = getNavData().getBoolean((optionKey[0] as String).intern())

        // The carrier model is read from the current view state before setState is called. The
        // reducer therefore copies the value captured here rather than re-reading state.
        val model = viewState.value.carrierModelInput.value
        setState {
            copy(
                carrierModel = model,
                navigationOption = navigationOption,
            )
        }

        // The navigation text gets its own key and a separate setState call, after the option and
        // model update.
        val textKey = arrayOfNulls<Any>(1)
        buildLookupName(21, charArrayOf(), 98.toByte(), textKey)
        val navigationText = getNavData().getString((textKey[0] as String).intern())
        setState {
            copy(
                navigationText = navigationText,
            )
        }

        // The language tag call is made with a callback that ignores both of its arguments.
        getUserLanguageTagUseCase.execute(this) { _, _ -> }
    }

    // Decodes the navigation key read by the initial state update.
    private object InitStateKeyDecoder {
        /**
         * Byte table read by decodeMethodName to build the names of the methods resolved by
         * reflection.
         */
        private val nameTable = byteArrayOf()
        /**
         * Source chars for the lookup table built at the start of decodeKey. Each char is
         * converted before use.
         */
        private val keyTable: CharArray? = charArrayOf()
        /**
         * Fixed seed that a reflective call turns into the subtraction mask on every decodeKey
         * invocation.
         */
        private val keySeed = -1975575538
        /**
         * decodeFromChars and decodeFromBytes are constant vals. Because decodeFromBytes is true,
         * decodeKey always takes the bytes branch and returns from it.
         */
        private val decodeFromChars = true
        private val decodeFromBytes = true

        /**
         * On the path that runs, only bytes and offset matter. ints and chars may be null, but
         * bytes must not be, or the !! throws NullPointerException.
         */
        fun decodeKey(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val source = keyTable
            val table: CharArray?
            if (source != null) {
                // The table is converted char by char through one cached reflective method, and
                // keyTable itself is not modified.
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // The method name is decoded with nameTable.size, narrowed to a byte,
                            // as the value seed. With lengthSeed 0 the name is a single byte
                            // derived from that size.
                            decodeMethodName(-1, 0, nameTable.size.toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }

            // The mask is recomputed from keySeed on every call rather than stored.
            val mask = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(-1, 0, 3, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (decodeFromBytes) {
                // Bytes are consumed back to front: a three-byte input fills result[0], [1] and
                // [2] from bytes[2], [1] and [0].
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Each byte plus offset indexes the converted table, and the mask is
                    // subtracted from the char found there. With offset 127, a byte of -120 reads
                    // table index 7.
                    result[state.position] =
                        (table!![bytes[state.length - 1 - state.position] + offset].code - mask).toChar()
                    // The bytes loop has no increment of its own. It advances only through this
                    // reflective call on state, which has to raise state.position for the loop to
                    // end.
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // The ints and chars branches mirror the bytes branch with a different source array.
            // The ints branch subtracts offset instead of adding it and advances with an explicit
            // increment.
            if (!decodeFromChars) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table!![ints[state.length - 1 - state.position] - offset].code - mask).toChar()
                    state.position++
                }
                out[0] = String(result)
                return
            }

            // Reached only when decodeFromBytes is false.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] =
                    (table!![chars[state.length - 1 - state.position].code - offset].code - mask).toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved method from the name table.
        private fun decodeMethodName(tableStart: Short, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Reading starts one past tableStart + 4, because tableIndex is incremented before
            // each table read. With tableStart -1, the first read is at index 4.
            var tableIndex = tableStart + 4
            // The first byte is valueSeed + 97, narrowed to a byte. Every later byte subtracts the
            // next table entry.
            var value = valueSeed + 97
            val table = nameTable
            // The name length is 1 - 3 * lengthSeed, so lengthSeed 0 gives one byte with no table
            // read, and lengthSeed -2 gives seven.
            val size = 1 - lengthSeed * 3
            val result = ByteArray(size)
            var written = 0
            if (table == null) {
                value = tableIndex + -value
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low eight bits.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                tableIndex++
                val step = table[tableIndex]
                written = next
                value += -step
            }
        }
    }

    /**
     * Base handling always runs first. Everything after it needs the carrier model.
     */
    override fun handleEvent(event: TransferDetailsContract.Event) {
        val entryStep = eventPhase + 59
        eventStep = entryStep % 128
        super.handleEvent(event)

        accountCarrierModel ?: return

        val skipBalanceAndDailyLimits: Boolean
        // skipBalanceAndDailyLimits is true when either the balance check or the limits check is
        // marked skipped in state. Only when both are off do the balance, daily, instant and
        // optional-limit rules apply.
        if (!viewState.read().skipBalanceCheck().write() && !viewState.read().skipLimitsCheck().write()) {
            val step = eventStep + 109
            eventPhase = step % 128
            skipBalanceAndDailyLimits = false
        } else {
            skipBalanceAndDailyLimits = true
        }

        when (event) {
            is TransferDetailsContract.Event.AmountEntered -> {
                // The amount string is used as typed. Each BigDecimal(amount) below throws
                // NumberFormatException on text that BigDecimal cannot parse.
                val amount = event.amount()
                val iban = accountCarrierModel.getIbanInput()
                val phoneAlias = accountCarrierModel.getAliasPhone()
                // The balance string is computed once here and reused by both the fee reducer and
                // the synchronous checks after the call.
                val formattedAccountBalance = formattedAccountBalance()

                // An empty amount starts no fee request, and none of the checks below runs.
                if (amount != "") {
                    // The fee request carries the enrolled account id and a recipient made of
                    // IBAN, amount and phone alias. An empty IBAN or alias is sent as null.
                    BaseUseCase.execute(
                        getAccountPaymentFee,
                        this,
                        PaymentFeeParams(
                            accountCarrierModel.getCurrentAccountEnrolled().accountId(),
                            FeeRecipient(
                                iban.ifEmpty { null },
                                BigDecimal(amount),
                                phoneAlias.ifEmpty { null },
                                if (!isExtraEditRecurrencePaymentFlow && !viewState.read().skipBalanceCheck().write()) {
                                    val decoded = arrayOfNulls<Any>(1)
                                    buildString(charArrayOf(), 1, decoded)
                                    (decoded[0] as String).intern()
                                } else {
                                    val decoded = arrayOfNulls<Any>(1)
                                    buildString(charArrayOf(), 1, decoded)
                                    (decoded[0] as String).intern()
                                },
                            ),
                        ),
                        null,
                        { state: TransferDetailsState -> state.copy() },
                        null,
                        false,
                        true,
                        null,
                        { _: UiValue<PaymentFeeResponse> ->
                            val state = viewState.read().transferType().write()
                            // Builds a FeeTypeSelected event from the transfer type and payment
                            // fee currently in state, and ignores its argument.
                            val paymentFee = viewState.read().paymentFee().toString()
                            TransferDetailsContract.Event.FeeTypeSelected(Pair(state, paymentFee))
                        },
                        feeResult@{ owf: TransferDetailsState, available: UiValue<PaymentFeeResponse> ->
                            if (available.invoke()) {
                                // While available.invoke() is true, the only change is disabling
                                // the continue button.
                                owf.copy(continueEnabled = UiValue(false))
                            } else if (UiValue.hasValue(available)) {
                                // Reached only when the response holds a value. Otherwise the
                                // state is copied unchanged.
                                val feeOptions = available.write().feeOptions()
                                // Keeps the fee option that matches the transfer type already
                                // chosen and falls back to index 0. With options keyed A, B and C
                                // and B selected, index 1 is used; with INITIAL or an unlisted
                                // type, index 0 is used, which throws if the option list is empty.
                                val feeIndex = if (viewState.read().transferType().write() != TransferType.INITIAL) {
                                    if (available.write().feeOptions().map { it.read() }
                                            .contains(viewState.read().transferType().write().read())
                                    ) {
                                        available.write().feeOptions().map { it.read() }
                                            .indexOf(viewState.read().transferType().write().read())
                                    } else {
                                        0
                                    }
                                } else {
                                    0
                                }
                                val fee = feeOptions[feeIndex].write()
                                val typedAmount = BigDecimal(amount)
                                val minimumState = viewState.read()
                                // dispatch on the state returns its AccountLimits. Every rule
                                // below re-reads viewState and fetches the limits again the same
                                // way rather than caching them.
                                val minimumLimits = TransferDetailsState.dispatch(
                                    arrayOf<Any?>(minimumState), -2094291543, 2094291546,
                                    System.identityHashCode(minimumState)
                                ) as AccountLimits
                                // An amount below the minimum hands off to
                                // copyStateForTotalAmountWithAccountPaymentFees, which disables
                                // continue. An amount equal to the minimum passes.
                                if (typedAmount < (AccountLimits.dispatch(
                                        arrayOf<Any?>(minimumLimits), 1793534868, -1793534867,
                                        System.identityHashCode(minimumLimits)
                                    ) as LimitAmount).amount()
                                ) {
                                    copyStateForTotalAmountWithAccountPaymentFees(owf, available, fee, amount)
                                } else {
                                    // From here the rules run in order, and the first one broken
                                    // returns early: transaction limit, balance, daily limit,
                                    // instant maximum, then the optional limit.
                                    val transactionState = viewState.read()
                                    if (!(TransferDetailsState.dispatch(
                                            arrayOf<Any?>(transactionState), -2094291543, 2094291546,
                                            System.identityHashCode(transactionState)
                                        ) as AccountLimits).isLimitDisabled()
                                    ) {
                                        // The transaction and balance rules test amount plus fee.
                                        // For example, 100 with a fee of 2.50 makes 102.50, which
                                        // fails a limit of 102 even though the amount alone
                                        // passes.
                                        val total = BigDecimal(amount) + fee
                                        val limitState = viewState.read()
                                        if (total > (TransferDetailsState.dispatch(
                                                arrayOf<Any?>(limitState), -2094291543, 2094291546,
                                                System.identityHashCode(limitState)
                                            ) as AccountLimits).transactionLimit().amount()
                                        ) {
                                            return@feeResult copyStateForTotalAmountWithAccountPaymentFees(
                                                owf, available, fee, amount
                                            )
                                        }
                                    }
                                    if (!skipBalanceAndDailyLimits) {
                                        val total = BigDecimal(amount) + fee
                                        // The balance string has already been passed through
                                        // formattedAccountBalance, so it must parse as a
                                        // BigDecimal.
                                        if (total > BigDecimal(formattedAccountBalance)) {
                                            return@feeResult copyStateForTotalAmountWithAccountPaymentFees(
                                                owf, available, fee, amount
                                            )
                                        }
                                    }
                                    if (!skipBalanceAndDailyLimits) {
                                        val dailyState = viewState.read()
                                        if (!(TransferDetailsState.dispatch(
                                                arrayOf<Any?>(dailyState), -2094291543, 2094291546,
                                                System.identityHashCode(dailyState)
                                            ) as AccountLimits).isLimitDisabled()
                                        ) {
                                            // The daily rule compares the amount alone, without
                                            // the fee.
                                            val enteredAmount = BigDecimal(amount)
                                            val limitState = viewState.read()
                                            val dailyLimits = TransferDetailsState.dispatch(
                                                arrayOf<Any?>(limitState), -2094291543, 2094291546,
                                                System.identityHashCode(limitState)
                                            ) as AccountLimits
                                            if (enteredAmount > (AccountLimits.dispatch(
                                                    arrayOf<Any?>(dailyLimits), -1899402480, 1899402480,
                                                    System.identityHashCode(dailyLimits)
                                                ) as LimitAmount).amount()
                                            ) {
                                                return@feeResult copyStateForTotalAmountWithAccountPaymentFees(
                                                    owf, available, fee, amount
                                                )
                                            }
                                        }
                                    }
                                    if (!skipBalanceAndDailyLimits) {
                                        val total = BigDecimal(amount) + fee
                                        val instantState = viewState.read()
                                        // The instant maximum applies only when the transfer type
                                        // in state is INSTANT.
                                        if (total > (TransferDetailsState.dispatch(
                                                arrayOf<Any?>(instantState), -2094291543, 2094291546,
                                                System.identityHashCode(instantState)
                                            ) as AccountLimits).write().maxAmount() &&
                                            viewState.read().transferType().write() == TransferType.INSTANT
                                        ) {
                                            return@feeResult copyStateForTotalAmountWithAccountPaymentFees(
                                                owf, available, fee, amount
                                            )
                                        }
                                    }
                                    val optionalState = viewState.read()
                                    // The optional limit is checked only when it is present,
                                    // checks are not skipped and it is not disabled. Its amount is
                                    // forced non-null with !!.
                                    if ((TransferDetailsState.dispatch(
                                            arrayOf<Any?>(optionalState), -2094291543, 2094291546,
                                            System.identityHashCode(optionalState)
                                        ) as AccountLimits).invoke() != null && !skipBalanceAndDailyLimits
                                    ) {
                                        val disabledState = viewState.read()
                                        if (!(TransferDetailsState.dispatch(
                                                arrayOf<Any?>(disabledState), -2094291543, 2094291546,
                                                System.identityHashCode(disabledState)
                                            ) as AccountLimits).isLimitDisabled()
                                        ) {
                                            val total = BigDecimal(amount) + fee
                                            val limitState = viewState.read()
                                            val limit = (TransferDetailsState.dispatch(
                                                arrayOf<Any?>(limitState), -2094291543, 2094291546,
                                                System.identityHashCode(limitState)
                                            ) as AccountLimits).invoke()
                                            if (total.compareTo(limit?.amount()!!) > 0) {
                                                return@feeResult copyStateForTotalAmountWithAccountPaymentFees(
                                                    owf, available, fee, amount
                                                )
                                            }
                                        }
                                    }
                                    // A response is fully applied only while its amount still
                                    // equals the current input. A response for an older amount
                                    // falls through to the later branches.
                                    if (amount == getInputStateAmount()) {
                                        val feeOptionsValue = UiValue(available.write().feeOptions()).copy(isError = false)
                                        val total = BigDecimal(amount) + fee
                                        val formattedTotal = AmountFormatter.write(total)
                                        val totalAmount = UiValue(formattedTotal ?: "")
                                        val totalAmountError = UiValue(false)
                                        // Continue is enabled only when the details text has
                                        // content. The amount rules above have already passed at
                                        // this point.
                                        val enabled = InputChecks.hasContent(owf.details().write().text())
                                        val continueEnabled = UiValue(enabled)
                                        val selectedOptions = available.write().feeOptions()
                                        // The same choice of fee option as above, recomputed for
                                        // the transfer type stored in state.
                                        val selectedIndex = if (viewState.read().transferType().write() == TransferType.INITIAL) {
                                            0
                                        } else {
                                            if (available.write().feeOptions().map { it.read() }
                                                    .contains(viewState.read().transferType().write().read())
                                            ) {
                                                available.write().feeOptions().map { it.read() }
                                                    .indexOf(viewState.read().transferType().write().read())
                                            } else {
                                                0
                                            }
                                        }
                                        // valueOf throws IllegalArgumentException when the option
                                        // key names no TransferType constant.
                                        val transferType = TransferType.valueOf(selectedOptions[selectedIndex].read())
                                        owf.copy(
                                            continueEnabled = continueEnabled,
                                            totalAmount = totalAmount,
                                            showTotalAmountError = totalAmountError,
                                            feeOptions = feeOptionsValue,
                                            transferType = UiValue(transferType),
                                            paymentFee = fee,
                                        )
                                    } else if (getInputStateAmount().length == 0) {
                                        // With an empty input, the total shows the fee alone, and
                                        // the fee options already in state are kept.
                                        @Suppress("UNCHECKED_CAST")
                                        val currentFeeOptions = TransferDetailsState.dispatch(
                                            arrayOf<Any?>(owf), -100619461, 100619462, System.identityHashCode(owf)
                                        ) as UiValue<List<FeeOption>>
                                        val formattedFee = AmountFormatter.write(fee)
                                        owf.copy(
                                            totalAmount = UiValue(formattedFee ?: ""),
                                            showTotalAmountError = UiValue(false),
                                            feeOptions = currentFeeOptions,
                                            paymentFee = fee,
                                        )
                                    } else {
                                        // A response for an older amount, arriving while the input
                                        // is not empty, leaves the state as it is.
                                        owf.copy()
                                    }
                                }
                            } else {
                                owf.copy()
                            }
                        },
                        180
                    )

                    // These checks run in the same call that starts the request. They use the fee
                    // already stored in state, not the one just requested.
                    val limitsState = viewState.read()
                    if (!(TransferDetailsState.dispatch(
                            arrayOf<Any?>(limitsState), -2094291543, 2094291546,
                            System.identityHashCode(limitsState)
                        ) as AccountLimits).isLimitDisabled()
                    ) {
                        val total = BigDecimal(amount) + viewState.read().paymentFee()
                        val limitState = viewState.read()
                        if (total > (TransferDetailsState.dispatch(
                                arrayOf<Any?>(limitState), -2094291543, 2094291546,
                                System.identityHashCode(limitState)
                            ) as AccountLimits).transactionLimit().amount()
                        ) {
                            // setStateForTotalAmountWithError receives the amount text and stores
                            // it as the total-amount error.
                            setStateForTotalAmountWithError(amount)
                            return
                        }
                    }

                    if (!skipBalanceAndDailyLimits && BigDecimal(amount) + viewState.read()
                            .paymentFee() > BigDecimal(formattedAccountBalance)
                    ) {
                        setStateForTotalAmountWithError(amount)
                        return
                    }

                    if (!skipBalanceAndDailyLimits) {
                        val total = BigDecimal(amount) + viewState.read().paymentFee()
                        val limitState = viewState.read()
                        if (total > (TransferDetailsState.dispatch(
                                arrayOf<Any?>(limitState), -2094291543, 2094291546,
                                System.identityHashCode(limitState)
                            ) as AccountLimits).write().maxAmount() &&
                            viewState.read().transferType().write() == TransferType.INSTANT
                        ) {
                            // The last rule has no return because nothing follows it.
                            setStateForTotalAmountWithError(amount)
                        }
                    }
                }
            }

            is TransferDetailsContract.Event.DetailsChanged -> {
                // Only typing events clean and store the text. Other DetailsChanged events touch
                // state only when the details were never edited and are still empty.
                if (event.isTyping()) {
                    setState { owf ->
                        val bridgeStep = DetailsTextDecoder.invokeCounter + 85
                        DetailsTextDecoder.invokeParity = bridgeStep % 128
                        val ibanInput: CharSequence = viewState.read().carrierModel().write().getIbanInput()
                        val markerOut = arrayOfNulls<Any>(1)
                        DetailsTextDecoder.decodeText(true, byteArrayOf(), intArrayOf(), markerOut)
                        val marker: CharSequence = (markerOut[0] as String).intern()
                        // The limit is 70 chars when the IBAN matches the decoded marker and 100
                        // otherwise, the values of the two companion constants.
                        val maxLength = if (StringOps.matches(ibanInput, marker)) {
                            val step = DetailsTextDecoder.invokeParity + 11
                            DetailsTextDecoder.invokeCounter = step % 128
                            70
                        } else {
                            100
                        }
                        val text: CharSequence = (TextOps.read(
                            arrayOf<Any?>(event.read()), -1916829610, 1916829615,
                            System.currentTimeMillis().toInt()
                        ) as CharSequence).toString()
                        // The pattern and its replacement are both decoded again on every
                        // keystroke.
                        val patternOut = arrayOfNulls<Any>(1)
                        DetailsTextDecoder.decodeText(false, byteArrayOf(0, 1, 1), intArrayOf(), patternOut)
                        val textPattern = TextPattern((patternOut[0] as String).intern())
                        val replacementOut = arrayOfNulls<Any>(1)
                        DetailsTextDecoder.decodeText(true, byteArrayOf(1), intArrayOf(), replacementOut)
                        // The pattern replacement runs before StringOps.truncate, so the length
                        // limit applies to the cleaned text.
                        val details = StringOps.truncate(
                            textPattern.write(text, (replacementOut[0] as String).intern()),
                            maxLength
                        )
                        // Text that fails InputChecks.isFilled is not stored; the only change is
                        // hiding the details error.
                        val updated = if (!InputChecks.isFilled(details)) {
                            owf.copy(showDetailsError = UiValue(false))
                        } else {
                            val detailsField = UiValue(TextFieldState(details, false))
                            val detailsError = UiValue(false)
                            // The continue flag is recomputed from the cleaned text and from the
                            // skip flag computed at the top of handleEvent.
                            val enabled = setStateButtonForTransferDetails(owf, details, skipBalanceAndDailyLimits)
                            owf.copy(
                                continueEnabled = UiValue(enabled),
                                details = detailsField,
                                showDetailsError = detailsError,
                            )
                        }
                        val exitStep = DetailsTextDecoder.invokeCounter + 33
                        DetailsTextDecoder.invokeParity = exitStep % 128
                        if (exitStep % 2 == 0) {
                            (null as Any?)!!.hashCode()
                        }
                        if (bridgeStep % 2 == 0) {
                            (null as Array<Any?>?)!!.size
                        }
                        updated
                    }
                } else if (!viewState.read().detailsEdited().write()) {
                    // A non-typing event with unedited, empty details leaves the state as a plain
                    // copy.
                    if (!InputChecks.hasContent(viewState.read().details().write().text())) {
                        setState { it.copy() }
                    }
                }
            }

            is TransferDetailsContract.Event.AmountTextReceived -> {
                val step = eventPhase + 15
                eventStep = step % 128
                // The first amount text triggers a limits fetch with saveOnFailure false, and
                // validation waits for the callback. Later texts are validated at once against the
                // limits already in state.
                if (!viewState.read().limitsLoaded().write()) {
                    // The callback receives the fetched limits wrapped in a UiValue and unwraps
                    // them with write before validating.
                    getAccountLimits(
                        accountCarrierModel.getCurrentAccountEnrolled().accountId(),
                        false
                    ) { available: UiValue<AccountLimits> ->
                        textReceived(event, available.write(), accountCarrierModel, skipBalanceAndDailyLimits)
                    }
                    val exitStep = eventStep + 67
                    eventPhase = exitStep % 128
                } else {
                    val state = viewState.read()
                    // The stored limits are merged with the selected limits in state before
                    // textReceived applies them.
                    textReceived(
                        event,
                        AccountLimits.merge(
                            TransferDetailsState.dispatch(
                                arrayOf<Any?>(state), -2094291543, 2094291546, System.identityHashCode(state)
                            ) as AccountLimits,
                            viewState.read().selectedLimits()
                        ),
                        accountCarrierModel,
                        skipBalanceAndDailyLimits
                    )
                }
            }

            is TransferDetailsContract.Event.ErrorDismissed -> setState { it.copy() }
            is TransferDetailsContract.Event.DialogDismissed -> setState { it.copy() }
            is TransferDetailsContract.Event.RecurrenceSelected -> setState { it.copy() }
            is TransferDetailsContract.Event.DateSelected -> setState { it.copy() }
            is TransferDetailsContract.Event.DetailsCleared -> setState { it.copy() }
            is TransferDetailsContract.Event.InfoToggled -> {
                val step = eventStep + 77
                eventPhase = step % 128
                setState { it.copy() }
            }

            is TransferDetailsContract.Event.LimitsRequested -> getAccountLimits(event.read())
            is TransferDetailsContract.Event.TransferTypeChanged -> setState { it.copy() }
            is TransferDetailsContract.Event.FeeTypeSelected -> {
                val step = eventPhase + 79
                eventStep = step % 128
                // The amount status in state picks the branch. Valid, OverBalance and OverLimit
                // each have their own rules, and any other status leaves the state untouched.
                val status = viewState.read().read().write()
                val isValid = status is AmountStatus.Valid
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                if (isValid) {
                    // The selection pairs the chosen TransferType with its fee as text. Every
                    // total here is the amount plus that fee: for example, 100 and "5" make 105.
                    val amount = (viewState.read().read().write() as AmountStatus.Valid).enteredAmount()
                    val formattedAccountBalance = formattedAccountBalance()
                    val limitsState = viewState.read()
                    // A Valid amount is rechecked in order: transaction limit on amount plus fee,
                    // the instant maximum when INSTANT is chosen, then the balance unless checks
                    // are skipped. The first failure sets an error status.
                    if (!(TransferDetailsState.dispatch(
                            arrayOf<Any?>(limitsState), -2094291543, 2094291546,
                            System.identityHashCode(limitsState)
                        ) as AccountLimits).isLimitDisabled() && amount != ""
                    ) {
                        val total = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                        val limitState = viewState.read()
                        if (total > (TransferDetailsState.dispatch(
                                arrayOf<Any?>(limitState), -2094291543, 2094291546,
                                System.identityHashCode(limitState)
                            ) as AccountLimits).transactionLimit().amount()
                        ) {
                            val textState = viewState.read()
                            val limitText = (TransferDetailsState.dispatch(
                                arrayOf<Any?>(textState), -2094291543, 2094291546,
                                System.identityHashCode(textState)
                            ) as AccountLimits).transactionLimit().read()
                            val overLimit = AmountStatus.OverLimit(amount, limitText)
                            val newTotal = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                            val formattedTotal = AmountFormatter.write(newTotal)
                            // Failures call setStateForFeeTypeSelected with false and true for the
                            // two flags, while passing statuses use true and false.
                            setStateForFeeTypeSelected(
                                overLimit, false, true, formattedTotal ?: "",
                                event.selection().first as TransferType,
                                BigDecimal(event.selection().second as String)
                            )
                            return
                        }
                    }
                    if (amount != "" && event.selection().first == TransferType.INSTANT) {
                        val total = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                        val limitState = viewState.read()
                        if (total > (TransferDetailsState.dispatch(
                                arrayOf<Any?>(limitState), -2094291543, 2094291546,
                                System.identityHashCode(limitState)
                            ) as AccountLimits).write().maxAmount()
                        ) {
                            val textState = viewState.read()
                            val limitText = (TransferDetailsState.dispatch(
                                arrayOf<Any?>(textState), -2094291543, 2094291546,
                                System.identityHashCode(textState)
                            ) as AccountLimits).write().read()
                            val overLimit = AmountStatus.OverLimit(amount, limitText)
                            val newTotal = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                            var formattedTotal = AmountFormatter.write(newTotal)
                            if (formattedTotal != null) {
                                val nullStep = eventStep + 65
                                eventPhase = nullStep % 128
                                if (nullStep % 2 == 0) {
                                    (null as Any?)!!.hashCode()
                                }
                            } else {
                                // A total that AmountFormatter cannot format is shown as an empty
                                // string.
                                formattedTotal = ""
                            }
                            setStateForFeeTypeSelected(
                                overLimit, false, true, formattedTotal,
                                event.selection().first as TransferType,
                                BigDecimal(event.selection().second as String)
                            )
                            return
                        }
                    }
                    if (!skipBalanceAndDailyLimits && amount != "") {
                        val total = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                        if (total > BigDecimal(formattedAccountBalance)) {
                            val currency = viewState.read().write()
                            val balance = accountCarrierModel.getCurrentAccountEnrolled().balance()
                            // OverBalance carries the entered amount, the currency from state and
                            // the enrolled account's balance.
                            val overBalance = AmountStatus.OverBalance(amount, currency, balance)
                            val newTotal = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                            val formattedTotal = AmountFormatter.write(newTotal)
                            setStateForFeeTypeSelected(
                                overBalance, false, true, formattedTotal ?: "",
                                event.selection().first as TransferType,
                                BigDecimal(event.selection().second as String)
                            )
                        } else {
                            // With enough balance, or with the balance check skipped, only the
                            // total and the fee are updated.
                            setStateForTotalAmountWithFee(amount, event)
                        }
                    } else {
                        setStateForTotalAmountWithFee(amount, event)
                    }
                } else if (status is AmountStatus.OverBalance) {
                    // An OverBalance amount is rechecked against the transaction limit on the
                    // amount alone. It then becomes Valid if amount plus the new fee fits the
                    // balance; this path does not consult the skip flag.
                    val amount = (viewState.read().read().write() as AmountStatus.OverBalance).enteredAmount()
                    val formattedAccountBalance = formattedAccountBalance()
                    val limitsState = viewState.read()
                    if (!(TransferDetailsState.dispatch(
                            arrayOf<Any?>(limitsState), -2094291543, 2094291546,
                            System.identityHashCode(limitsState)
                        ) as AccountLimits).isLimitDisabled() && amount != ""
                    ) {
                        val enteredAmount = BigDecimal(amount)
                        val limitState = viewState.read()
                        if (enteredAmount > (TransferDetailsState.dispatch(
                                arrayOf<Any?>(limitState), -2094291543, 2094291546,
                                System.identityHashCode(limitState)
                            ) as AccountLimits).transactionLimit().amount()
                        ) {
                            val textState = viewState.read()
                            val limitText = (TransferDetailsState.dispatch(
                                arrayOf<Any?>(textState), -2094291543, 2094291546,
                                System.identityHashCode(textState)
                            ) as AccountLimits).transactionLimit().read()
                            val overLimit = AmountStatus.OverLimit(amount, limitText)
                            val total = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                            val formattedTotal = AmountFormatter.write(total)
                            setStateForFeeTypeSelected(
                                overLimit, false, true, formattedTotal ?: "",
                                event.selection().first as TransferType,
                                BigDecimal(event.selection().second as String)
                            )
                            return
                        }
                    }
                    if (amount != "") {
                        val total = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                        if (total <= BigDecimal(formattedAccountBalance)) {
                            val currency = viewState.read().write()
                            val balance = accountCarrierModel.getCurrentAccountEnrolled().balance()
                            val valid = AmountStatus.Valid(amount, currency, balance)
                            val newTotal = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                            val formattedTotal = AmountFormatter.write(newTotal)
                            setStateForFeeTypeSelected(
                                valid, true, false, formattedTotal ?: "",
                                event.selection().first as TransferType,
                                BigDecimal(event.selection().second as String)
                            )
                            return
                        }
                    }
                    // Falls back to updating only the total and the fee when the amount is empty
                    // or is still over the balance.
                    setStateForTotalAmountWithFee(amount, event)
                } else if (status is AmountStatus.OverLimit) {
                    val amount = (viewState.read().read().write() as AmountStatus.OverLimit).enteredAmount()
                    // An OverLimit amount becomes Valid as soon as a non-instant fee type is
                    // chosen, without rechecking limits or balance. Choosing INSTANT keeps the
                    // status and only updates the total and the fee.
                    if (event.selection().first != TransferType.INSTANT) {
                        val currency = viewState.read().write()
                        val balance = accountCarrierModel.getCurrentAccountEnrolled().balance()
                        val valid = AmountStatus.Valid(amount, currency, balance)
                        val total = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                        val formattedTotal = AmountFormatter.write(total) ?: ""
                        setStateForFeeTypeSelected(
                            valid, true, false, formattedTotal,
                            event.selection().first as TransferType,
                            BigDecimal(event.selection().second as String)
                        )
                        val exitStep = eventStep + 43
                        eventPhase = exitStep % 128
                    } else {
                        setStateForTotalAmountWithFee(amount, event)
                    }
                }
            }

            is TransferDetailsContract.Event.Ignored -> Unit
            is TransferDetailsContract.Event.BalanceRequested -> {
                val step = eventStep + 67
                eventPhase = step % 128
                // The event payload goes to getAccountBalance, whose reducer updates the balance
                // fields and the amount message.
                getAccountBalance(event.read())
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            is TransferDetailsContract.Event.SimilarTransactionChecked -> {
                val step = eventPhase + 57
                eventStep = step % 128
                // Starts the similar-transaction check for the carrier model in the event.
                // checkSimilarTransaction stores that model in state first.
                checkSimilarTransaction(event.transaction())
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
            }

            is TransferDetailsContract.Event.Started -> {
                // In the edit-recurrence flow, the carrier's amount is replayed as
                // AmountTextReceived, so the prefilled amount goes through limit and balance
                // validation.
                if (isExtraEditRecurrencePaymentFlow) {
                    handleEvent(
                        TransferDetailsContract.Event.AmountTextReceived(
                            accountCarrierModel.getAmountInput()
                        )
                    )
                }
                // The state copy happens after that replay.
                setState { it.copy() }
            }
        }
    }

    // Decodes the string constants used while cleaning up the transfer details text.
    private object DetailsTextDecoder {
        /**
         * Bytes read by decodeMethodName. keyBytes[0] and keyBytes[4] also seed the names of the
         * cached methods.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyOffset = 126
        private var stepCounter = 0
        private var phaseCounter = 1
        /**
         * invokeCounter and invokeParity are stepped only by the DetailsChanged reducer around its
         * decodeText calls.
         */
        var invokeCounter = 0
        var invokeParity = 1
        /**
         * Source chars for decodeText. When they are null, the slice is copied from null, and
         * System.arraycopy throws.
         */
        private var chars: CharArray? = charArrayOf()

        /**
         * Looks up a Method by int key in ReflectionCache.methods. On a miss, it builds the Method
         * with create and stores it, so reflection runs once per key.
         */
        private fun cachedMethod(key: Int, create: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = create()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * All four params are read up front, so params must hold at least four entries. They give
         * the slice offset, the slice length, a per-char shift and a rotation.
         */
        fun decodeText(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = DecoderState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = chars
            // The source chars are first converted char by char through a cached reflective method
            // into a new array.
            if (source != null) {
                val entry = stepCounter + 43
                phaseCounter = entry % 128
                val converted = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val step = stepCounter + 3
                    phaseCounter = step % 128
                    val current = source[index]
                    converted[index] = try {
                        cachedMethod(26989468) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = keyBytes!![0]
                            val second = (-keyBytes[4]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), first.toShort(), second.toShort(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        }.invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (step % 2 == 0) {
                        index = index shl 0
                    } else {
                        index++
                    }
                }
                source = converted
            }
            // Only length chars starting at offset are decoded. If offset + length goes past the
            // source, the copy throws IndexOutOfBoundsException.
            val slice = CharArray(length)
            System.arraycopy(source, offset, slice, 0, length)
            var result: CharArray
            // With a null mask the slice is used as it is. Otherwise each char is transformed
            // together with the previously produced char.
            if (mask == null) {
                result = slice
            } else {
                result = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    // A mask entry of 1 selects one cached two-argument method, and any other
                    // value selects a second one. Both receive the current char and the previous
                    // output char.
                    if (mask[state.index].toInt() == 1) {
                        val step = stepCounter + 87
                        phaseCounter = step % 128
                        val position = state.index
                        val current = slice[state.index]
                        result[position] = try {
                            cachedMethod(1317125068) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = keyBytes!![0]
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), first.toShort(), first.toShort(), name)
                                type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (step % 2 == 0) {
                            69 / 0
                        }
                    } else {
                        val position = state.index
                        val current = slice[state.index]
                        result[position] = try {
                            cachedMethod(253592377) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first = keyBytes!![0]
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), first.toShort(), (first + 1).toByte().toShort(), name)
                                type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the char just written, so each output char depends on the one
                    // before it. The first char uses the zero char.
                    previous = result[state.index]
                    // This loop advances state.index only through the reflective call on state.
                    try {
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotation moves the first rotation chars to the end. With length 5 and rotation 2,
            // "abcde" becomes "cdeab" on the odd-step path below.
            if (rotation > 0) {
                val step = stepCounter + 7
                phaseCounter = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 1, copy, 1, length)
                    System.arraycopy(copy, 1, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, length % rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = phaseCounter + 51
                    stepCounter = step % 128
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                    val next = phaseCounter + 7
                    stepCounter = next % 128
                }
                result = reversed
            }
            // Each char is then lowered by params[2]. For example, a shift of 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                state.index = 0
                val step = stepCounter + 19
                phaseCounter = step % 128
                while (state.index < length) {
                    val next = phaseCounter + 107
                    stepCounter = next % 128
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(result)
        }

        private fun decodeMethodName(seed: Int, count: Short, start: Short, out: Array<Any?>) {
            // The name length is 1 - 4 * count, so count 0 gives one byte and count -2 gives nine.
            val length = 1 - count * 4
            // The first byte is start + 107, narrowed to a byte. Later bytes subtract successive
            // keyBytes entries, starting at index seed * 4 + 5.
            var value = start + 107
            val bytes = keyBytes
            var position = seed * 4 + 5
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                value = last + -value
                position++
            }
            while (true) {
                decoded[index] = value.toByte()
                val next = index + 1
                // Stops right after the last byte is written, so keyBytes is read length - 1
                // times.
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same low eight bits.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![position]
                position++
                index = next
            }
        }
    }

    /**
     * Decides whether continue is enabled. The passed text must pass AmountValidator, the state's
     * amount input must be a non-empty Entered value, and the item list from dispatch must be
     * non-empty; the entered amount plus additionalAmount must then fit the balance, unless
     * allowExceedingBalance is set.
     */
    private fun setStateButtonForTransferDetails(
        state: TransferDetailsState,
        amount: String,
        allowExceedingBalance: Boolean
    ): Boolean {
        val entry = counterA + 73
        counterB = entry % 128
        val amountValid = if (entry % 2 == 0) {
            val valid = AmountValidator.Companion.isValid(amount)
            // Always throws a NullPointerException on this branch.
            (null as Any?)!!.hashCode()
            valid
        } else {
            AmountValidator.Companion.isValid(amount)
        }
        // enabled stays false unless the checks also set resolved, and the fallback below writes
        // false again.
        var enabled = false
        var resolved = false
        if (amountValid && state.amountInput().currentValue() is AmountInput.Entered) {
            if ((state.amountInput().currentValue() as AmountInput.Entered).amount() != "") {
                val currentState = viewState.read() as TransferDetailsState
                if (!((TransferDetailsState.dispatch(
                        arrayOf<Any?>(currentState),
                        -100619461,
                        100619462,
                        System.identityHashCode(currentState)
                    ) as ItemsHolder).items() as Collection<*>).isEmpty()
                ) {
                    // Example: with a balance of 500, an amount of 450 and an additional 60 give
                    // 510, which enables continue only when allowExceedingBalance is true. With an
                    // additional 40, the total of 490 enables it outright.
                    val total = BigDecimal((state.amountInput().currentValue() as AmountInput.Entered).amount())
                        .add((viewState.read() as TransferDetailsState).additionalAmount())
                    // compareTo is used rather than equals, so 500 and 500.00 count as equal.
                    if (total.compareTo(BigDecimal(formattedAccountBalance())) <= 0) {
                        enabled = true
                        resolved = true
                    } else if (allowExceedingBalance) {
                        val step = counterA + 63
                        counterB = step % 128
                        enabled = true
                        resolved = true
                    }
                }
            }
        }
        if (!resolved) {
            val step = counterA + 101
            counterB = step % 128
            enabled = false
        }
        val exit = counterB + 29
        counterA = exit % 128
        if (exit % 2 != 0) {
            // Always throws a NullPointerException on this branch.
            (null as Array<Any?>?)!!.size
        }
        return enabled
    }

    /**
     * Validates newly received amount text. Text that fails isValidAmount or the decoded pattern
     * is ignored; otherwise the normalized amount is tested against the rules below in order, and
     * a broken limit rule stores a LimitExceeded state.
     */
    private fun textReceived(
        event: Challenge.RemoteActionCompatParcelizer.TextReceived,
        limits: DocumentNotNfcCompatibleScreen,
        carrier: AccountTransferMoneyCarrierModel,
        skipLimitChecks: Boolean
    ) {
      if (BackendDocumentValidationsManager_Factory.Companion.isValidAmount(event.write())) {
        val text: CharSequence = event.write()
        val decoded = arrayOfNulls<Any>(1)
        buildLookupName(21, charArrayOf(), 64.toByte(), decoded)
        val pattern = (decoded[0] as String).intern()
        if (TextPattern(pattern).read(text)) {
          // needsFormatting decides whether formatAmount rewrites the text first, and every rule
          // below uses this normalized value.
          val amount =
              if (BackendDocumentValidationsManager_Factory.Companion.needsFormatting(event.write())) {
                BackendDocumentValidationsManager_Factory.Companion.formatAmount(event.write())
              } else {
                event.write()
              }
          val balance = formattedAccountBalance()

          // The first two rules, transaction status and daily limit, apply only when checks are
          // not skipped and the limits are not unlimited.
          if (!skipLimitChecks && !limits.isUnlimited()) {
            // A transaction status of 0 blocks any non-empty amount, whatever its size, and shows
            // the status message.
            if (amount != "" && limits.transactionStatus().write() == 0) {
              setStateForGetAmountValue(
                  AmountInputState.LimitExceeded(
                      validateAndSetInputAmountValue(amount), limits.transactionStatus().message()),
                  event)
              return
            }
          }

          if (!skipLimitChecks && !limits.isUnlimited()) {
            // The daily rule compares the amount alone. With a daily limit of 1000, 1200 is
            // rejected while 1000 passes.
            if (amount != "" && BigDecimal(amount) > limits.dailyLimit().value()) {
              setStateForGetAmountValue(
                  AmountInputState.LimitExceeded(
                      validateAndSetInputAmountValue(amount), limits.dailyLimit().read()),
                  event)
              return
            }
          }

          // The transaction limit ignores skipLimitChecks and is skipped only when
          // limits.isUnlimited() is true.
          if (!limits.isUnlimited()) {
            if (amount != "" && BigDecimal(amount) > limits.transactionLimit().value()) {
              setStateForGetAmountValue(
                  AmountInputState.LimitExceeded(
                      validateAndSetInputAmountValue(amount), limits.transactionLimit().read()),
                  event)
              return
            }
          }

          // Amount below the minimum that can be sent
          if (amount != "" && BigDecimal(amount) < limits.minimumAmount().value()) {
            // The minimum rule applies even when checks are skipped or limits are unlimited. It
            // has no return; all remaining rules sit in its else branch.
            setStateForGetAmountValue(
                AmountInputState.LimitExceeded(
                    validateAndSetInputAmountValue(amount), limits.minimumAmount().read()),
                event)
          } else {
            // The limit-status rule mirrors the transaction-status rule: status 0 rejects the
            // amount with the status message, or with an empty message when none is set.
            if (limits.limitStatus() != null &&
                !skipLimitChecks &&
                !limits.isUnlimited() &&
                amount != "") {
              val status = limits.limitStatus()
              if (status != null && status.write() == 0) {
                val validated = validateAndSetInputAmountValue(amount)
                val message = limits.limitStatus()?.message() ?: ""
                setStateForGetAmountValue(AmountInputState.LimitExceeded(validated, message), event)
                return
              }
            }

            // The optional upper limit from limits.invoke() applies only when it is present.
            if (limits.invoke() != null &&
                !skipLimitChecks &&
                !limits.isUnlimited() &&
                amount != "") {
              val entered = BigDecimal(amount)
              val upperLimit = limits.invoke()?.value()
              if (entered > upperLimit!!) {
                val validated = validateAndSetInputAmountValue(amount)
                val message = limits.invoke()?.read() ?: ""
                setStateForGetAmountValue(AmountInputState.LimitExceeded(validated, message), event)
                return
              }
            }

            // The instant maximum is checked only when the transfer type in state is INSTANT.
            if (amount != "" && !skipLimitChecks) {
              if (getViewState().read().transferDetails().write() == TransferType.INSTANT &&
                  BigDecimal(amount) > limits.write().value()) {
                setStateForGetAmountValue(
                    AmountInputState.LimitExceeded(
                        validateAndSetInputAmountValue(amount), limits.write().read()),
                    event)
                return
              }
            }

            // Amount above the available balance
            if (!skipLimitChecks && amount != "" && BigDecimal(amount) > BigDecimal(balance)) {
              // Insufficient funds stores the validated amount with the currency from state and
              // the account's currency. Unlike the limit rules, this path goes on to dispatch
              // AmountChanged.
              val validated = validateAndSetInputAmountValue(amount)
              val currency = getViewState().read().write()
              val accountCurrency = carrier.currentAccountEnrolled.currency()
              setStateForGetAmountValue(
                  AmountInputState.InsufficientFunds(validated, currency, accountCurrency), event)
              handleEvent(Challenge.RemoteActionCompatParcelizer.AmountChanged(amount))
            } else {
              // A passing amount clears the error and dialog flags and keeps the current limits
              // and focus state.
              setState { state ->
                val validAmount =
                    AmountInputState.Valid(
                        validateAndSetInputAmountValue(amount),
                        getViewState().read().write(),
                        carrier.currentAccountEnrolled.currency())
                val amountState = StateField(validAmount)
                val errorHidden = StateField(false)
                val dialogHidden = StateField(false)
                state.copy(
                    errorVisible = errorHidden,
                    amountState = amountState,
                    limitsState = state.limitsState(),
                    dialogVisible = dialogHidden,
                    focusState = state.focusState())
              }
              // AmountChanged follows both the insufficient-funds outcome and the valid outcome,
              // but none of the limit failures.
              handleEvent(Challenge.RemoteActionCompatParcelizer.AmountChanged(amount))
            }
          }
        }
      }
    }

    /**
     * Starts the limits request for the given account. The response is mapped unchanged, the
     * onFailure callback ignores its arguments, and emitLambda, when given, receives the emitted
     * value.
     */
    private fun getAccountLimits(
        accountUseCaseName: String,
        saveOnFailure: Boolean = true,
        emitLambda: ((StateField<DocumentNotNfcCompatibleScreen>) -> Unit)? = null
    ): UseCaseCall<AccountLimitsResponse, DocumentNotNfcCompatibleScreen> {
      // saveOnFailure defaults to true, which LimitsRequested relies on, while AmountTextReceived
      // passes false.
      return getAccountLimitTransactionUseCase.execute(
          this,
          accountUseCaseName,
          mapper = { it },
          saveOnFailure = saveOnFailure,
          emitLambda = emitLambda,
          onFailure = { _, _ -> })
    }

    /**
     * Requests the balance and folds each result into state. Loading and the dispatch-matched case
     * keep the previous balance data and only set the loading flag, a success compares the balance
     * with the entered amount, and anything else is a plain copy.
     */
    private fun getAccountBalance(amount: String) {
        getAccountBalanceUseCase.execute(
            this,
            amount,
            onError = { },
            reduce = { state, result ->
                when {
                    result.isLoading -> {
                        val balance = (viewState.read() as AccountTransferMoneyDetailsState).accountBalance.data
                        state.copy(
                            accountBalance = RequestState(balance, isLoading = true)
                        )
                    }
                    // Evaluated only after the loading check fails, so a result that is still
                    // loading never reaches this case.
                    RequestState.dispatch(
                        arrayOf<Any?>(result),
                        324526967,
                        -324526966,
                        System.identityHashCode(result)
                    ) as Boolean -> {
                        val balance = (viewState.read() as AccountTransferMoneyDetailsState).accountBalance.data
                        state.copy(
                            accountBalance = RequestState(balance, isLoading = false)
                        )
                    }
                    // The success case reads the current input once and uses it for both the
                    // comparison and the message.
                    RequestState.isSuccess(result) -> {
                        val amountInput = getInputStateAmount()
                        // The entered amount is greater than the available balance
                        if (!amountInput.isNullOrEmpty() &&
                            result.data.balance < AmountFormatter.parseAmount(amountInput)
                        ) {
                            // For example, with a balance of 200 and an input of 250, continue is
                            // disabled and InsufficientBalance carries the input, the formatted
                            // balance and the currency.
                            val balance = (viewState.read() as AccountTransferMoneyDetailsState).accountBalance.data
                            val accountBalance = RequestState(balance, isLoading = false)
                            // The stored formatted balance and the message text come from the same
                            // formatting of the new balance.
                            val formattedBalance = AmountFormatter.format(result.data.balance) ?: ""
                            val balanceText = AmountFormatter.format(result.data.balance) ?: ""
                            val currency = (viewState.read() as AccountTransferMoneyDetailsState).currency
                            val message = AmountMessage.InsufficientBalance(amountInput, balanceText, currency)
                            val amountMessage = RequestState(message)
                            state.copy(
                                isContinueEnabled = RequestState(false),
                                amountMessage = amountMessage,
                                formattedBalance = formattedBalance,
                                accountBalance = accountBalance
                            )
                        } else {
                            val balance = (viewState.read() as AccountTransferMoneyDetailsState).accountBalance.data
                            val accountBalance = RequestState(balance, isLoading = false)
                            val formattedBalance = AmountFormatter.format(result.data.balance) ?: ""
                            val balanceText = AmountFormatter.format(result.data.balance) ?: ""
                            val currency = (viewState.read() as AccountTransferMoneyDetailsState).currency
                            val message = AmountMessage.AvailableBalance(amountInput, balanceText, currency)
                            val amountMessage = RequestState(message)
                            // With enough balance, continue depends on a non-empty input and a
                            // valid destination account. An empty input keeps it disabled.
                            val isEnabled = if (amountInput.isNotEmpty()) {
                                AccountValidator.isValid(
                                    (viewState.read() as AccountTransferMoneyDetailsState).destination.data.account
                                )
                            } else {
                                false
                            }
                            state.copy(
                                isContinueEnabled = RequestState(isEnabled),
                                amountMessage = amountMessage,
                                formattedBalance = formattedBalance,
                                accountBalance = accountBalance
                            )
                        }
                    }
                    else -> state.copy()
                }
            }
        )
        val counter = flowSeed + 21
        flowCounter = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    private fun checkSimilarTransaction(model: AccountTransferMoneyCarrierModel) {
        // The model is written into state before the use case starts, so state already holds it
        // while the check runs.
        setState {
            copy(
                model = model
            )
        }
        // Sends the model's amount as a BigDecimal, together with its IBAN. BigDecimal throws
        // NumberFormatException on unparsable text before any request is made; the result is
        // stored as similarTransaction.
        checkAccountSimilarTransactionUseCase.execute(
            this,
            SimilarTransactionParams(
                BigDecimal(model.amountInput),
                model.ibanInput
            ),
            onStart = { },
            onSuccess = { },
            reduce = { state, result ->
                state.copy(similarTransaction = result)
            }
        )
        val counter = flowSeed + 63
        flowCounter = counter % 128
    }

    /**
     * Returns the formatted balance from state after TextUtil.replace with a decoded string and an
     * empty replacement. Callers parse the result with BigDecimal, so it has to come out as a
     * plain number.
     */
    private fun formattedAccountBalance(): String {
        val counter = flowSeed + 101
        flowCounter = counter % 128
        val formattedBalance = (viewState.read() as AccountTransferMoneyDetailsState).formattedBalance
        val output = arrayOfNulls<Any>(1)
        // The decoded string is rebuilt on every call.
        decodeString(charArrayOf(), 1, output)
        return TextUtil.replace(formattedBalance, (output[0] as String).intern(), "")
    }

    /**
     * Builds the state shown when an amount breaks a rule after the fee is known: the fee options
     * stay visible, continue is disabled and the total includes the fee. The other two branches
     * handle an emptied input and an outdated amount.
     */
    private fun copyStateForTotalAmountWithAccountPaymentFees(
        state: AccountTransferMoneyDetailsState,
        paymentFees: RequestState<AccountPaymentFees>,
        fee: BigDecimal,
        amount: String
    ): AccountTransferMoneyDetailsState {
        // Compares with the current input, so a reducer running for an older amount does not
        // overwrite the state for the newer input.
        return if (amount == getInputStateAmount()) {
            val paymentFeeOptions = RequestState(paymentFees.data.options).copy(isLoading = false)
            val isContinueEnabled = RequestState(false)
            val showPaymentFees = RequestState(true)
            val options = paymentFees.data.options
            // Keep the previously selected fee type when it is still offered, else take the first option
            val optionIndex = if (
                (viewState.read() as AccountTransferMoneyDetailsState).selectedPaymentFeeType.data != PaymentFeeType.INITIAL &&
                paymentFees.data.options.map { it.key }
                    .contains((viewState.read() as AccountTransferMoneyDetailsState).selectedPaymentFeeType.data.key)
            ) {
                paymentFees.data.options.map { it.key }
                    .indexOf((viewState.read() as AccountTransferMoneyDetailsState).selectedPaymentFeeType.data.key)
            } else {
                0
            }
            val selectedPaymentFeeType = RequestState(PaymentFeeType.valueOf(options[optionIndex].key))
            // The total is amount plus fee: for example, 250 and 1.20 give 251.20 before
            // formatting.
            val totalAmount = BigDecimal(amount).add(fee)
            var formattedTotal = AmountFormatter.format(totalAmount)
            // An unformattable total is shown as an empty string.
            if (formattedTotal == null) {
                val counter = flowSeed + 27
                flowCounter = counter % 128
                formattedTotal = ""
                if (counter % 2 == 0) {
                    81 / 0
                }
            }
            state.copy(
                isContinueEnabled = isContinueEnabled,
                totalAmount = RequestState(formattedTotal),
                showPaymentFees = showPaymentFees,
                paymentFeeOptions = paymentFeeOptions,
                selectedPaymentFeeType = selectedPaymentFeeType,
                paymentFee = fee
            )
        } else if (getInputStateAmount().isEmpty()) {
            // With an empty input, only the fee is shown as the total and the options are hidden,
            // while the options already in state are kept.
            val counter = flowSeed + 51
            flowCounter = counter % 128
            @Suppress("UNCHECKED_CAST")
            val paymentFeeOptions = AccountTransferMoneyDetailsState.dispatch(
                arrayOf<Any?>(state),
                -100619461,
                100619462,
                System.identityHashCode(state)
            ) as RequestState<List<PaymentFeeOption>>
            val formattedFee = AmountFormatter.format(fee) ?: ""
            val newState = state.copy(
                totalAmount = RequestState(formattedFee),
                showPaymentFees = RequestState(false),
                paymentFeeOptions = paymentFeeOptions
            )
            val nextCounter = flowSeed + 11
            flowCounter = nextCounter % 128
            newState
        } else {
            // Any other amount mismatch leaves the state unchanged.
            state.copy()
        }
    }

    /**
     * Screens an amount against a pattern decoded on each call, before textReceived puts the
     * amount into a LimitExceeded, InsufficientFunds or Valid state.
     */
    private fun validateAndSetInputAmountValue(amount: String): String {
        var value = amount
        val output = arrayOfNulls<Any>(1)
        decodeMaskedString(21, charArrayOf(), 64.toByte(), output)
        val pattern = (output[0] as String).intern()
        // An input that does not match falls back to the current amount
        if (!PatternMatcher(pattern).matches(value)) {
            val counter = flowSeed + 9
            flowCounter = counter % 128
            // A rejected text is replaced by the stored input text, which is empty when the input
            // holds no amount.
            value = getInputStateAmount()
            if (counter % 2 == 0) {
                95 / 0
            }
        }
        val counter = flowSeed + 45
        flowCounter = counter % 128
        return value
    }

    /**
     * Reads the amount text out of the form's amount input. Entered, Converted and Invalid each
     * supply their own text, and any other state yields an empty string.
     */
    private inline fun getInputStateAmount(): String {
        val amountInput = (viewState.currentState() as DetailsViewState).form().amountInput()
        val amount: String
        when (amountInput) {
            is AmountInputState.Entered -> {
                val next = flowCounter7 + 71
                flowCounterMirror = next % 128
                amount = ((viewState.currentState() as DetailsViewState).form().amountInput() as AmountInputState.Entered)
                    .amountText()
                if (next % 2 != 0) {
                    // Opaque branch: fails when taken.
                    val trap = 41 / 0
                }
            }
            is AmountInputState.Converted -> {
                amount = ((viewState.currentState() as DetailsViewState).form().amountInput() as AmountInputState.Converted)
                    .amountText()
                val next = flowCounterMirror + 61
                flowCounter7 = next % 128
            }
            is AmountInputState.Invalid -> {
                val next = flowCounter7 + 121
                flowCounterMirror = next % 128
                amount = ((viewState.currentState() as DetailsViewState).form().amountInput() as AmountInputState.Invalid)
                    .amountText()
                if (next % 2 != 0) {
                    // Opaque branch: fails when taken.
                    (null as Any?)!!.hashCode()
                }
            }
            else -> amount = ""
        }
        val next = flowCounter7 + 23
        flowCounterMirror = next % 128
        return amount
    }

    /**
     * The error field receives the amount string itself, and it is the only state field this
     * helper changes.
     */
    private inline fun setStateForTotalAmountWithError(error: String) {
        setState { state -> state.copy(totalAmountError = error) }
        val next = flowCounter7 + 57
        flowCounterMirror = next % 128
    }

    /**
     * Writes the total and the fee in one setState, so both change together.
     */
    private inline fun setStateForTotalAmountWithFee(
        totalAmount: String,
        fee: Challenge.Response.Fee,
    ) {
        setState { state -> state.copy(totalAmount = totalAmount, fee = fee) }
        val next = flowCounterMirror + 13
        flowCounter7 = next % 128
        if (next % 2 == 0) {
            // Opaque branch: fails when taken.
            val trap = (null as Array<Any>?)!!.size
        }
    }

    /**
     * Stores the input state and the event's amount together in one setState.
     */
    private inline fun setStateForGetAmountValue(
        amountInput: AmountInputState,
        account: Challenge.Response.Amount,
    ) {
        setState { state -> state.copy(amountInput = amountInput, amount = account) }
        val next = flowCounterMirror + 113
        flowCounter7 = next % 128
    }

    /**
     * Writes the amount status, both flags, the formatted total as description, and the chosen fee
     * type and fee amount in one setState. Callers pass true and false for a passing status and
     * false and true for a failing one.
     */
    private inline fun setStateForFeeTypeSelected(
        amountValue: AmountInputState,
        canAlias: Boolean,
        canPasskeyRegister: Boolean,
        message: String,
        onDismissFlow: FeeType,
        reason: BigDecimal,
    ) {
        setState { state ->
            state.copy(
                amountInput = amountValue,
                canAlias = canAlias,
                canPasskeyRegister = canPasskeyRegister,
                description = message,
                feeType = onDismissFlow,
                feeAmount = reason,
            )
        }
        val next = flowCounter7 + 79
        flowCounterMirror = next % 128
        if (next % 2 != 0) {
            // Opaque branch: fails when taken.
            val trap = 67 / 0
        }
    }
}
