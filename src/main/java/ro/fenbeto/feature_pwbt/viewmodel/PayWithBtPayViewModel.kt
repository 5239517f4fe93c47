/*
 * Runs a payment screen. It reads a transaction string from navigation data, turns it into a
 * transaction UUID, saves that transaction and loads its installments, loads enrolled cards and
 * star points, and drives the pay flow. A pay tap moves through CtaPayWithBtPay,
 * CheckCurrentCardBalance, CheckPaymentAvailability and DoWithdrawal, and each step is started
 * from the previous step's success callback. All results are collected in one UIState through
 * copy-based reducers and setState, and later steps read earlier results back with getViewState().
 * The companion builds strings at runtime with helpers that are found by reflection and cached by
 * integer key, and its keys must be set before any decoding.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.BigDecimalParser
import domain.CardBalanceCheckParams
import domain.CharCursor
import domain.CheckForNetworkUseCase
import domain.CheckPaymentAvailabilityUseCase
import domain.CurrencyType
import domain.DoPaymentWithBtPayParams
import domain.DoPaymentWithBtPayUseCase
import domain.GetEnrolledCardsParams
import domain.GetEnrolledCardsUseCase
import domain.GetPayWithBtPayInstallmentsUseCase
import domain.GetPayWithBtPayStarPointsUseCase
import domain.InjectConstructor
import domain.InputPattern
import domain.InstallmentsParams
import domain.NetworkStatus
import domain.PairCursor
import domain.PayWithBtPayCardBalanceCheckUseCase
import domain.PayWithBtPayContract.UIEffect
import domain.PayWithBtPayContract.UIEvent
import domain.PayWithBtPayUtils
import domain.PaymentAvailabilityParams
import domain.ProductType
import domain.ReflectionMethods
import domain.Resource
import domain.SavePayWithBtPayTransactionUseCase
import domain.SaveTransactionParams
import domain.StarPointsParams
import domain.TransactionUuidRequest
import domain.UIState
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Each use case gets this view model and a reducer that maps its Resource result onto the state;
 * where an errorHandler is passed, it maps an error to a ShowError effect.
 */
