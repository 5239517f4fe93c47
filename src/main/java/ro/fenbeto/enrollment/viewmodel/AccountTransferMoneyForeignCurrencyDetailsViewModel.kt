/*
 * Drives a foreign-currency transfer details screen: it reads the beneficiary passed through
 * navigation, follows the source account's balance, requests payment charges when the amount
 * changes, and checks the amount and chosen fee type against account limits and the available
 * balance. UI events enter through handleEvent, which either updates the screen state with
 * setState or starts use cases whose results are reduced into that state. Many checks read the
 * committed state through viewState.value or getViewState().read() instead of the state handed to
 * a reducer, so their outcome depends on what earlier updates already stored. Constant strings and
 * input patterns are produced at runtime by companion routines that share mutable static keys and
 * counters.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import shared.AmountFormatter
import shared.AmountMessage
import shared.AmountParser
import common.CheckAccountSimilarTransactionUseCase
import shared.CheckForNetworkUseCase
import shared.ForeignCurrencyDetailsContract
import shared.ForeignCurrencyDetailsState
import common.GetAccountBalanceUseCase
import common.GetAccountLimitTransactionUseCase
import shared.GetCurrencyPaymentChargesUseCase
import shared.InjectConstructor
import shared.ParcelableUtils
import shared.ResourceState
import shared.ViewState
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import java.lang.reflect.Method
import decoder.ChunkCursor
import decoder.ChunkCursorWithLength
import decoder.ReflectionLookup
import java.math.BigDecimal
import shared.AccountLimits
import shared.AmountFormatting
import shared.AmountStatus
import shared.DetailsTextValidator
import shared.FeeType
import shared.FieldState
import shared.PaymentCharges
import shared.PaymentChargesParams
import shared.PaymentChargesRequest
import shared.TransferDetailsContract
import shared.TransferLimit
import domain.AccountLimitModel
import domain.AccountLimitResponse
import domain.AmountInput
import domain.BaseUseCase
import domain.FeeCalculation
import domain.FeeTypeSelection
import domain.OptionList
import domain.SimilarTransactionParams
import domain.TransferDetailsState
import domain.UseCaseCall
import domain.AccountDetails
import domain.AmountInputUtils
import domain.AmountLimit
import domain.AmountValidation
import domain.ChargeType
import domain.ConversionDetails
import domain.ForeignCurrencyTransferState
import domain.PatternMatcher
import domain.TransactionLimits
import domain.TransferDetailsEvents
import o.AmountSource
import shared.StringSanitizer
import shared.TextMatcher
import common.AmountSummary
import common.EnrolledAccount
import common.InputField

/**
 * Receives five use cases through constructor injection. The limits use case feeds account limits,
 * the balance use case feeds the available amount, the charges use case computes fees for an
 * amount, checkForNetworkUseCase1 gates the transfer dialog behind ContinueClicked, and the
 * similar-transaction use case runs on its own event.
 */