class PayWithBtPayViewModel @InjectConstructor constructor(
    private val getEnrolledCardsUseCase: GetEnrolledCardsUseCase,
    private val checkPaymentAvailabilityUseCase: CheckPaymentAvailabilityUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val doPaymentWithBtPayUseCase: DoPaymentWithBtPayUseCase,
    private val savePayWithBtPayTransactionUseCase: SavePayWithBtPayTransactionUseCase,
    private val getPayWithBtPayInstallmentsUseCase: GetPayWithBtPayInstallmentsUseCase,
    private val payWithBtPayCardBalanceCheckUseCase: PayWithBtPayCardBalanceCheckUseCase,
    private val getPayWithBtPayStarPointsUseCase: GetPayWithBtPayStarPointsUseCase
) : ComposeViewModel<UIState, UIEvent, UIEffect>() {

    /**
     * Computed once during construction, before onResume removes the navData entry whose key is
     * decoded with these same arguments, so the captured value is kept after that removal; a
     * missing entry becomes an empty string, which GetListOfInstallments later passes through
     * PayWithBtPayUtils.dispatch.
     */
    private val encryptedTransaction: String = run {
        val out = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(), intArrayOf(), false, out)
        navData.getString((out[0] as String).intern()) ?: ""
    }

    /**
     * Starts from a default UIState that the event handlers below fill in.
     */
    override fun setInitialState(): UIState = UIState()

    override fun onCreate() {
        super.onCreate()
        // The installments request starts here, once per view model, and not in onResume, so
        // coming back to the screen does not save the transaction again.
        handleEvent(UIEvent.GetListOfInstallments)
    }

    /**
     * Holds key material and decoding routines in static state shared by every instance, so
     * whatever initKeys sets affects all later decoding.
     */
    companion object {
        /**
         * Pattern for amount input, built once in init by decryptPairs with a result length of 21
         * and exposed as a static field through JvmField; AmountOnChange rebuilds the same string
         * with identical arguments and does not read this field.
         */
        @JvmField
        val AMOUNT_INPUT_REGEX: String

        private val nameBytes = byteArrayOf()
        /**
         * Source characters for decodeChars; null until initKeys assigns it, and decodeChars maps
         * each of its characters through a reflective helper before slicing.
         */
        private var encodedChars: CharArray? = null
        /**
         * The mix keys feed the left-shift term of each half-round in decryptPairs, and the plain
         * keys are passed straight to the reflective helper; all four stay at the zero character
         * until initKeys runs.
         */
        private var firstMixKey = '\u0000'
        private var firstKey = '\u0000'
        private var secondMixKey = '\u0000'
        private var secondKey = '\u0000'

        /**
         * initKeys must run first: decryptPairs reads the four keys, so calling it earlier would
         * mix with zero keys.
         */
        init {
            initKeys()
            val out = arrayOfNulls<Any>(1)
            decryptPairs(charArrayOf(), 21, out)
            AMOUNT_INPUT_REGEX = (out[0] as String).intern()
        }

        /**
         * Assigns fixed key values and the encodedChars table; because it is internal, other code
         * in the module can call it again, and doing so resets the inputs of every later decode.
         */
        internal fun initKeys() {
            secondMixKey = '\u0761'
            secondKey = '\ud8f7'
            firstMixKey = '\u20c7'
            firstKey = '\u2e09'
            encodedChars = charArrayOf()
        }

        /**
         * Decrypts pairs of characters in 16 rounds each and stores the first [length] characters as a string in out[0].
         */
        private fun decryptPairs(chars: CharArray, length: Int, out: Array<Any?>) {
            // Each pair is rewritten in place in pair and then copied to the same indices in
            // result; the index is carried by a cursor object and not a local Int because a
            // reflective helper advances it.
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Reads position and position + 1, so chars must have an even length.
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after every round, so each round mixes in
                // a different value; as an Int it goes negative, for example 58224 - 2 * 40503 =
                // -22782 after two rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    // Adds sum to the first character, then XORs that with the first character
                    // shifted left by 4 plus the first mix key XORed with a fixed 64-bit constant
                    // and cut to 16 bits by toChar; this value, the first character shifted right
                    // by 5 and firstKey go to the helper with the old second character, which
                    // yields the new second character.
                    val firstMixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShifted = pair[0].code ushr 5
                    pair[1] = try {
                        // The helper Method is looked up by integer key in ReflectionMethods.cache
                        // and resolved through loadClass and getMethod only on a miss, so the
                        // reflective lookup happens once per key.
                        var method = ReflectionMethods.cache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionMethods.cache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, second.code, firstMixed, firstShifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the helper throws in
                        // InvocationTargetException, and rethrowing its cause brings back the
                        // original exception; an exception without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // This half must come after the first: it reads the second character that was
                    // just rewritten and mirrors the first half with secondMixKey and secondKey,
                    // which yields a new first character.
                    val first = pair[0]
                    val secondMixed = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShifted = pair[1].code ushr 5
                    pair[0] = try {
                        var method = ReflectionMethods.cache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionMethods.cache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, first.code, secondMixed, secondShifted, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // Both characters are written only after every round is done, at the pair's
                // original indices.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                // Moves the cursor to the next pair
                try {
                    var method = ReflectionMethods.cache.get(-1313859182)
                    if (method == null) {
                        val loaded = ReflectionMethods.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne, minusOne.toInt() and 0x27, names)
                        method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionMethods.cache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so trailing characters of the pair data
            // are dropped; length must not exceed chars.size or the String constructor throws.
            out[0] = String(result, 0, length)
        }

        /**
         * Decodes a slice of the encoded characters described by [ints] (start, length, shift, rotation)
         * and stores the resulting string in out[0].
         */
        private fun decodeChars(bytes: ByteArray?, ints: IntArray, reverse: Boolean, out: Array<Any?>) {
            // Stages run in a fixed order: map the whole table, slice, optionally decode against
            // the previous character using flag bytes, rotate, optionally reverse, then subtract
            // shift.
            val cursor = CharCursor()
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            val encoded = encodedChars
            val source: CharArray?
            if (encoded != null) {
                source = CharArray(encoded.size)
                var index = 0
                while (index < encoded.size) {
                    val current = encoded[index]
                    source[index] = try {
                        var method = ReflectionMethods.cache.get(26989468)
                        if (method == null) {
                            val loaded = ReflectionMethods.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne, (minusOne + 1).toByte().toInt(), names)
                            method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionMethods.cache.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
            } else {
                source = encoded
            }
            var chars = CharArray(length)
            // Takes length characters beginning at start; start + length must stay inside the
            // table or arraycopy throws.
            System.arraycopy(source, start, chars, 0, length)
            // When flag bytes are given, bytes needs at least length entries, and each output
            // character depends on the one decoded before it, so decoding has to go strictly left
            // to right.
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    // A flag of exactly 1 selects one two-argument helper and any other value
                    // selects a different one; both get the current character and the previously
                    // decoded one.
                    if (bytes[cursor.position].toInt() == 1) {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            var method = ReflectionMethods.cache.get(1317125068)
                            if (method == null) {
                                val loaded = ReflectionMethods.loadClass('\u0000', 1962, 56) as Class<*>
                                val zero: Byte = 0
                                val size = nameBytes.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(zero, (zero - 1).toByte(), size.toInt(), names)
                                method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionMethods.cache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        decoded[position] = try {
                            var method = ReflectionMethods.cache.get(253592377)
                            if (method == null) {
                                val loaded = ReflectionMethods.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(zero, minusOne, (minusOne + 4).toByte().toInt(), names)
                                method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionMethods.cache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous starts as the zero character, so the first character of the slice
                    // is decoded against code 0.
                    previous = decoded[cursor.position]
                    // Moves the cursor to the next character
                    try {
                        var method = ReflectionMethods.cache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionMethods.cache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: with length 5, rotation 2 and abcde, copy[2..4] moves to
            // the front and copy[0..1] to the end, which gives cdeab; a rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reversal writes into a new array; without it, result is the same array as chars, and
            // the shift below edits that array in place.
            if (reverse) {
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                result = chars
            }
            // Subtracts the shift from every character code, so a shift of 3 turns d into a; it
            // reads ints[2], which holds the same value as shift.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = (result[cursor.position].code - ints[2]).toChar()
                    cursor.position++
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a method name from [nameBytes] and stores it in out[0].
         */
        private fun decodeName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            // Builds a byte array of size 1 - 4 * b, starting from 111 - i and adding successive
            // nameBytes entries from index b1 + 5 onward, then widens each byte to a character.
            var value = 111 - i
            // Every call in this class passes b as zero, so size is 1: the loop stores one byte
            // and returns before nameBytes is read, and the name is a single character with code
            // (111 - i) masked to 8 bits.
            val size = 1 - b * 4
            var index = b1 + 4
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // index is advanced before the exit check, so each read uses an index already
                // moved one past the previous read.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source[index]
                position++
                value += next
            }
        }
    }

    /**
     * On every resume, removes the navigation entry already captured in encryptedTransaction, then
     * resets the amount state and reloads the cards.
     */
    override fun onResume() {
        super.onResume()

        val out = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(), intArrayOf(), false, out)
        navData.remove((out[0] as String).intern())
        // Sent with loading false, so balanceCheck is rebuilt from the current state with no
        // loading flag before the cards are requested again.
        handleEvent(UIEvent.RefreshAmount(false))

        handleEvent(UIEvent.GetAccountData)
    }

    override fun handleEvent(event: UIEvent) {
        // The base handler sees every event first; several branches below call handleEvent again,
        // so one event can start a chain of further events within the same call.
        super.handleEvent(event)

        when (event) {
            is UIEvent.GetAccountData -> {
                val out = arrayOfNulls<Any>(1)
                decodeChars(byteArrayOf(), intArrayOf(), false, out)
                // Requests enrolled cards of the card product type for a single key decoded by
                // decodeChars.
                getEnrolledCardsUseCase(
                    viewModel = this,
                    params = GetEnrolledCardsParams(
                        arrayOf((out[0] as String).intern()),
                        false,
                        listOf(ProductType.CARD.code)
                    ),
                    errorHandler = { UIEffect.ShowError(it) },
                    reducer = { state, result ->
                        if (result.isLoading) {
                            // While loading, the pay button keeps its current data but shows
                            // progress; that data is read from getViewState() and not from the
                            // reducer's state argument.
                            state.copy(
                                loading = Resource(true),
                                payButtonState = Resource(getViewState().value.payButtonState.data, isLoading = true)
                            )
                        } else if (Resource.isSuccess(result)) {
                            // hasCards is true only for a non-empty list, so an empty success
                            // still stores cards but reports that there are none.
                            state.copy(
                                cards = result,
                                payButtonState = Resource(getViewState().value.payButtonState.data, isLoading = false),
                                hasCards = Resource(result.data.isNotEmpty())
                            )
                        } else {
                            // A failure leaves the state as a copy of itself, and the error
                            // reaches the UI through errorHandler.
                            state.copy()
                        }
                    }
                )
            }

            is UIEvent.CtaPayWithBtPay -> {
                val currency = event.currency
                // A transaction without a currency is treated as RON.
                val transactionCurrency = getViewState().value.transaction.data.currency ?: CurrencyType.RON.code
                // Goes straight to the balance check only when the chosen currency matches the
                // transaction currency and no points are applied; paying a RON transaction in EUR,
                // or with 10 points, emits ConfirmPayment carrying the original event.
                if (currency == transactionCurrency && getViewState().value.pointsAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    handleEvent(
                        UIEvent.CheckCurrentCardBalance(
                            event.cardId,
                            event.currency,
                            event.amount,
                            event.installments
                        )
                    )
                } else {
                    setEffect { UIEffect.ConfirmPayment(event) }
                }
            }

            is UIEvent.CheckCurrentCardBalance -> {
                // Only NetworkStatus.Available proceeds; any other status takes the else branch
                // and makes no request.
                if (getNetworkStatusViewState().value == NetworkStatus.Available) {
                    // successEvent builds CheckPaymentAvailability for the same card, which
                    // continues the pay chain.
                    payWithBtPayCardBalanceCheckUseCase(
                        viewModel = this,
                        params = CardBalanceCheckParams(
                            cardId = event.cardId,
                            amount = event.amount,
                            currency = event.currency
                        ),
                        onLoading = {},
                        errorHandler = { UIEffect.ShowError(it) },
                        successEvent = { UIEvent.CheckPaymentAvailability(event.cardId) },
                        reducer = { state, result ->
                            if (Resource.isSuccess(result) && !result.data.insufficientBalance) {
                                // Enough balance keeps the screen loading and turns the pay button
                                // data off while the availability check runs.
                                state.copy(
                                    loading = Resource(true),
                                    payButtonState = Resource(false, isLoading = false)
                                )
                            } else if (Resource.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean) {
                                val current = getViewState().value
                                val balance = (UIState.dispatch(arrayOf<Any?>(current), -1944076065, 1944076066, System.identityHashCode(current)) as Resource<*>).data
                                state.copy(
                                    inProgress = Resource(false),
                                    balanceCheck = Resource(balance, isLoading = false)
                                )
                            } else {
                                // Any other result leaves the state unchanged.
                                state.copy()
                            }
                        }
                    )
                } else {
                    // A network check is started and the amount state is refreshed instead of
                    // checking the balance.
                    handleEvent(UIEvent.CheckNetworkForPayWithBtPay)
                    handleEvent(UIEvent.RefreshAmount(false))
                }
            }

            is UIEvent.GetListOfInstallments -> {
                val utils = PayWithBtPayUtils.Companion
                // Turns encryptedTransaction into a transaction UUID through
                // PayWithBtPayUtils.dispatch on the companion.
                val transactionUuid = PayWithBtPayUtils.dispatch(
                    arrayOf<Any?>(utils, encryptedTransaction),
                    -2073396803,
                    2073396809,
                    System.identityHashCode(utils)
                ) as String
                val validator = PayWithBtPayUtils.Companion
                // && short-circuits, so the second dispatch check never runs for an empty UUID;
                // both conditions must hold before anything is saved.
                if (transactionUuid.isNotEmpty() && PayWithBtPayUtils.dispatch(
                        arrayOf<Any?>(validator, transactionUuid),
                        630577923,
                        -630577913,
                        System.identityHashCode(validator)
                    ) as Boolean
                ) {
                    // The transaction is saved first, and installments are fetched with the same
                    // UUID only from the success callback.
                    savePayWithBtPayTransactionUseCase(
                        viewModel = this,
                        params = SaveTransactionParams(TransactionUuidRequest(transactionUuid)),
                        errorHandler = { UIEffect.ShowError(it) },
                        doOnSuccess = {
                            handleEvent(UIEvent.FetchInstallments(transactionUuid))
                        },
                        reducer = { state, result -> state.copy(transaction = result) }
                    )
                } else {
                    // Any empty or rejected UUID only flags the transaction as invalid and makes
                    // no request.
                    setState { copy(invalidTransaction = Resource(true)) }
                }
            }

            is UIEvent.CheckPaymentAvailability -> {
                // doOnSuccess sends DoWithdrawal, the last step of the pay chain.
                checkPaymentAvailabilityUseCase(
                    viewModel = this,
                    params = PaymentAvailabilityParams(event.cardId),
                    errorHandler = { UIEffect.ShowError(it) },
                    doOnSuccess = {
                        handleEvent(UIEvent.DoWithdrawal)
                    },
                    reducer = { state, result ->
                        if (result.isLoading) {
                            state.copy(
                                loading = Resource(true),
                                payButtonState = Resource(getViewState().value.payButtonState.data, isLoading = true)
                            )
                        } else if (Resource.isSuccess(result)) {
                            state.copy(
                                payButtonState = Resource(getViewState().value.payButtonState.data, isLoading = false)
                            )
                        } else {
                            state.copy()
                        }
                    }
                )
            }

            is UIEvent.ShowInstallmentsInfo -> {
                // This visibility event and the ones below each set a single flag and change
                // nothing else.
                setState { copy(installmentsInfoVisible = Resource(true)) }
            }

            is UIEvent.HideInstallmentsInfo -> {
                setState { copy(installmentsInfoVisible = Resource(false)) }
            }

            is UIEvent.ShowStarPointsInfo -> {
                setState { copy(starPointsInfoVisible = Resource(true)) }
            }

            is UIEvent.DismissError -> {
                // Closing an error also clears inProgress and rebuilds balanceCheck through
                // RefreshAmount.
                setState { copy(errorVisible = Resource(false)) }
                handleEvent(UIEvent.RefreshAmount(false))
            }

            is UIEvent.HideStarPointsInfo -> {
                setState { copy(starPointsInfoVisible = Resource(false)) }
            }

            is UIEvent.ShowCancelDialog -> {
                setState { copy(cancelDialogVisible = Resource(true)) }
            }

            is UIEvent.HideCancelDialog -> {
                setState { copy(cancelDialogVisible = Resource(false)) }
            }

            is UIEvent.CheckNetworkForPayWithBtPay -> {
                // Only starts the check; this branch changes no state itself.
                checkForNetworkUseCase(viewModel = this)
            }

            is UIEvent.DoWithdrawal -> {
                // Needs the cards loaded and selectedCardIndex inside the list, or the list lookup
                // throws.
                val cardGuid = getViewState().value.cards.data[getViewState().value.selectedCardIndex.data].cardGuid
                // A missing transaction id is sent as an empty string.
                val transactionId = getViewState().value.transaction.data.transactionId ?: ""
                val installments = getViewState().value.installmentsCount.data
                // BigDecimal.toString keeps the scale, so 12.50 points are sent as 12.50.
                val points = getViewState().value.pointsAmount.toString()
                doPaymentWithBtPayUseCase(
                    viewModel = this,
                    params = DoPaymentWithBtPayParams(cardGuid, transactionId, installments, points),
                    errorHandler = { UIEffect.ShowError(it) },
                    reducer = { state, result -> state.copy(paymentResult = result) }
                )
            }

            is UIEvent.RefreshAmount -> {
                setState {
                    val current = getViewState().value
                    // The balance data comes from UIState.dispatch on the current state;
                    // event.loading only sets the loading flag on it.
                    val balance = (UIState.dispatch(arrayOf<Any?>(current), -1944076065, 1944076066, System.identityHashCode(current)) as Resource<*>).data
                    copy(
                        inProgress = Resource(false),
                        balanceCheck = Resource(balance, isLoading = event.loading)
                    )
                }
            }

            is UIEvent.SelectInstallment -> {
                setState { copy(installmentsCount = Resource(event.installments)) }
            }

            is UIEvent.FetchInstallments -> {
                // No errorHandler is passed here, and none is passed for GetStarPoints either.
                getPayWithBtPayInstallmentsUseCase(
                    viewModel = this,
                    params = InstallmentsParams(event.transactionUuid),
                    reducer = { state, result -> state.copy(installments = result) }
                )
            }

            is UIEvent.SelectPaymentOption -> {
                val paymentOption = getViewState().value.paymentOption.data
                // A current option of 0 or 1 gives 2, and any other value gives 0; selecting 1
                // while on 0 stores paymentOption 1 and previousPaymentOption 2.
                val fallbackOption = if (paymentOption == 0) {
                    2
                } else if (paymentOption == 1) {
                    2
                } else {
                    0
                }
                setState {
                    copy(
                        paymentOption = Resource(event.option),
                        previousPaymentOption = Resource(fallbackOption)
                    )
                }
            }

            is UIEvent.SwitchPaymentOption -> {
                setState {
                    val paymentOption = getViewState().value.paymentOption.data
                    // Options 0 and 2 switch to 1 and any other value switches to 0, so 1 becomes
                    // 0; pointsInput is reset to 0 every time.
                    val nextOption = if (paymentOption != 0 && paymentOption != 2) 0 else 1
                    copy(
                        paymentOption = Resource(nextOption),
                        pointsInput = Resource(0)
                    )
                }
            }

            is UIEvent.AmountOnChange -> {
                // Input that fails isValidAmount or the pattern leaves the state untouched, so
                // amountInput keeps its previous text.
                if (PayWithBtPayUtils.isValidAmount(event.amount)) {
                    val sequence: CharSequence = event.amount
                    val out = arrayOfNulls<Any>(1)
                    // Rebuilds the same string as AMOUNT_INPUT_REGEX, using identical arguments.
                    decryptPairs(charArrayOf(), 21, out)
                    val pattern = (out[0] as String).intern()
                    if (InputPattern(pattern).matches(sequence)) {
                        // A decimal comma is replaced before parsing, so 12,5 and 12.5 parse to
                        // the same value.
                        val amount = if (PayWithBtPayUtils.hasDecimalComma(event.amount)) {
                            BigDecimalParser.parse(PayWithBtPayUtils.replaceDecimalComma(event.amount))
                        } else {
                            BigDecimalParser.parse(event.amount)
                        }
                        val transactionAmount = getViewState().value.transaction.data.amount
                        // The transaction amount is asserted non-null with !!, so a missing amount
                        // throws NullPointerException here; the first failing bound sets the
                        // error, so with a transaction of 100, 40 points available and an input of
                        // 60, the available-points check fails.
                        if (amount.compareTo(transactionAmount?.let { BigDecimalParser.parse(it) }!!) > 0) {
                            setState { copy(amountInput = Resource(event.amount), amountError = Resource(true)) }
                        } else if (amount.compareTo(getViewState().value.starPoints.data.available) > 0) {
                            setState { copy(amountInput = Resource(event.amount), amountError = Resource(true)) }
                        } else if (amount.compareTo(getViewState().value.starPoints.data.maximum) > 0) {
                            setState { copy(amountInput = Resource(event.amount), amountError = Resource(true)) }
                        } else if (amount.compareTo(getViewState().value.starPoints.data.minimum) < 0) {
                            // Input below the minimum is flagged too; every error branch still
                            // stores the typed text.
                            setState { copy(amountInput = Resource(event.amount), amountError = Resource(true)) }
                        } else {
                            // Subtracts the input from the transaction amount; a missing
                            // transaction amount gives zero.
                            val remainingAmount = getViewState().value.transaction.data.amount
                                ?.let { BigDecimalParser.parse(it) }
                                ?.subtract(BigDecimalParser.parse(event.amount))
                                ?: BigDecimal.ZERO
                            // compareTo ignores scale, so 50.00 minus 50 gives 0.00 and counts as
                            // covering the total, while 50.00 minus 20 gives 30.00 and clears
                            // coversTotal.
                            if (remainingAmount.compareTo(BigDecimal.ZERO) == 0) {
                                setState {
                                    copy(
                                        amountInput = Resource(event.amount),
                                        amountError = Resource(false),
                                        coversTotal = Resource(true)
                                    )
                                }
                            } else {
                                setState {
                                    copy(
                                        amountInput = Resource(event.amount),
                                        amountError = Resource(false),
                                        coversTotal = Resource(false)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is UIEvent.GetStarPoints -> {
                // Stores the star point data whose available, maximum and minimum values
                // AmountOnChange checks input against.
                getPayWithBtPayStarPointsUseCase(
                    viewModel = this,
                    params = StarPointsParams(event.cardId),
                    reducer = { state, result -> state.copy(starPoints = result) }
                )
            }
        }
    }
}