class AccountTransferMoneyForeignCurrencyDetailsViewModel @InjectConstructor constructor(
    private val getAccountLimitTransactionUseCase: GetAccountLimitTransactionUseCase,
    private val getCurrencyPaymentChargesUseCase: GetCurrencyPaymentChargesUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase,
    private val checkAccountSimilarTransactionUseCase: CheckAccountSimilarTransactionUseCase
) : ComposeViewModel<ForeignCurrencyDetailsContract.Event, ForeignCurrencyDetailsState, ViewState>() {

    /**
     * Returns a default ForeignCurrencyDetailsState; the reducers in onCreate start from it until
     * the beneficiary data has been stored.
     */
    override fun setInitialState(): ForeignCurrencyDetailsState {
        return ForeignCurrencyDetailsState()
    }

    override fun onCreate() {
        super.onCreate()
        // A one-slot array acts as an out parameter: decodeString writes its result into slot 0,
        // and the caller casts and interns it. Every decode call in this class follows the same
        // convention.
        val navKey = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), navKey)
        // When navData holds no parcelable under the decoded key, the whole block is skipped. In
        // that case no beneficiary is stored, no account is selected and no balance is collected,
        // so later handlers see the default state.
        navData.getParcelable<Parcelable>((navKey[0] as String).intern())?.let { parcelable ->
            val beneficiaryInfo = ParcelableUtils.unwrap(parcelable) as AccountBeneficiaryInfoModel
            // The beneficiary is stored before the account event and the balance collection start,
            // so their handlers and reducers can read viewData from the committed state.
            setState { copy(viewData = beneficiaryInfo) }
            // The selection goes through handleEvent, not a direct call, so the same
            // AccountSelected handling that loads account limits runs here as it does for user
            // selections.
            ForeignCurrencyDetailsContract.Event.AccountSelected(beneficiaryInfo.currentAccountEnrolled.accountId).also{
                    action -> handleEvent(action)
            }

            // Reduces each balance result into the screen state.
            getAccountBalanceUseCase.collectState(
                this,
                accountId = beneficiaryInfo.currentAccountEnrolled.accountId,
                showLoading = { },
            ){ state, result ->
                when{
                    // While the balance is loading, the previous balance data is kept and only the
                    // loading flag is set. The screen can go on showing the last known amount.
                    result.isLoading -> {
                        // The old balance is read from viewState.value, not from the reducer's
                        // state argument, so it reflects the last committed state.
                        val balance = (viewState.value as ForeignCurrencyDetailsState).accountBalance.data

                        state.copy(accountBalance = ResourceState(balance, isLoading = true))
                    }
                    // This branch is taken when the dispatch call returns true for this result.
                    // The return value is cast to Boolean, so any other type throws
                    // ClassCastException. It is reached only when the result is not loading, and
                    // it clears the loading flag without replacing the data.
                    ResourceState.dispatch(arrayOf<Any>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean -> {
                        val balance = (viewState.value as ForeignCurrencyDetailsState).accountBalance.data

                        state.copy(accountBalance = ResourceState(balance, isLoading = false))
                    }
                    // On success the typed amount is compared with the freshly loaded available
                    // amount. For example, an available amount of 100 and an input of "150" take
                    // the insufficient-funds path and disable continue; an input of "80" takes the
                    // else path.
                    ResourceState.isSuccess(result) -> {
                        val amount = getInputStateAmount()
                        // A null or empty amount goes to the else path without being parsed, so
                        // the parser is never given empty text here.
                        if (!amount.isNullOrEmpty() && result.data.availableAmount < AmountParser.parse(amount)) {
                            val resetState = ResourceState(
                                (viewState.value as ForeignCurrencyDetailsState).accountBalance.data,
                                isLoading = false
                            )
                            // availableBalance and balanceText both hold the formatted available
                            // amount; a null from the formatter becomes an empty string.
                            val availableBalance = AmountFormatter.format(result.data.availableAmount) ?: ""
                            val balanceText = AmountFormatter.format(result.data.availableAmount) ?: ""
                            val currency = beneficiaryInfo.currentAccountEnrolled.currency
                            // The insufficient-funds message carries the typed amount, the
                            // formatted balance and the enrolled account's currency, which the
                            // screen needs to explain the error.
                            val amountMessage = ResourceState(AmountMessage.InsufficientFunds(amount, balanceText, currency))

                            // Continue is forced off. The stored balance data stays as it was
                            // before this result; only its loading flag is cleared.
                            state.copy(
                                continueButtonState = ResourceState(false),
                                amountMessage = amountMessage,
                                availableBalance = availableBalance,
                                accountBalance = resetState,
                            )
                        } else {
                            val resetState = ResourceState(
                                (viewState.value as ForeignCurrencyDetailsState).accountBalance.data,
                                isLoading = false
                            )
                            val availableBalance = AmountFormatter.format(result.data.availableAmount) ?: ""
                            val balanceText = AmountFormatter.format(result.data.availableAmount) ?: ""
                            val currency = beneficiaryInfo.currentAccountEnrolled.currency
                            val amountMessage = ResourceState(AmountMessage.AvailableFunds(amount, balanceText, currency))
                            // Continue is enabled only when an amount is typed and the committed
                            // transfer description is not the empty string. With amount "50" and
                            // description "rent" it is true; with amount "" it is false whatever
                            // the description is.
                            val isContinueEnabled = if (amount.isNotEmpty()) {
                                (viewState.value as ForeignCurrencyDetailsState).transferDetails.data.description != ""
                            } else {
                                false
                            }

                            state.copy(
                                continueButtonState = ResourceState(isContinueEnabled),
                                amountMessage = amountMessage,
                                availableBalance = availableBalance,
                                accountBalance = resetState,
                            )
                        }
                    }
                    else->{
                        // Any other result returns an unchanged copy, so the screen state stays as
                        // it was.
                        state.copy()
                    }
                }
            }

        }
    }

    /**
     * Holds the decoded constants and the routines and mutable static fields that produce them.
     * Every field is shared by all instances of the view model.
     */
    companion object{
        @JvmField
        val TRANSFER_BT_PAY: String
        @JvmField
        val IT: String
        @JvmField
        val BTRL: String
        @JvmField
        val AMOUNT_INPUT_REGEX: String

        // The constants are decoded when the class is loaded.
        init {
            // Runs before the four decodes below, all of which read companion fields during class
            // initialisation.
            initDecoder()
            val transferBtPay = arrayOfNulls<Any>(1)
            // Each constant is decoded into a one-slot array and interned, so equal constants
            // share one String instance.
            decodeString(null, 127, null, byteArrayOf(), transferBtPay)
            TRANSFER_BT_PAY = (transferBtPay[0] as String).intern()
            val itValue = arrayOfNulls<Any>(1)
            // This is the only constant here decoded from a non-empty index table. On the
            // flagWrite path the result has one char per table entry, two in this case.
            decodeString(null, 127, null, byteArrayOf(-127, -116), itValue)
            IT = (itValue[0] as String).intern()
            val btrl = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), btrl)
            BTRL = (btrl[0] as String).intern()
            val amountInputRegex = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), amountInputRegex)
            AMOUNT_INPUT_REGEX = (amountInputRegex[0] as String).intern()
        }

        /**
         * Source for the alphabet that decodeString builds. When it is null, the alphabet stays
         * null and any non-empty index array makes decodeString throw a NullPointerException.
         */
        private var cipherChars: CharArray? = null

        /**
         * Mixed into the left-half update of every round in decodeChars.
         */
        private var secondMaskChar: Char = '\u0000'

        /**
         * Passed to a reflected method whose Int result is the shift subtracted from each char
         * that decodeString produces.
         */
        private var offsetKey: Int = 0

        /**
         * Mixed into the right-half update of every round in decodeChars.
         */
        private var maskChar: Char = '\u0000'

        /**
         * When flagWrite is false, decodeString uses the char index array if this is true and the
         * int index array if it is false.
         */
        private var flagRead: Boolean = false

        /**
         * Last argument of the reflected round function when it computes the new left half.
         */
        private var secondRoundKey: Char = '\u0000'

        /**
         * Last argument of the reflected round function when it computes the new right half.
         */
        private var firstRoundKey: Char = '\u0000'

        /**
         * When true, decodeString uses the byte index array and returns before flagRead is
         * checked.
         */
        private var flagWrite: Boolean = false

        /**
         * Only its size is used: it feeds the name decode for the cursor-advancing method in
         * decodeString.
         */
        private val dataBytes: ByteArray = byteArrayOf()

        /**
         * Updated modulo 128 in the decoding loops; in decodeString its parity decides how the
         * alphabet loop advances its index.
         */
        private var flowCounter: Int = 0

        /**
         * Updated modulo 128 alongside flowCounter, each loop deriving one counter from the other.
         */
        private var flowSeed: Int = 0

        /**
         * Decrypts the chars pair by pair with sixteen rounds each; the round function is
         * resolved by reflection and cached. The first [length] decrypted chars go to out[0].
         */
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's write field indexes the first char of the current pair. It is advanced
            // by a reflected method at the end of each pair, not incremented here.
            val cursor = ChunkCursor()
            // The output has the same size as the input. The input length must be even, because an
            // odd length makes the read of the second char of the last pair go out of bounds.
            val decoded = CharArray(encoded.size)
            cursor.write = 0
            val block = CharArray(2)
            while (cursor.write < encoded.size) {
                block[0] = encoded[cursor.write]
                block[1] = encoded[cursor.write + 1]
                // The round sum starts at 58224 and drops by 40503 after each round in Int
                // arithmetic, for example 17721 after the first round and -22782 after the second.
                var sum = 58224
                val step = flowSeed + 109
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
                var round = 0
                // Each of the sixteen rounds first replaces the right half from the left half,
                // then replaces the left half from the new right half, so the order of the two
                // updates matters.
                while (round < 16) {
                    val right = block[1]
                    // The value combines the left char plus the sum with the left char shifted
                    // left by four plus a char derived from maskChar; all arithmetic is done on
                    // char codes as Int.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (maskChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val firstKey = firstRoundKey
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The reflected round method is looked up once and cached under a fixed
                        // key; later rounds and later calls reuse the cached Method.
                        var method = ReflectionLookup.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionLookup.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionLookup.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in an InvocationTargetException;
                        // rethrowing the cause lets callers see the original exception. When there
                        // is no cause, the exception itself is rethrown.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left half is recomputed, so the left
                    // half update reads the new right half.
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondMaskChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondKey = secondRoundKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionLookup.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionLookup.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionLookup.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Lowering the sum after both halves change gives each round a different
                    // constant.
                    sum -= 40503
                    round++
                    val nextStep = flowCounter + 119
                    flowSeed = nextStep % 128
                }
                // The pair is written back at the cursor position before the cursor moves, so the
                // pair and its output slot always line up.
                decoded[cursor.write] = block[0]
                decoded[cursor.write + 1] = block[1]
                // advances the cursor to the next pair
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionLookup.methodCache.get(-1313859182)
                    if (method == null) {
                        // On first use the class is loaded and the method name is decoded by
                        // decodeName, then the Method is cached under its own key.
                        val cls = ReflectionLookup.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 0x1d).toByte().toInt(), 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result; a length larger than the input size
            // throws. For example, two encoded chars with length 1 give a one-char string.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a string from indices read back to front into the converted cipher alphabet,
         * shifted by [offset] and by a value derived from [offsetKey]. Which index array is used
         * depends on [flagWrite] and [flagRead].
         */
        private fun decodeString(
            intIndices: IntArray,
            offset: Int,
            charIndices: CharArray,
            byteIndices: ByteArray,
            out: Array<Any?>
        ) {
            // The cursor carries both the current write index and the length of the chosen index
            // array.
            val cursor = ChunkCursorWithLength()
            // The field is read once, so the alphabet is built from a single snapshot even if
            // cipherChars is reassigned meanwhile.
            val source = cipherChars
            val alphabet: CharArray?
            if (source != null) {
                val size = source.size
                alphabet = CharArray(size)
                var index = 0
                while (index < size) {
                    // The parity of this step decides whether the index doubles or goes up by one
                    // on this pass.
                    val step = flowCounter + 67
                    flowSeed = step % 128
                    // Each alphabet char is converted by a reflected Int-to-char method that is
                    // looked up once and cached.
                    val converted = try {
                        val args = arrayOf<Any?>(source[index].code)
                        var method = ReflectionLookup.methodCache.get(678113782)
                        if (method == null) {
                            val cls = ReflectionLookup.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), same.toInt(), same.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionLookup.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    alphabet[index] = converted
                    if (step % 2 == 0) {
                        index = index shl 1
                    } else {
                        index++
                    }
                }
            } else {
                // With no cipher chars, the alphabet stays null, and any later alphabet!! read
                // throws a NullPointerException.
                alphabet = source
            }
            val key = offsetKey
            // The shift is computed once per call from offsetKey by a cached reflected method and
            // is then subtracted from every output char.
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionLookup.methodCache.get(1899903855)
                if (method == null) {
                    val cls = ReflectionLookup.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), one.toInt(), (one - 1).toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLookup.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagWrite) {
                val step = flowSeed + 47
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
                // The byte array is read from its end: output slot i takes the alphabet char at
                // the byte index (length - 1 - i) plus offset, minus the shift. With indices [a,
                // b], slot 0 comes from b + offset and slot 1 from a + offset.
                cursor.length = byteIndices.size
                val result = CharArray(cursor.length)
                cursor.write = 0
                while (cursor.write < cursor.length) {
                    result[cursor.write] =
                        (alphabet!![byteIndices[cursor.length - 1 - cursor.write] + offset].code - shift).toChar()
                    // advances the cursor
                    try {
                        // The cursor is passed twice as both arguments of the reflected method,
                        // which moves it forward; the loop relies on that call to end.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionLookup.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionLookup.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = dataBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // The decoded method name depends on the size of dataBytes, so a
                            // change to that array changes the method that is looked up.
                            decodeName(0.toShort(), size.toInt(), (size - 4).toByte().toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                // This early return means flagRead is not checked when flagWrite is set.
                return
            }
            val flag = flagRead
            // In the char path each index is the char's code minus offset, and in the int path
            // each index is the int minus offset. Both read the array back to front, like the byte
            // path.
            when (if (flag) 0 else 1) {
                0 -> {
                    cursor.length = charIndices.size
                    val result = CharArray(cursor.length)
                    cursor.write = 0
                    while (cursor.write < cursor.length) {
                        result[cursor.write] =
                            (alphabet!![charIndices[cursor.length - 1 - cursor.write].code - offset].code - shift).toChar()
                        // advances the cursor
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionLookup.methodCache.get(-1584789702)
                            if (method == null) {
                                val cls = ReflectionLookup.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = dataBytes.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0.toShort(), size.toInt(), (size - 4).toByte().toInt(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionLookup.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                }
                else -> {
                    cursor.length = intIndices.size
                    val result = CharArray(cursor.length)
                    cursor.write = 0
                    while (cursor.write < cursor.length) {
                        result[cursor.write] =
                            (alphabet!![intIndices[cursor.length - 1 - cursor.write] - offset].code - shift).toChar()
                        // The int path advances its cursor directly and only updates the counters,
                        // with no reflected call.
                        cursor.write++
                        val step = flowSeed + 85
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                        }
                    }
                    out[0] = String(result)
                }
            }
        }

        // Key material read by decodeString; assigned during static initialisation.
        private var decoderSeed: Char = '\u0000'

        /**
         * Key fields with default values; none of them is read or written by the methods shown
         * here.
         */
        private var decoderInvert: Boolean = false

        private var decoderStep: Char = '\u0000'

        private var decoderMask: Char = '\u0000'

        private var decoderSkip: Boolean = false

        private val decoderTable = byteArrayOf()

        private var decoderBase: Int = 0

        /**
         * Assigned, together with the key chars and flags below, by initDecodeTables.
         */
        private var decodeTable: CharArray? = null

        private var firstKeyChar = '\u0000'

        private var decodeSeed = 0

        private var thirdKeyChar = '\u0000'

        private var charTableEnabled = false

        private var secondKeyChar = '\u0000'

        private var fourthKeyChar = '\u0000'

        private var keyedDecodeEnabled = false

        /**
         * Byte source read by decodeFromBytes; each byte read is subtracted from the running
         * value.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        // control-flow counters
        internal var branchCounter = 0

        /**
         * Written by updateAmountStateIfNeeded from branchCounter; its parity feeds later step
         * values.
         */
        internal var branchParity = 0

        @JvmStatic
        internal fun initDecodeTables() {
            // Each call sets the table, seed, both flags and all four key chars to the same fixed
            // values, so calling it again resets them.
            decodeTable = charArrayOf()
            decodeSeed = -1975575498
            charTableEnabled = true
            keyedDecodeEnabled = true
            firstKeyChar = '\u7e27'
            secondKeyChar = '\u4a7f'
            thirdKeyChar = '\u1b97'
            fourthKeyChar = '\u5006'
        }

        private fun decodeFromBytes(startBase: Short, seed: Int, lengthBase: Int, out: Array<Any?>) {
            // The output length is 1 - 2 * lengthBase: lengthBase 0 gives one byte and -2 gives
            // five. A positive lengthBase gives a negative size and throws
            // NegativeArraySizeException.
            val length = 1 - lengthBase * 2
            // The read position starts at 2 * startBase + 4, so startBase 0 starts at index 4 of
            // the source.
            val start = startBase * 2 + 4
            val source = encodedBytes
            // The running value starts at 101 - seed; each output byte is the running value
            // truncated to a byte.
            var current = 101 - seed
            val result = ByteArray(length)
            var index: Int
            var position: Int
            // With a null source, the start position and running value are adjusted, but the loop
            // still reads source!!, so any length above one throws a NullPointerException.
            if (source == null) {
                index = 0
                position = start
                position++
                current = start + -current
            } else {
                index = 0
                position = start
            }
            while (true) {
                val next = index + 1
                // The current value is stored before the next source byte is read, so the first
                // output byte comes from the seed alone.
                result[index] = current.toByte()
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each byte becomes the
                    // char with code (byte and 0xff).
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = source!![position]
                index = next
                position++
                current += -b
            }
        }

        /**
         * The unchecked cast is erased at runtime, so any Throwable is thrown unchanged. The
         * declared RuntimeException return type lets a call site be written as a throw expression,
         * but the method never returns normally.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    override fun handleEvent(event: TransferDetailsContract.Event) {
        // The base handler runs before this one, for every event.
        super.handleEvent(event)
        when (event) {
            is TransferDetailsContract.Event.AmountChanged -> {
                // The amount is the raw event text. Only the empty string is excluded, so any
                // other non-numeric text makes BigDecimal throw NumberFormatException.
                val amount = event.amount
                // The balance is parsed once, before the request starts, and both the reducer and
                // the synchronous checks below compare against this value.
                val formattedAccountBalance = formattedAccountBalance()
                if (amount != "") {
                    // The total is marked as loading before the charges request; each reducer path
                    // that does not fail clears the flag again.
                    setState { copy(totalAmountLoading = FieldState(true)) }
                    val amountValue = BigDecimal(amount)
                    val beneficiaryAddress = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryAddress
                    // A null bank country, bank name or country becomes an empty string before it
                    // goes into the request.
                    val beneficiaryBankCountry = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryBankCountry ?: ""
                    val beneficiaryBankName = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryBankName ?: ""
                    val beneficiaryCountry = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryCountry ?: ""
                    val name = viewState.value.beneficiary.value.name
                    val beneficiaryBankBic = viewState.value.beneficiary.value.externalIbanBicValidation.beneficiaryBankBic
                    val currencyName = viewState.value.currency.value.name
                    val iban = viewState.value.beneficiary.value.iban
                    val routingNumber = viewState.value.beneficiary.value.externalIbanBicValidation.routingNumber
                    val accountNumber = viewState.value.beneficiary.value.currentAccountEnrolled.accountNumber
                    var paymentDetails: CharSequence = viewState.value.paymentDetails.value.text
                    // When no payment details are typed, a decoded default text is sent in their
                    // place.
                    if (paymentDetails.length == 0) {
                        val decodedDetails = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(), decodedDetails)
                        paymentDetails = (decodedDetails[0] as String).intern()
                    }
                    // The cast assumes the details are a String; any other CharSequence
                    // implementation throws ClassCastException.
                    val paymentDetailsText = paymentDetails as String
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), decoded)
                    val decodedValue = (decoded[0] as String).intern()
                    // The request is built from the committed state. Errors re-run amount
                    // validation on the current input; success goes through the reducer below,
                    // which checks the result's state first and then validates the amount against
                    // fees and limits.
                    getCurrencyPaymentChargesUseCase(
                        viewModelScope = this,
                        params = PaymentChargesParams(
                            PaymentChargesRequest(
                                amountValue,
                                beneficiaryAddress,
                                beneficiaryBankCountry,
                                beneficiaryBankName,
                                beneficiaryCountry,
                                name,
                                beneficiaryBankBic,
                                currencyName,
                                iban,
                                decodedValue,
                                routingNumber,
                                accountNumber,
                                paymentDetailsText
                            )
                        ),
                        onStartAction = { },
                        handleErrors = true,
                        onErrorAction = {
                            val checkAmount = getInputStateAmount()
                            if (checkAmount.isNotEmpty())
                                updateAmountStateIfNeeded(checkAmount)
                        },
                        onSuccessAction = chargesReducer@{ optional: ForeignCurrencyDetailsState, available: FieldState<PaymentCharges> ->
                            val isLoading = FieldState.dispatch(
                                arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)
                            ) as Boolean
                            // When the dispatch call returns true for the charges result, only the
                            // loading flag is cleared; no fee or total is computed.
                            if (isLoading) {
                                return@chargesReducer optional.copy(totalAmountLoading = FieldState(false))
                            }
                            // A failed charges result disables continue but leaves the loading
                            // flag as it was.
                            if (available.isFailure) {
                                return@chargesReducer optional.copy(continueEnabled = FieldState(false))
                            }
                            if (!FieldState.isSuccess(available)) {
                                return@chargesReducer optional.copy(totalAmountLoading = FieldState(false))
                            }

                            // When the chosen fee type name equals the first decoded name, the fee
                            // is the sum of two charges, each found by a decoded type, and a
                            // missing charge counts as zero. For example, charges of 5 and 2.5
                            // give 7.5. Otherwise the fee is the charge whose type equals the fee
                            // type name, or zero.
                            val feeTypeName = viewState.value.feeType.value.name
                            val decodedType = arrayOfNulls<Any>(1)
                            PaymentChargesDecoder.decodeMaskedChars(charArrayOf(), -836160301, charArrayOf(), '\u9ea5', charArrayOf(), decodedType)
                            val fee: BigDecimal = if (feeTypeName == (decodedType[0] as String).intern()) {
                                val firstCharge = available.value.charges.firstOrNull { charge ->
                                    val decodedCharge = arrayOfNulls<Any>(1)
                                    PaymentChargesDecoder.decodeMaskedChars(charArrayOf(), -836160301, charArrayOf(), '\u9ea5', charArrayOf(), decodedCharge)
                                    charge.type == (decodedCharge[0] as String).intern()
                                }
                                val firstAmount = firstCharge?.amount ?: BigDecimal.ZERO
                                val secondCharge = available.value.charges.firstOrNull { charge ->
                                    val decodedCharge = arrayOfNulls<Any>(1)
                                    PaymentChargesDecoder.decodeMaskedChars(charArrayOf(), 0, charArrayOf(), '\u96ec', charArrayOf(), decodedCharge)
                                    charge.type == (decodedCharge[0] as String).intern()
                                }
                                val secondAmount = secondCharge?.amount ?: BigDecimal.valueOf(0L)
                                firstAmount.add(secondAmount)
                            } else {
                                available.value.charges.firstOrNull { charge ->
                                    charge.type == viewState.value.feeType.value.name
                                }?.amount ?: BigDecimal.valueOf(0L)
                            }

                            // The checks run in this order: the limit returned by the first
                            // dispatch call (amount below it), the transaction limit, amount plus
                            // fee against the balance, the limit from the second dispatch call,
                            // the instant remaining amount and the additional limit. The first
                            // failure returns the error-state copy.
                            val minimumLimits = viewState.value.accountLimits
                            if (BigDecimal(amount).compareTo(
                                    (AccountLimits.dispatch(arrayOf<Any?>(minimumLimits), 1793534868, -1793534867, System.identityHashCode(minimumLimits)) as TransferLimit).amount
                                ) < 0
                            ) {
                                return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                            }
                            if (!viewState.value.accountLimits.isUnlimited
                                && BigDecimal(amount).compareTo(viewState.value.accountLimits.transactionLimit.amount) > 0
                            ) {
                                return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                            }
                            // For example, an amount of 100 with a fee of 3 against a balance of
                            // 102 gives 103, which is above 102, so this check fails.
                            if (BigDecimal(amount).add(fee).compareTo(formattedAccountBalance) > 0) {
                                return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                            }
                            if (!viewState.value.accountLimits.isUnlimited) {
                                val amountValue = BigDecimal(amount)
                                val maximumLimits = viewState.value.accountLimits
                                if (amountValue.compareTo(
                                        (AccountLimits.dispatch(arrayOf<Any?>(maximumLimits), -1899402480, 1899402480, System.identityHashCode(maximumLimits)) as TransferLimit).amount
                                    ) > 0
                                ) {
                                    return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                                }
                            }
                            // The instant remaining amount matters only for the instant charge fee
                            // type, and only when the dispatch call on the state returns a false
                            // flag.
                            if (BigDecimal(amount).add(fee).compareTo(viewState.value.accountLimits.instantLimit.remainingAmount) > 0) {
                                if (viewState.value.feeType.value == FeeType.INSTANT_CHARGE) {
                                    val state = viewState.value
                                    if (!(ForeignCurrencyDetailsState.dispatch(arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)) as FieldState<Boolean>).value) {
                                        return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                                    }
                                }
                            }
                            if (viewState.value.accountLimits.additionalLimit != null && !viewState.value.accountLimits.isUnlimited) {
                                val amountValue = BigDecimal(amount)
                                val additionalLimit = viewState.value.accountLimits.additionalLimit
                                val additionalAmount = additionalLimit?.amount
                                if (amountValue.compareTo(additionalAmount!!) > 0) {
                                    return@chargesReducer copyStateForTotalAmountWithAccountPaymentFees(optional, available, fee, amount)
                                }
                            }

                            // A full result is applied only when the request's amount still equals
                            // the current input, so a response for an earlier amount does not
                            // overwrite the totals of a newer one.
                            if (amount == getInputStateAmount()) {
                                val charges = FieldState(available.value, showError = false)
                                val totalAmount = FieldState(AmountFormatting.format(BigDecimal(amount).add(fee)) ?: "")
                                val totalAmountError = FieldState(false)
                                // Continue needs non-empty payment details in the reducer's state,
                                // besides a valid amount.
                                val continueEnabled = FieldState(optional.paymentDetails.value.text != "")
                                // Instant payment stays available when preselected, otherwise it needs a matching charge
                                // and a beneficiary that allows it.
                                val instantPaymentAvailable = if (!viewState.value.instantPaymentPreselected.value) {
                                    val instantCharge = available.value.charges.firstOrNull { charge ->
                                        val decodedCharge = arrayOfNulls<Any>(1)
                                        PaymentChargesDecoder.decodeMaskedChars(charArrayOf(), 0, charArrayOf(), '\uf980', charArrayOf(), decodedCharge)
                                        charge.type == (decodedCharge[0] as String).intern()
                                    }
                                    instantCharge != null
                                            && viewState.value.beneficiary.value.externalIbanBicValidation.allowInstantPayment == true
                                } else true
                                return@chargesReducer optional.copy(
                                    continueEnabled = continueEnabled,
                                    charges = charges,
                                    totalAmountLoading = FieldState(false),
                                    instantPaymentAvailable = FieldState(instantPaymentAvailable),
                                    feeAmount = fee,
                                    totalAmountError = totalAmountError,
                                    totalAmount = totalAmount
                                )
                            }
                            // When the input was cleared meanwhile, the charges are emptied and
                            // the total shows the fee alone.
                            if (getInputStateAmount().length == 0) {
                                val charges = FieldState(PaymentCharges.Companion.empty())
                                val totalAmount = FieldState(AmountFormatting.format(fee) ?: "")
                                val totalAmountError = FieldState(false)
                                return@chargesReducer optional.copy(
                                    charges = charges,
                                    totalAmountLoading = FieldState(false),
                                    feeAmount = fee,
                                    totalAmountError = totalAmountError,
                                    totalAmount = totalAmount
                                )
                            }
                            // An amount that was changed but not cleared only clears the loading
                            // flag; its own response updates the totals.
                            optional.copy(totalAmountLoading = FieldState(false))
                        }
                    )

                    // These checks run right after the request starts and use the feeAmount
                    // already in state, which is the fee of the previous result. For example,
                    // amount 100 plus a stored fee of 4 against a balance of 103 sets the total
                    // error at once.
                    if (viewState.value.accountLimits.isUnlimited == false
                        && amount != ""
                        && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                    ) {
                        setStateForTotalAmountWithError(amount)
                        return
                    }

                        if (amount != "" && BigDecimal(amount).plus(viewState.value.feeAmount) > formattedAccountBalance) {
                                setStateForTotalAmountWithError(amount)
                                return
                        }

                        // Above the instant remaining amount, an error is set only for the instant
                        // charge fee type when the dispatch flag is false; in other cases the
                        // handler returns without changes.
                        if ((BigDecimal(amount).plus(viewState.value.feeAmount) > viewState.value.accountLimits.instantLimit.remainingAmount)){

                            if(viewState.value.feeType.value == FeeType.INSTANT_CHARGE){
                                val state = viewState.value
                                val isInvalid = (ForeignCurrencyDetailsState.dispatch(
                                    arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)
                                ) as FieldState<Boolean>).value == false

                                if(isInvalid) setStateForTotalAmountWithError(amount)
                                 else return
                            } else return
                        }

                }
            }

            is TransferDetailsContract.Event.PaymentDetailsChanged -> {
                // Stores the new text unchanged; it is checked only when the field loses focus.
                setState { copy(paymentDetails = FieldState(event.paymentDetails)) }
            }

            is TransferDetailsContract.Event.PaymentDetailsFocusChanged -> {
                // Gaining focus clears the touched flag. Losing focus sets it only when it is not
                // already set and the text fails DetailsTextValidator, so the error shows only
                // after the user leaves an invalid field.
                if(event.isFocused) setState {
                    copy(
                        paymentDetailsTouched = FieldState(false)
                    )
                } else {
                    if(viewState.value.paymentDetailsTouched.value == false && DetailsTextValidator.Companion.isValid(viewState.value.paymentDetails.value.text) == false)
                        setState { copy(paymentDetailsTouched = FieldState(true)) }
                }

            }

            is TransferDetailsContract.Event.FeeSelectionDismissed -> {
                // Dismissing the fee picker restores the saved selection and then re-runs amount
                // handling with the amount from the current status, which recomputes the charges.
                setState {
                    copy(
                        feeSelection = FieldState(
                            viewState.value.savedFeeSelection.value
                        )
                    )
                }

                    // Only the valid, insufficient-funds and limit-exceeded statuses carry an
                    // amount; any other status stops here.
                    when(viewState.value.amountStatus.value){
                        is AmountStatus.Valid -> {
                            val amount = (viewState.value.amountStatus.value as AmountStatus.Valid).amount
                            handleEvent(TransferDetailsContract.Event.AmountChanged(amount))
                        }

                        is AmountStatus.InsufficientFunds-> {
                            val amount = (viewState.value.amountStatus.value as AmountStatus.InsufficientFunds).amount
                            handleEvent(TransferDetailsContract.Event.AmountChanged(amount))
                        }

                        is AmountStatus.LimitExceeded ->  {
                            val amount = (viewState.value.amountStatus.value as AmountStatus.LimitExceeded).amount
                            handleEvent(TransferDetailsContract.Event.AmountChanged(amount))
                        }

                        else -> return
                    }

            }

            is TransferDetailsContract.Event.FeeTypeSelected -> {

                // The event's fee amount text is parsed with BigDecimal, so text that is not
                // numeric throws. Each error path stores the selected fee type, the fee and the
                // formatted amount plus fee.
                when(viewState.value.amountStatus.value) {
                    is AmountStatus.Valid -> {

                        val amount = (viewState.value.amountStatus.value as AmountStatus.Valid).amount
                        val accountBalance = formattedAccountBalance()

                    // For a valid amount the order is transaction limit, balance, then instant
                    // remaining amount; the first failure sets its error and returns, and
                    // otherwise the total with the fee is stored.
                    if (viewState.value.accountLimits.isUnlimited == false
                        && amount != ""
                        && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                    ) {

                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.transactionLimit.displayValue
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )

                             return
                            }

                        // For example, an amount of 100 with a fee of "4" against a balance of 103
                        // sets insufficient funds, with a confirmation text formatted from 104.
                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > accountBalance){
                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.InsufficientFunds(
                                        amount,
                                        viewState.value.balanceText,
                                        viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                                return
                            }

                        if(amount != ""
                            && event.feeTypeAndAmount.first == FeeType.INSTANT_CHARGE
                            && viewState.value.let { state ->
                                (ForeignCurrencyDetailsState.dispatch(arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)) as FieldState<Boolean>).value
                            } == false
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > viewState.value.accountLimits.instantLimit.remainingAmount
                        ){
                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.LimitExceeded(
                                        amount,
                                        viewState.value.accountLimits.instantLimit.displayValue
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(
                                            amount
                                        ).plus(BigDecimal(event.feeTypeAndAmount.second))
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                                return
                            }

                        setStateForTotalAmountWithFee(amount, event)

                    }

                    is AmountStatus.InsufficientFunds-> {

                        // Starting from insufficient funds, a new fee can make the amount valid
                        // again: when amount plus fee fits the balance, the status becomes Valid
                        // and the invalid status is cleared.
                        val amount = (viewState.value.amountStatus.value as AmountStatus.InsufficientFunds).amount
                        val accountBalance = formattedAccountBalance()

                        if (viewState.value.accountLimits.isUnlimited == false
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                        ) {

                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.LimitExceeded(
                                        amount,
                                        viewState.value.accountLimits.transactionLimit.displayValue
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )

                             return
                            }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > viewState.value.accountLimits.instantLimit.remainingAmount
                            && viewState.value.let { state ->
                                (ForeignCurrencyDetailsState.dispatch(arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)) as FieldState<Boolean>).value
                            } == false
                            && event.feeTypeAndAmount.first==FeeType.INSTANT_CHARGE
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.instantLimit.displayValue
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        // When the total fits the balance, the amount is marked valid even though
                        // the limit checks below are not reached.
                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) <= accountBalance){

                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.Valid(
                                        amount,
                                        viewState.value.balanceText,
                                        viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                    ),
                                    clearAmountInvalidStatus = true,
                                    isRetryErrorDisplayed = false,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                                return
                            }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > accountBalance
                        ){

                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.InsufficientFunds(
                                        amount,
                                        viewState.value.balanceText,
                                        viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                            return

                            }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > accountBalance
                        ){

                                setStateForFeeTypeSelected(
                                    customErrorType = AmountStatus.InsufficientFunds(
                                        amount,
                                        viewState.value.balanceText,
                                        viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                    ),
                                    clearAmountInvalidStatus = false,
                                    isRetryErrorDisplayed = true,
                                    confirmationMessage = AmountFormatting.format(
                                        BigDecimal(amount).plus(
                                            BigDecimal(event.feeTypeAndAmount.second)
                                        )
                                    ) ?: "",
                                    feeType = event.feeTypeAndAmount.first,
                                    availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                                )
                            return

                            }

                        setStateForTotalAmountWithFee(amount, event)
                    }

                    is AmountStatus.LimitExceeded -> {

                        // A limit-exceeded amount is checked against the transaction limit first,
                        // then the balance, then the lower and upper limits returned by the
                        // dispatch calls, then the additional limit.
                        val amount = (viewState.value.amountStatus.value as AmountStatus.LimitExceeded).amount
                        val accountBalance = formattedAccountBalance()

                        if (viewState.value.accountLimits.isUnlimited == false
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.transactionLimit.displayValue
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if (viewState.value.accountLimits.isUnlimited
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.transactionLimit.amount
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.transactionLimit.displayValue
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) > accountBalance
                        ){
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.InsufficientFunds(
                                    amount,
                                    viewState.value.balanceText,
                                    viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        // When the total fits the balance, the amount is marked valid and the
                        // checks after this one do not run.
                        if(amount != ""
                            && BigDecimal(amount).plus(BigDecimal(event.feeTypeAndAmount.second)) <= accountBalance
                        ){
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.Valid(
                                    amount,
                                    viewState.value.balanceText,
                                    viewState.value.beneficiary.value.currentAccountEnrolled.currency
                                ),
                                clearAmountInvalidStatus = true,
                                isRetryErrorDisplayed = false,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        // An amount below the limit returned by this dispatch call is reported
                        // with that limit's display value.
                        if (amount != ""
                            && BigDecimal(amount) < viewState.value.accountLimits.let { limits ->
                                (AccountLimits.dispatch(arrayOf<Any?>(limits), 1793534868, -1793534867, System.identityHashCode(limits)) as TransferLimit).amount
                            }
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.let { limits ->
                                        (AccountLimits.dispatch(arrayOf<Any?>(limits), 1793534868, -1793534867, System.identityHashCode(limits)) as TransferLimit).displayValue
                                    }
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if (viewState.value.accountLimits.isUnlimited == false
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.let { limits ->
                                (AccountLimits.dispatch(arrayOf<Any?>(limits), -1899402480, 1899402480, System.identityHashCode(limits)) as TransferLimit).amount
                            }
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.let { limits ->
                                        (AccountLimits.dispatch(arrayOf<Any?>(limits), -1899402480, 1899402480, System.identityHashCode(limits)) as TransferLimit).displayValue
                                    }
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        if (viewState.value.accountLimits.additionalLimit != null
                            && viewState.value.accountLimits.isUnlimited == false
                            && amount != ""
                            && BigDecimal(amount) > viewState.value.accountLimits.additionalLimit?.amount!!
                        ) {
                            setStateForFeeTypeSelected(
                                customErrorType = AmountStatus.LimitExceeded(
                                    amount,
                                    viewState.value.accountLimits.additionalLimit?.displayValue ?: ""
                                ),
                                clearAmountInvalidStatus = false,
                                isRetryErrorDisplayed = true,
                                confirmationMessage = AmountFormatting.format(
                                    BigDecimal(amount).plus(
                                        BigDecimal(event.feeTypeAndAmount.second)
                                    )
                                ) ?: "",
                                feeType = event.feeTypeAndAmount.first,
                                availableBalance = BigDecimal(event.feeTypeAndAmount.second)
                            )
                            return
                        }

                        setStateForTotalAmountWithFee(amount, event)
                    }
                }

            }

            is TransferDetailsContract.Event.ContinueClicked -> {
                // The transfer dialog opens only when the network check result's value is true; a
                // false value leaves the state unchanged.
                checkForNetworkUseCase1(
                    viewModelScope = this,
                    onSuccessAction = {
                        if (it.value)
                            setState { copy(showTransferAmountDialog = true) }

                    }
                )

            }
            is TransferDetailsContract.Event.TransferAmountDialogDismissed -> setState { copy(showTransferAmountDialog = false) }

            is TransferDetailsContract.Event.TransferLimitsChecked -> {
                // When limits are not loaded yet they are fetched and the result is validated in
                // the listener; otherwise the stored limits, tagged with the account currency, are
                // validated at once.
                if(viewState.value.limitsLoaded.value == false){
                    getAccountLimits(
                        accountNumber = viewState.value.beneficiary.value.currentAccountEnrolled.accountNumber,
                        isSourceAccountNumber = false,
                        listener = {
                            textReceived(
                                accountTransferLimitsStatus = event.limitsStatus,
                                accountTransferLimitsStatusNew = it.value,
                                account = viewState.value.beneficiary.value.currentAccountEnrolled
                            )
                        }
                    )
                }else
                    textReceived(
                        accountTransferLimitsStatus = event.limitsStatus,
                        accountTransferLimitsStatusNew = AccountLimits.withCurrency(
                            viewState.value.accountLimits,
                            viewState.value.beneficiary.value.currentAccountEnrolled.currency
                        ),
                        account = viewState.value.beneficiary.value.currentAccountEnrolled
                    )

            }

            is TransferDetailsContract.Event.AccountSelected -> {
                // Selecting an account reloads that account's transfer limits.
                getAccountLimits(event.accountNumber)
            }
            is TransferDetailsContract.Event.SimilarTransactionsCheck -> checkSimilarTransactions()
        }
    }

    // The button is enabled only for an entered amount, loaded options and an amount plus fees
    // that does not exceed the account balance.
    fun setStateButtonForTransferDetails(state: TransferDetailsState, amount: String): Boolean {
        var enabled: Boolean
        // The labelled run block lets the first passing check set enabled and leave; any check
        // that fails falls through to false.
        run l1@{
            if (amount != "" && state.amountInput().value() is AmountInput.Entered) {
                val input = state.amountInput().value()!!
                if ((input as AmountInput.Entered).amount() != "") {
                    // The options are read from the current view state, not from the state
                    // argument, so the result can differ from what the passed state holds.
                    val empty = ((((getViewState().current() as TransferDetailsState).optionsField().value()) as OptionList)
                        .options() as Collection<*>).isEmpty()
                    if (!empty) {
                        val currentInput = state.amountInput().value()!!
                        // For example, an amount of "50" with total fees of 2 against a balance of
                        // 52 gives 52, which is not above 52, so the button is enabled.
                        val totalWithFees = BigDecimal((currentInput as AmountInput.Entered)
                            .amount())
                            .add((getViewState().current() as TransferDetailsState).totalFees())
                        if (totalWithFees.compareTo(formattedAccountBalance()) <= 0) {
                            enabled = true
                            return@l1
                        }
                    }
                }
            }
            enabled = false
        }
        return enabled
    }

    private fun copyStateForTotalAmountWithAccountPaymentFees(
        state: TransferDetailsState,
        options: FieldState<OptionList>,
        fee: BigDecimal,
        amount: String
    ): TransferDetailsState {
        // Three cases: the input still matches the amount (totals are rebuilt with the fee), the
        // input was cleared (the total shows the fee alone), or the input changed (one field is
        // reset and the rest is kept).
        val areEqual = amount == getInputStateAmount()
        val falseValue = java.lang.Boolean.FALSE
        val updated: TransferDetailsState
        if (areEqual) {
            val optionsField = FieldState<Any>(options.value(), null, false, null, false, 26)
            val flagOffField = FieldState<Any>(falseValue, null, false, null, false, 30)
            val flagOnField = FieldState<Any>(java.lang.Boolean.TRUE, null, false, null, false, 30)
            // For example, an amount of "100" with a fee of 2.5 gives a total of 102.5, formatted
            // for display.
            val total = BigDecimal(amount).add(fee)
            val formattedTotal = AmountFormatter.format(total) ?: ""
            val totalField = FieldState<Any>(formattedTotal, null, false, null, false, 30)
            // The trailing mask tells copyWithMask which of the positional arguments to ignore;
            // the argument positions must stay in step with that mask.
            updated = TransferDetailsState.copyWithMask(state, flagOffField, null, null, null, null, null,
                null, null, null, optionsField, FieldState<Any>(falseValue, null, false, null, false, 30), null,
                null, fee, null, null, flagOnField, null, totalField, null, null, null, null, null, 16439806)
        } else if (getInputStateAmount().isEmpty()) {
            val optionsField = FieldState<Any>(options.value(), null, false, null, false, 30)
            val formattedTotal = AmountFormatter.format(fee) ?: ""
            val totalField = FieldState<Any>(formattedTotal, null, false, null, false, 30)
            val flagOffField = FieldState<Any>(falseValue, null, false, null, false, 30)
            updated = TransferDetailsState.copyWithMask(state, null, null, null, null, null, null, null,
                null, null, optionsField, FieldState<Any>(falseValue, null, false, null, false, 30), null, null,
                fee, null, null, flagOffField, null, totalField, null, null, null, null, null, 16439807)
        } else {
            // Only the field in the eleventh position is replaced; every null is left to the mask.
            updated = TransferDetailsState.copyWithMask(state, null, null, null, null, null, null, null,
                null, null, null, FieldState<Any>(falseValue, null, false, null, false, 30), null, null, null,
                null, null, null, null, null, null, null, null, null, null, 16776191)
        }
        return updated
    }

    private fun setStateForTotalAmountWithFee(amount: String, feeResult: FeeCalculation.Result.Success) {
        // The state change is done by a TransferDetailsState extension so that every fee path
        // builds the total in one way.
        setState { state: TransferDetailsState -> state.withTotalAmountWithFee(amount, feeResult) }
    }

    private fun setStateForFeeTypeSelected(
        amountInput: AmountInput,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        amount: String,
        selection: FeeTypeSelection,
        fee: BigDecimal
    ) {
        setState { state: TransferDetailsState ->
            state.withFeeTypeSelected(amountInput, primaryFlag, secondaryFlag, amount, selection, fee)
        }
    }

    private fun getAccountLimits(
        accountId: String,
        showLoading: Boolean = true,
        onResult: ((FieldState<AccountLimitModel>) -> Unit)? = null
    ): UseCaseCall<AccountLimitResponse, AccountLimitModel> {
        // Passes the limits use case, this view model, the account and the loading flag to
        // BaseUseCase.execute. The optional listener receives the result, and the remaining
        // callbacks are empty.
        return BaseUseCase.execute(
            getAccountLimitTransactionUseCase as BaseUseCase,
            this as ComposeViewModel,
            accountId,
            null,
            { },
            null,
            showLoading,
            false,
            onResult,
            null,
            { _, _ -> },
            340
        )
    }

    private fun checkSimilarTransactions() {
        val checkAccountSimilarTransactionUseCase = this.checkAccountSimilarTransactionUseCase
        // The amount must be an Entered input with a non-null value; otherwise the !! or the cast
        // throws before the request is made.
        val input = (getViewState().current() as TransferDetailsState).amountInput().value()!!
        val amount = BigDecimal((input as AmountInput.Entered)
            .amount())
        val iban = ((getViewState().current() as TransferDetailsState).beneficiaryField()
            .value() as AccountBeneficiaryInfoModel).getIban()
        val params = SimilarTransactionParams(amount, iban)
        // Every callback passed is empty or null, so this call changes no screen state.
        BaseUseCase.execute(
            checkAccountSimilarTransactionUseCase as BaseUseCase,
            this as ComposeViewModel,
            params,
            { },
            null,
            { },
            false,
            false,
            null,
            null,
            { _, _ -> },
            488
        )
    }

    private fun textReceived(
        inputAmount: String,
        transactionLimits: TransactionLimits,
        account: AccountDetails
    ) {
        // Text that AmountInputUtils rejects is ignored without any state change.
        if (!AmountInputUtils.isValidAmount(inputAmount)) return

        val decoded = arrayOfNulls<Any>(1)
        decode(
            null, 127, null,
            byteArrayOf(
                -105, -101, -107, -102, -109, -110, -111, -112, -113, -103, -113, -104, -105, -106, -107, -108,
                -109, -110, -111, -112, -113
            ),
            decoded
        )
        // Input that does not match the decoded pattern is ignored too; text with a decimal
        // separator is normalized before the checks.
        if (PatternMatcher((decoded[0] as String).intern()).matches(inputAmount)) {

            (if (AmountInputUtils.hasDecimalSeparator(inputAmount)) {
                AmountInputUtils.normalizeAmount(inputAmount)
            } else {
                inputAmount
            }).run {


                val accountBalance = formattedAccountBalance()
                // The checks run in order: no remaining count, the limit from the first dispatch
                // call, the maximum limit, the minimum limit, count limit, amount limit, the
                // instant charge limit, then the balance. Each failure stores a LimitError or
                // InsufficientFunds with the limit's message and returns.
                if ((!transactionLimits.isFlagSet() && this != "") && transactionLimits.getLimits()
                        .getRemaining() == 0
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    transactionLimits.getLimits().getMessage()
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            )
                        )
                    }
                    return
                } else if ((!transactionLimits.isFlagSet() && this@run != "") && this@run.toBigDecimal() > (TransactionLimits.findLimit(
                        arrayOf<Any?>(transactionLimits), -1899402480, 1899402480,
                        System.identityHashCode(transactionLimits)
                    ) as AmountLimit).getAmount()
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    (TransactionLimits.findLimit(
                                        arrayOf<Any?>(transactionLimits), -1899402480, 1899402480,
                                        System.identityHashCode(transactionLimits)
                                    ) as AmountLimit).getMessage()
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            ),
                            conversionDetails = conversionDetails,
                            transferOption = transferOption,
                            convertedValueInputAmount = convertedValueInputAmount
                        )
                    }
                    return
                } else if (!transactionLimits.isFlagSet() && this@run != "" && (this@run.toBigDecimal()
                        > (transactionLimits.getMaxLimit().getAmount()))
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    transactionLimits.getMaxLimit().getMessage()
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            ),
                            conversionDetails = conversionDetails,
                            transferOption = transferOption,
                            convertedValueInputAmount = convertedValueInputAmount
                        )
                    }
                    return
                } else if (this != "" && this.toBigDecimal() < (TransactionLimits.findLimit(
                        arrayOf<Any?>(transactionLimits), 1793534868, -1793534867,
                        System.identityHashCode(transactionLimits)
                    ) as AmountLimit).getAmount()
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    (TransactionLimits.findLimit(
                                        arrayOf<Any?>(transactionLimits), 1793534868, -1793534867,
                                        System.identityHashCode(transactionLimits)
                                    ) as AmountLimit).getMessage()
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            ),
                            conversionDetails = conversionDetails,
                            transferOption = transferOption,
                            convertedValueInputAmount = convertedValueInputAmount
                        )
                    }
                    return
                } else if ((transactionLimits.getCountLimit() != null) && !transactionLimits.isFlagSet() && this@run != "" && transactionLimits.getCountLimit()?.getRemaining() == 0) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    transactionLimits.getCountLimit()?.getMessage() ?: ""
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            )
                        )
                    }
                    return
                } else if ((transactionLimits.getAmountLimit() != null) && !transactionLimits.isFlagSet() && this != "" && this.toBigDecimal()
                        .compareTo(transactionLimits.getAmountLimit()?.getAmount()) > 0
                ) {
                    setState {
                        copy(
                            validatorPage = FieldState(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(this@run),
                                    transactionLimits.getAmountLimit()?.getMessage() ?: ""
                                )
                            ),
                            isContinueButtonEnabled = FieldState(false),
                            isConvertedAmountCurrencyVisible = FieldState(true),
                            convertedAmount = FieldState(
                                AmountFormatter.format(
                                    this@run.toBigDecimal()
                                ).toString()
                            ),
                            conversionDetails = conversionDetails,
                            transferOption = transferOption,
                            convertedValueInputAmount = convertedValueInputAmount
                        )
                    }
                    return
                } else if (this != "" &&
                    getViewState().read().transferOption.getChargeType() == ChargeType.INSTANT_CHARGE &&
                    !getViewState().read().let { state ->
                        (ForeignCurrencyTransferState.dispatch(
                            arrayOf<Any?>(state), 155827393, -155827392, System.identityHashCode(state)
                        ) as FieldState<*>).getValue() as Boolean
                    } &&
                    this.toBigDecimal() > transactionLimits.getInstantChargeLimit().getAmount()
                ) {
                    setStateForGetAmountValue(
                        AmountValidation.LimitError(
                            validateAndSetInputAmountValue(this@run),
                            transactionLimits.getInstantChargeLimit().getMessage()
                        ), inputAmount
                    )

                    return
                } else if (this != "" &&
                    (this.toBigDecimal()
                            .add(getViewState().read().convertedValueInputAmount)) > accountBalance
                ) {
                    setStateForGetAmountValue(
                        AmountValidation.InsufficientFunds(
                            validateAndSetInputAmountValue(this@run),
                            getViewState().read().currency,
                            account.getLabel()
                        ), inputAmount
                    )

                    return
                }


                // When every check passes, the amount is marked valid; for empty input the
                // converted amount becomes formatted zero, the conversion details are emptied and
                // the converted value is set to zero.
                setState {
                    copy(
                        validatorPage = FieldState(
                            AmountValidation.Valid(
                                validateAndSetInputAmountValue(this@run),
                                getViewState().read().currency,
                                account.getLabel()
                            )
                        ),
                        isContinueButtonEnabled = FieldState(false),
                        isConvertedAmountCurrencyVisible = FieldState(false),
                        convertedAmount =
                        if (this@run == "")
                            FieldState(AmountFormatter.format(BigDecimal.ZERO) ?: "")
                        else
                            convertedAmount,
                        conversionDetails = if (this@run == "") FieldState(ConversionDetails.empty())
                        else conversionDetails,
                        convertedValueInputAmount = if (this@run == "") BigDecimal.ZERO else convertedValueInputAmount
                    )
                }

                // The checked text is passed on as an internal amount event, so the charges are
                // recomputed for it.
                handleEvent(TransferDetailsEvents.InternalEvent.AmountChanged(this@run))

            }
        }
    }

    private fun setStateForTotalAmountWithError(totalAmountError: String?) {
        // Replaces the whole state with a copy of the current one in which only the total error
        // changes.
        setState { getViewState().read().copy(totalError = totalAmountError) }
    }

    private fun setStateForGetAmountValue(amount: AmountSource, amountValue: String?) {
        setState {
            // Stores the input text and the validation source, and clears both error fields; a
            // null amount value becomes empty text.
            getViewState().read().copy(
                amountText = amountValue.orEmpty(),
                totalError = null,
                amountValidationError = null,
                delta = amount.toPlainAmountBigDecimal(),
                amount = amountValue?.amount(),
                write = amount
            )
        }
    }

    // Input that the matcher rejects is replaced by the amount already held in state.
    private fun validateAndSetInputAmountValue(inputValue: String): String {
        val os = arrayOfNulls<Any>(1)
        decodeString(
            null,
            127,
            null,
            byteArrayOf(-105, -101, -107, -102, -109, -110, -111, -112, -113, -103, -113, -104, -105, -106, -107, -108,
                -109, -110, -111, -112, -113),
            os
        )
        val decodedText = (os[0] as String).intern()
        // The same decoded pattern used by textReceived decides whether the input is kept.
        if (!TextMatcher(decodedText).read(inputValue)) {
            return getInputStateAmount()
        }
        return inputValue
    }

    private fun formattedAccountBalance() = try {
        // Strips every occurrence of one decoded char from the displayed amount text and parses
        // the rest. Any parse failure gives zero, so that every positive total counts as above the
        // balance.
        val accountFormatText = getViewState().read().amountText()
        val os = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u221c', '\ua64c'), 1, os)
        BigDecimal(StringSanitizer.replace(accountFormatText, (os[0] as String).intern(), ""))
    } catch (e: Exception) {
        BigDecimal.ZERO
    }

    private fun getInputStateAmount() = with(getViewState().read()) {
        // The amount text comes from the typed, raw or plain source, whichever the current value
        // is; any other source gives an empty string.
        if (this.write().write() is AmountSource.Typed) {
            (this.write().write() as AmountSource.Typed).value()
        } else {
            if (this.write().write() is AmountSource.Raw) {
                (this.write().write() as AmountSource.Raw).rawValue()
            } else {
                if (this.write().write() is AmountSource.Plain) {
                    (this.write().write() as AmountSource.Plain).value()
                } else {
                    ""
                }
            }
        }
    }

    /***************************** AMOUNT *******************************************/

    private fun updateAmountStateIfNeeded(newValue: String) {
        // The beneficiary is read from the committed state, so it must have been stored before
        // validation runs.
        val accountBeneficiaryInfoModel: AccountBeneficiaryInfoModel =
            viewState.value.beneficiaryInfo.value
        val currentAccountEnrolled: EnrolledAccount =
            accountBeneficiaryInfoModel.currentAccountEnrolled

        // Checks run in order: no remaining count, the maximum amount, the transfer amount limit
        // (or, when that passes, the minimum amount), the extra count, the extra amount, the
        // instant threshold, then the funds. The first failure sets its error and returns.
        if (AmountInputUtils.isAmountInput(newValue)) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), decoded)
            val pattern = (decoded[0] as String).intern()
            if (PatternMatcher(pattern).matches(newValue)) {
                // control-flow counter; the even path always fails
                var step = branchCounter + 125
                branchParity = step % 128
                // Whether normalization is needed is decided from the raw input before it is
                // rewritten.
                val needsNormalization = AmountInputUtils.needsNormalization(newValue)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                var newValueToSet = newValue
                if (needsNormalization) {
                    newValueToSet = AmountInputUtils.normalize(newValue)
                }

                // The balance is parsed once and used only by the funds check at the end.
                val unavailableAmount = formattedAccountBalance()

                if (!viewState.value.transferLimits.skipLimits &&
                    newValueToSet != "" &&
                    viewState.value
                        .transferLimits.countLimit
                        .remaining == 0
                ) {
                    setState {
                        this.copy(
                            amountValidation = InputField(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(newValueToSet),
                                    viewState.value.transferLimits
                                        .countLimit.message
                                )
                            ),
                            canContinue = InputField(false),
                            showAmountError = InputField(true),
                            formattedAmount = InputField(
                                AmountFormatter.format(
                                    BigDecimal(newValueToSet)
                                ).toString()
                            ),
                        )
                    }
                    return
                }

                if (!viewState.value.transferLimits
                        .skipLimits
                ) {
                    // checkMaximumAmount
                    if (newValueToSet != "") {
                        val enteredAmount = BigDecimal(newValueToSet)
                        if (enteredAmount > viewState.value
                                .transferLimits.maxAmountLimit.amount
                        ) {
                            setState {
                                this.copy(
                                    amountValidation = InputField(
                                        AmountValidation.LimitError(
                                            validateAndSetInputAmountValue(newValueToSet),
                                            viewState.value
                                                .transferLimits.maxAmountLimit.message
                                        )
                                    ),
                                    canContinue = InputField(false),
                                    showAmountError = InputField(true),
                                    formattedAmount = InputField(
                                        AmountFormatter.format(
                                            BigDecimal(newValueToSet)
                                        ).toString()
                                    ),
                                    amountSummary = this.amountSummary,
                                    chargeType = this.chargeType,
                                    fee = this.fee,
                                )
                            }
                            return
                        }
                    }
                }

                // check maximum amount
                if (!viewState.value.transferLimits
                        .skipLimits &&
                    newValueToSet != "" &&
                    BigDecimal(newValueToSet).compareTo(
                        viewState.value
                            .transferLimits.transferAmountLimit
                            .amount
                    ) > 0
                ) {
                    setState {
                        this.copy(
                            amountValidation = InputField(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(newValueToSet),
                                    viewState.value
                                        .transferLimits.transferAmountLimit.message
                                )
                            ),
                            canContinue = InputField(false),
                            showAmountError = InputField(true),
                            formattedAmount = InputField(
                                AmountFormatter.format(
                                    BigDecimal(newValueToSet)
                                ).toString()
                            ),
                            amountSummary = this.amountSummary,
                            chargeType = this.chargeType,
                            fee = this.fee,
                        )
                    }
                    return
                } else {
                    // check minimum amount
                    if (newValueToSet != "") {
                        val enteredAmount = BigDecimal(newValueToSet)
                        val minLimit = viewState.value.transferLimits
                            .minAmountLimit.amount

                        // For example, an amount of 5 against a minimum of 10 shows the minimum
                        // limit message and disables continue.
                        if (enteredAmount.compareTo(minLimit) < 0) {
                            setState {
                                this.copy(
                                    amountValidation = InputField(
                                        AmountValidation.LimitError(
                                            validateAndSetInputAmountValue(newValueToSet),
                                            viewState.value
                                                .transferLimits.minAmountLimit.message
                                        )
                                    ),
                                    canContinue = InputField(false),
                                    showAmountError = InputField(true),
                                    formattedAmount = InputField(
                                        AmountFormatter.format(
                                            BigDecimal(newValueToSet)
                                        ).toString()
                                    ),
                                    amountSummary = this.amountSummary,
                                    chargeType = this.chargeType,
                                    fee = this.fee,
                                )
                            }
                            return
                        }
                    }
                }

                if (viewState.value.transferLimits.extraCountLimit != null) {
                    step = branchCounter + 55
                    branchParity = step % 128
                    if (!viewState.value.transferLimits
                            .skipLimits &&
                        newValueToSet != ""
                    ) {
                        step = branchParity + 25
                        branchCounter = step % 128
                        val budget =
                            viewState.value.transferLimits
                                .extraCountLimit
                        // control-flow counter; the odd path always fails
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        if (budget != null && budget.remaining == 0) {
                            setState {
                                this.copy(
                                    amountValidation = InputField(
                                        AmountValidation.LimitError(
                                            validateAndSetInputAmountValue(newValueToSet),
                                            viewState.value
                                                .transferLimits.extraCountLimit?.message ?: ""
                                        )
                                    ),
                                    canContinue = InputField(false),
                                    showAmountError = InputField(true),
                                    formattedAmount = InputField(
                                        AmountFormatter.format(
                                            BigDecimal(newValueToSet)
                                        ).toString()
                                    ),
                                )
                            }
                            return
                        }
                    }
                }

                if (viewState.value.transferLimits
                        .extraAmountLimit != null
                ) {
                    if (!viewState.value
                            .transferLimits.skipLimits
                    ) {
                        step = branchCounter + 61
                        branchParity = step % 128
                        if (newValueToSet != "") {
                            val enteredAmount = BigDecimal(newValueToSet)
                            val budget = viewState.value
                                .transferLimits.extraAmountLimit
                            val total = budget?.amount

                            // The extra amount limit is compared with compareTo, so equal amounts
                            // pass and only larger ones fail.
                            if (enteredAmount.compareTo(total) > 0) {
                                setState {
                                    this.copy(
                                        amountValidation = InputField(
                                            AmountValidation.LimitError(
                                                validateAndSetInputAmountValue(newValueToSet),
                                                viewState.value
                                                    .transferLimits.extraAmountLimit?.message ?: ""
                                            )
                                        ),
                                        canContinue = InputField(false),
                                        showAmountError = InputField(true),
                                        formattedAmount = InputField(
                                            AmountFormatter.format(
                                                BigDecimal(newValueToSet)
                                            ).toString()
                                        ),
                                        amountSummary = this.amountSummary,
                                        chargeType = this.chargeType,
                                        fee = this.fee,
                                    )
                                }
                                return
                            }
                        }
                    }
                }

                // instant charge above the threshold needs to be accepted first
                if (newValueToSet != "") {
                    // Above the instant threshold, an error is set only when the fee type is the
                    // instant charge and it has not been accepted yet.
                    if (BigDecimal(newValueToSet) > viewState.value
                            .transferLimits.instantChargeLimit
                            .threshold
                    ) {
                        if (!viewState.value.instantChargeAccepted.value &&
                            viewState.value.chargeType.value == ChargeType.INSTANT_CHARGE) {

                            setStateForGetAmountValue(
                                AmountValidation.LimitError(
                                    validateAndSetInputAmountValue(newValueToSet),
                                    viewState.value.transferLimits.instantChargeLimit.message
                                ),
                                newValue)
                            return
                        }
                    }
                }

                if (newValueToSet != "") {
                    val amount: BigDecimal = BigDecimal(newValueToSet)
                    val amountTotal = amount.add(viewState.value.fee)
                    // For example, an amount of 90 plus a fee of 15 against a balance of 100 gives
                    // 105, so insufficient funds is reported with the available balance and the
                    // currency.
                    if (amountTotal > unavailableAmount) {
                        setStateForGetAmountValue(
                            AmountValidation.InsufficientFunds(
                                validateAndSetInputAmountValue(newValueToSet),
                                viewState.value.availableBalance,
                                currentAccountEnrolled.currency
                            ),
                            newValue)
                        return
                    }
                }

                // All checks passed, so continue is enabled; for empty input the formatted amount
                // becomes zero, the summary is emptied and the fee is reset to zero.
                setState {
                    this.copy(
                        amountValidation = InputField(
                            AmountValidation.Valid(
                                validateAndSetInputAmountValue(newValueToSet),
                                viewState.value.availableBalance,
                                currentAccountEnrolled.currency
                            )
                        ),
                        canContinue = InputField(true),
                        showAmountError = InputField(false),
                        formattedAmount =
                        if (newValueToSet == "")
                            InputField(AmountFormatter.format(BigDecimal.ZERO) ?: "")
                        else
                            this.formattedAmount,
                        amountSummary =
                        if (newValueToSet == "")
                            InputField(AmountSummary.empty())
                        else
                            this.amountSummary,
                        fee = if (newValueToSet == "") BigDecimal.ZERO else this.fee,
                    )
                }
            }
        }
    }
}
