/*
 * Drives a transfer-details screen for moving money between accounts. It reads a carrier model
 * from navigation data, keeps the entered amount checked against minimum and maximum limits and
 * the source account's available balance, and turns the screen's choices into a confirmation
 * effect. Every event passes through handleEvent, which updates the shared viewState via setState
 * or emits effects via setEffect. The init block sets the currency and runs Initialize and
 * LoadEligibleProducts; onCreate seeds the amount and requests account limits; onResume reloads
 * the balance. A flag read once from navigation data skips the seeding in onCreate and the balance
 * reloads in onResume, and makes Initialize seed the amount instead.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import java.text.DateFormatSymbols
import java.util.Locale
import core.AmountInputState
import core.AmountInputUtils
import core.AmountUtils
import core.BalanceFormatter
import core.ConstructorInjection
import shared.EligibleProductsParams
import common.GetAccountBalanceUseCase
import common.GetAccountLimitTransactionUseCase
import shared.GetSavingsEligibleProductsUseCase
import common.GetUserLanguageTagUseCase
import core.PatternMatcher
import core.PaymentDetailsInput
import core.ReflectionCache
import core.StateValue
import core.StringCursor
import core.TransactionLimits
import core.TransferDetailsContract
import core.TransferDetailsState
import shared.TransferFlow
import core.fromParcelable
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

/**
 * The four use cases each run through execute with this view model as first argument and a reducer
 * that maps the current state and a result to the next state.
 */
class TransferDetailsBetweenAccountsViewModel @ConstructorInjection constructor(
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val getAccountLimitTransactionUseCase: GetAccountLimitTransactionUseCase,
    private val getUserLanguageTagUseCase: GetUserLanguageTagUseCase,
    private val getSavingsEligibleProductsUseCase: GetSavingsEligibleProductsUseCase
): ComposeViewModel<TransferDetailsState, TransferDetailsContract.Event, TransferDetailsContract.Effect>() {

    companion object {
        const val ONE_ELEMENT = 1

        /**
         * Four fixed key characters: keys 1 and 3 pass through keyPart and are added to shifted
         * block chars, while keys 2 and 4 are passed straight to the round method as its fourth
         * argument.
         */
        private const val ROUND_KEY_1 = '\ufd56'
        private const val ROUND_KEY_2 = '\u41f1'
        private const val ROUND_KEY_3 = '\u1035'
        private const val ROUND_KEY_4 = '\ud46f'
        /**
         * keyPart XORs key characters with this 64-bit mask.
         */
        private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()
        /**
         * Byte deltas read by decodeMethodName; each byte is subtracted from the running value to
         * yield the next character code.
         */
        private val NAME_TABLE = byteArrayOf()

        /**
         * Decoded once when the companion initialises, then interned; textReceived and
         * validateAndSetInputAmountValue both match amounts against it.
         */
        @JvmField
        val AMOUNT_INPUT_REGEX: String = decryptString(charArrayOf(), 21).intern()

        // Decodes an encoded string literal block by block, 16 rounds per block of two chars.
        private fun decryptString(encoded: CharArray, length: Int): String {
            // Works on pairs of chars at cursor.position and cursor.position + 1, so the encoded
            // array is expected to hold an even number of chars.
            val cursor = StringCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            try {
                while (cursor.position < encoded.size) {
                    block[0] = encoded[cursor.position]
                    block[1] = encoded[cursor.position + 1]
                    // sum starts at a fixed value and drops by a fixed step after each of the 16
                    // rounds, so every round mixes in a different value.
                    var sum = 58224
                    for (round in 0 until 16) {
                        // Each round first replaces the second char using the first, then the
                        // first using the updated second; the order matters because the second
                        // update reads the already changed block[1].
                        val second = block[1]
                        block[1] = roundMethod().invoke(
                            null,
                            second.code,
                            (block[0].code + sum) xor ((block[0].code shl 4) + keyPart(ROUND_KEY_1)),
                            block[0].code ushr 5,
                            ROUND_KEY_2.code
                        ) as Char
                        val first = block[0]
                        block[0] = roundMethod().invoke(
                            null,
                            first.code,
                            (block[1].code + sum) xor ((block[1].code shl 4) + keyPart(ROUND_KEY_3)),
                            block[1].code ushr 5,
                            ROUND_KEY_4.code
                        ) as Char
                        sum -= 40503
                    }
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    // The only change to cursor.position inside this loop happens through this
                    // reflected two-argument call, which receives the cursor twice, so the loop's
                    // progress depends on it; the Method lookup is cached under a fixed id.
                    cachedMethod(-1313859182) {
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                            decodeMethodName(0, 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                    }.invoke(null, cursor, cursor)
                }
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException, so
                // rethrowing the cause surfaces the underlying error instead of the wrapper.
                throw e.cause ?: e
            }
            // Only the first length chars are kept, so any trailing chars produced by the pairwise
            // decoding are dropped.
            return String(decoded, 0, length)
        }

        /**
         * The Long XOR is narrowed to Int and then to Char, so only the low 16 bits of key XOR
         * mask survive as the returned code.
         */
        private fun keyPart(key: Char): Int =
            (key.code.toLong() xor KEY_MASK).toInt().toChar().code

        /**
         * Looks up a static method taking four ints whose result is cast to Char; the class lookup
         * runs only on a call that misses the cache.
         */
        private fun roundMethod(): Method = cachedMethod(1430812162) {
            (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

        /**
         * Memoises reflective lookups in ReflectionCache.methods by id: lookup runs only when the
         * id has no entry, and the stored value is cast back to Method on every call.
         */
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        /**
         * Builds a name of third * 2 + 1 chars. The first char code is 72 - first * 2, and each
         * later code subtracts the next NAME_TABLE byte, starting at index second * 2 + 4. With
         * third 0 the loop returns after one char without reading the table.
         */
        private fun decodeMethodName(first: Byte, second: Short, third: Int): String {
            val table = NAME_TABLE
            var index = -1
            var tableIndex = second * 2 + 4
            val size = third * 2 + 1
            var value = 72 - first * 2
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so negative byte values map to char codes 128
                    // to 255 rather than to negative numbers.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += -table[tableIndex]
                tableIndex++
            }
        }
    }

    /**
     * Read once at construction. When true, Initialize marks the state as a recurrent payment and
     * enables Continue, while onCreate's seeding and onResume's balance reload are skipped.
     */
    private val isExtraEditRecurrencePaymentFlow: Boolean =
        navData.getBoolean(decryptString(charArrayOf(), 43).intern())

    /**
     * Passed into the pick-account effect; ContinueClicked builds its own SEND_MONEY value.
     */
    private val transferFlow = TransferFlow.SEND_MONEY

    init {
        // Without a carrier model nothing here runs and the state keeps its initial values.
        getCarrierModel()?.let { carrierModel ->
            setState {
                copy(currency = carrierModel.currency)
            }
            // Initialize runs before LoadEligibleProducts, and the latter is built from
            // viewState's currency, the field the setState above fills from the carrier model.
            handleEvent(
                event = TransferDetailsContract.Event.Initialize
            )
            handleEvent(
                event = TransferDetailsContract.Event.LoadEligibleProducts(viewState.value.currency)
            )
        }
    }

    override fun setInitialState(): TransferDetailsState {
        return TransferDetailsState()
    }

    override fun onCreate() {
        super.onCreate()
        getCarrierModel()?.let { model ->
            if (isExtraEditRecurrencePaymentFlow.not()) {
                handleEvent(
                    event = TransferDetailsContract.Event.AmountChanged(
                        model.amount,
                        BigDecimal.ZERO
                    )
                )
                handleEvent(
                    event = TransferDetailsContract.Event.LoadAccountLimits(
                        model.fromAccount.id
                    )
                )
            }
        }
        // The language tag result is not used here: the reducer hands the state back unchanged.
        getUserLanguageTagUseCase.execute(
            this,
            onSuccess = { state, _ -> state }
        )
    }

    override fun onResume() {
        super.onResume()
        // Balance reloads on each resume only when neither the flag nor the state's
        // isRecurrentPayment is set; recurrent payments also skip the balance check in
        // textReceived.
        if (isExtraEditRecurrencePaymentFlow.not()) {
            if (viewState.value.isRecurrentPayment.value.not()) {
                handleEvent(
                    event = TransferDetailsContract.Event.LoadBalance
                )
            }
        }
    }

    private fun getCarrierModel(): TransactionBetweenAccountsCarrierModel? {
        // Returns null when navData holds no parcelable under the decoded key. Anything present is
        // converted with fromParcelable and cast, so a different type fails with
        // ClassCastException. This is called many times, and each call decodes the key again.
        return navData.getParcelable<Parcelable>(
            decryptString(charArrayOf(), 36).intern()
        )?.let { it.fromParcelable() as TransactionBetweenAccountsCarrierModel }
    }

    /**
     * Calls the base handler first, then dispatches. Some branches call handleEvent again, for
     * example Initialize re-entering with AmountChanged.
     */
    override fun handleEvent(event: TransferDetailsContract.Event) {
        super.handleEvent(event)
        // Without a carrier model every event, including LoadBalance and ContinueClicked, is
        // dropped after the base handler runs.
        val model = getCarrierModel() ?: return
        when (event) {
            is TransferDetailsContract.Event.LoadBalance -> {
                // onError does nothing, so a failed request leaves the previous balance state in
                // place; loading and error results both set isBalanceLoaded to false with the
                // matching loading flag.
                getCarrierModel()?.let { carrierModel ->
                    getAccountBalanceUseCase.execute(
                        this,
                        carrierModel.fromAccount.id,
                        onError = { },
                        onSuccess = { state, balance ->
                            if (balance.isLoading) {
                                state.copy(isBalanceLoaded = StateValue(false, isLoading = true))
                            } else if (balance.isError()) {
                                state.copy(isBalanceLoaded = StateValue(false, isLoading = false))
                            } else if (balance.isSuccess()) {
                                // On success, an amount already on screen is rechecked against the
                                // fresh balance. With 50 available and "80" entered, the state
                                // becomes InsufficientBalance and Continue is disabled; with "30"
                                // only the formatted balance is stored.
                                val inputAmount = getInputStateAmount()
                                if (!inputAmount.isNullOrEmpty() &&
                                    balance.value.availableAmount < AmountUtils.toAmount(inputAmount)
                                ) {
                                    val availableBalance = BalanceFormatter.format(balance.value.availableAmount) ?: ""
                                    val warningBalance = BalanceFormatter.format(balance.value.availableAmount) ?: ""
                                    state.copy(
                                        amountState = StateValue(
                                            AmountInputState.InsufficientBalance(
                                                inputAmount,
                                                warningBalance,
                                                viewState.value.currency
                                            )
                                        ),
                                        availableBalance = availableBalance,
                                        isContinueEnabled = StateValue(false),
                                        isBalanceLoaded = StateValue(true, isLoading = false)
                                    )
                                } else {
                                    state.copy(
                                        availableBalance = BalanceFormatter.format(balance.value.availableAmount) ?: "",
                                        isBalanceLoaded = StateValue(true, isLoading = false)
                                    )
                                }
                            } else {
                                // A result that is neither loading, error nor success yields an
                                // unchanged copy.
                                state.copy()
                            }
                        }
                    )
                }
            }

            is TransferDetailsContract.Event.Initialize -> {
                // The flagged flow skips onCreate's seeding, so the seeding runs here. Continue is
                // enabled only after AmountChanged, because textReceived sets isContinueEnabled
                // itself and would otherwise override it.
                if (isExtraEditRecurrencePaymentFlow) {
                    handleEvent(
                        event = TransferDetailsContract.Event.AmountChanged(
                            model.amount,
                            BigDecimal.ZERO
                        )
                    )
                    setState {
                        copy(isContinueEnabled = StateValue(true))
                    }
                }
                // isRecurrentPayment mirrors the flag. ContinueClicked reads it to take schedule
                // data from the carrier model, and textReceived reads it to skip the balance
                // check.
                setState {
                    copy(isRecurrentPayment = StateValue(isExtraEditRecurrencePaymentFlow))
                }
            }

            is TransferDetailsContract.Event.LoadAccountLimits -> {
                getAccountLimits(accountId = event.accountId)
            }

            is TransferDetailsContract.Event.PickAccountClicked -> {
                setEffect {
                    // Passes the current carrier model along with the flow-tagged pick-account
                    // target.
                    TransferDetailsContract.Effect.OpenPickAccount(
                        PickAccountTransferModel.SecondEnterPickAccount(transferFlow),
                        model
                    )
                }
            }

            is TransferDetailsContract.Event.RecurrenceSelected -> {
                setState {
                    copy(recurrence = StateValue(event.recurrence))
                }
            }

            is TransferDetailsContract.Event.AmountChanged -> {
                // Limits are read from viewState when the event arrives, so limits stored later
                // only apply to the next amount change.
                val currency = viewState.value.currency
                val minAmount = viewState.value.minAmount
                val maxAmount = viewState.value.maxAmount
                val dailyLimit = viewState.value.dailyLimit
                val transactionsPerDay = viewState.value.transactionsPerDay
                val limits = TransactionLimits(
                    currency,
                    minAmount,
                    maxAmount,
                    dailyLimit,
                    transactionsPerDay
                )
                textReceived(
                    event = event,
                    stateFromAccountAmount = StateValue(limits),
                    model = model
                )
                // noEnoughBalance is set only for a non-empty amount, when the transfer type
                // equals the decoded value and the balance left after the transfer falls under the
                // event's minimum. For example, 100 available minus 90 leaves 10, and with a
                // minimum of 20 the flag becomes true. Every other case clears it.
                if (event.amount != "" &&
                    viewState.value.transferType.value == decryptString(charArrayOf(), 6).intern() &&
                    BalanceFormatter.parse(viewState.value.availableBalance)
                        .subtract(BigDecimal(event.amount)) < event.minimumBalance
                ) {
                    setState {
                        copy(noEnoughBalance = true)
                    }
                } else {
                    setState {
                        copy(noEnoughBalance = false)
                    }
                }
            }

            is TransferDetailsContract.Event.ContinueClicked -> {
                // Requires the amount state to be Valid and the payment details to be Entered; any
                // other state throws ClassCastException when the effect is built. For recurrent
                // payments the schedule fields come from the carrier model, otherwise from the
                // screen state.
                setEffect {
                    val flow = TransferFlow.SEND_MONEY
                    val amount = (viewState.value.amountState.value as AmountInputState.Valid).amount
                    val currency = model.currency
                    val details = (viewState.value.paymentDetails.value as PaymentDetailsInput.Entered).details
                    val fromAccount = model.fromAccount
                    val toAccount = model.toAccount
                    val recurrence = if (viewState.value.isRecurrentPayment.value) {
                        getCarrierModel()?.recurrence ?: ""
                    } else {
                        viewState.value.recurrence.value
                    }
                    val isBiMonthSelected = if (viewState.value.isRecurrentPayment.value) {
                        getCarrierModel()?.isBiMonthSelected ?: false
                    } else {
                        viewState.value.isBiMonthSelected.value
                    }
                    val selectedDayOfMonth = if (viewState.value.isRecurrentPayment.value) {
                        getCarrierModel()?.selectedDayOfMonth ?: ""
                    } else {
                        viewState.value.selectedDayOfMonth.value.daysOfMonthValue
                    }
                    val selectedDayOfWeek = if (viewState.value.isRecurrentPayment.value) {
                        getCarrierModel()?.selectedDayOfWeek ?: ""
                    } else if (viewState.value.selectedDayOfWeek.value.daysOfWeekValue.isNotEmpty()) {
                        // weekdays holds Sunday at index 1 through Saturday at index 7. The first
                        // drop removes slot 0, appending Sunday gives Sunday through Saturday plus
                        // Sunday, and the second drop leaves Monday through Sunday.
                        val weekdays = DateFormatSymbols(Locale.ENGLISH).weekdays
                        // Weekday names starting with Monday
                        val days = weekdays.drop(1).plus(DateFormatSymbols(Locale.ENGLISH).weekdays[1]).drop(1)
                        // The stored index is one-based from Monday, so index 3 reads days[2],
                        // "Wednesday", sent as "WEDNESDAY"; index 7 gives "SUNDAY".
                        days[viewState.value.selectedDayOfWeek.value.index - 1].uppercase(Locale.ROOT)
                    } else {
                        ""
                    }
                    // Outside a recurrent payment, the one-time payment day is always sent as 0.
                    val selectedDayForOneTimePayment = if (viewState.value.isRecurrentPayment.value) {
                        getCarrierModel()?.selectedDayForOneTimePayment ?: 0L
                    } else {
                        0L
                    }
                    // The new carrier model keeps the original currency, accounts and fees but
                    // takes the validated amount and details from the screen.
                    val carrierModel = TransactionBetweenAccountsCarrierModel(
                        amount,
                        currency,
                        selectedDayOfWeek,
                        selectedDayOfMonth,
                        selectedDayForOneTimePayment,
                        isBiMonthSelected,
                        details,
                        recurrence,
                        fromAccount,
                        toAccount,
                        fees = model.fees
                    )
                    TransferDetailsContract.Effect.OpenConfirmation(
                        flow,
                        carrierModel,
                        viewState.value.isRecurrentPayment.value,
                        viewState.value.selectedDate.value,
                        viewState.value.isScheduled.value,
                        viewState.value.transferFee.value
                    )
                }
            }

            is TransferDetailsContract.Event.BiMonthSelected -> {
                // BiMonthSelected and BiMonthDeselected only toggle the flag; ContinueClicked
                // reads it when the payment is not recurrent.
                setState {
                    copy(isBiMonthSelected = StateValue(true))
                }
            }

            is TransferDetailsContract.Event.BiMonthDeselected -> {
                setState {
                    copy(isBiMonthSelected = StateValue(false))
                }
            }

            is TransferDetailsContract.Event.DayOfMonthSelected -> {
                setState {
                    copy(selectedDayOfMonth = StateValue(event.day))
                }
            }

            is TransferDetailsContract.Event.DayOfWeekSelected -> {
                setState {
                    copy(selectedDayOfWeek = StateValue(event.day))
                }
            }

            is TransferDetailsContract.Event.ScheduleEnabled -> {
                setState {
                    copy(isScheduled = StateValue(true))
                }
            }

            is TransferDetailsContract.Event.ScheduleDisabled -> {
                setState {
                    copy(isScheduled = StateValue(false))
                }
            }

            is TransferDetailsContract.Event.DateSelected -> {
                setState {
                    copy(selectedDate = StateValue(event.date))
                }
            }

            is TransferDetailsContract.Event.LoadEligibleProducts -> {
                // Fees are cleared and marked loading before the request. onError does nothing, so
                // a failure leaves the empty list in its loading state.
                setState {
                    copy(fees = StateValue(emptyList(), isLoading = true))
                }
                getSavingsEligibleProductsUseCase.execute(
                    this,
                    EligibleProductsParams(event.currency),
                    onError = { },
                    onSuccess = { state, products -> state.copy(fees = products) }
                )
            }
        }
    }

    private fun textReceived(
        event: TransferDetailsContract.Event.AmountChanged,
        stateFromAccountAmount: StateValue<TransactionLimits>,
        model: TransactionBetweenAccountsCarrierModel
    ) {
        // Input that is not digits-only, or does not match the amount pattern, is ignored and
        // leaves the state as it was. Otherwise the checks run in order and stop at the first
        // failure: minimum, maximum, balance, then Valid.
        if (AmountInputUtils.areDigitsOnly(event.amount) && PatternMatcher(AMOUNT_INPUT_REGEX).matches(event.amount)) {
            val processedAmount = if (AmountInputUtils.needsFormatting(event.amount)) {
                AmountInputUtils.format(event.amount)
            } else {
                event.amount
            }
            // The available balance is parsed back from its formatted text, so the check below
            // uses whatever LoadBalance last stored.
            val accountLimit =
                BalanceFormatter.parse(viewState.value.availableBalance)
            // Recurrent payments and a disabled balance check both skip the insufficient-balance
            // branch.
            val skipBalanceCheck = viewState.value.isRecurrentPayment.value ||
                viewState.value.isBalanceCheckDisabled.value
            // Example with minimum 10, maximum 1000, 500 available and no own-account flow: "5"
            // becomes BelowMinimum, "1500" AboveMaximum, "700" InsufficientBalance and "300"
            // Valid. An empty amount skips all three comparisons and ends as Valid with Continue
            // disabled.
            if (processedAmount != "" && (BigDecimal(processedAmount) < stateFromAccountAmount.value.minAmount)) {
                setState {
                    copy(
                        amountState = StateValue(
                            AmountInputState.BelowMinimum(
                                processedAmount.validateAndSetInputAmountValue(),
                                stateFromAccountAmount.value.minAmount.toString(),
                                model.currency
                            )
                        ),
                        isContinueEnabled = StateValue(false)
                    )
                }
            } else {
                // Transfers between own accounts have no upper limit here; only the minimum and
                // balance checks apply.
                if (!model.isTransferBetweenOwnAccountsFlow) {
                    if (processedAmount != "" && (BigDecimal(processedAmount) > stateFromAccountAmount.value.maxAmount)) {
                        setState {
                            copy(
                                amountState = StateValue(
                                    AmountInputState.AboveMaximum(
                                        processedAmount.validateAndSetInputAmountValue(),
                                        stateFromAccountAmount.value.maxAmount.toString(),
                                        model.currency
                                    )
                                ),
                                isContinueEnabled = StateValue(false)
                            )
                        }
                        return
                    }
                }
                if (!skipBalanceCheck) {
                    if (processedAmount != "" && (BigDecimal(processedAmount) > accountLimit)) {
                        setState {
                            copy(
                                amountState = StateValue(
                                    AmountInputState.InsufficientBalance(
                                        processedAmount.validateAndSetInputAmountValue(),
                                        viewState.value.availableBalance,
                                        model.currency
                                    )
                                ),
                                isContinueEnabled = StateValue(false)
                            )
                        }
                        return
                    }
                }
                setState {
                    val amountState = StateValue(
                        AmountInputState.Valid(
                            processedAmount.validateAndSetInputAmountValue(),
                            viewState.value.availableBalance,
                            model.currency
                        )
                    )
                    // Continue needs a non-empty amount and non-empty payment details. The details
                    // are cast to Entered, so any other details state throws here.
                    copy(
                        amountState = amountState,
                        isContinueEnabled = StateValue(
                            processedAmount != "" &&
                                (paymentDetails.value as PaymentDetailsInput.Entered).details != ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the text unchanged when it matches the pattern. Otherwise it keeps the amount
     * already held by the current state, or empty for Initial and other states, so unmatched text
     * never replaces a stored amount.
     */
    private fun String.validateAndSetInputAmountValue(): String {
        if (PatternMatcher(AMOUNT_INPUT_REGEX).matches(this)) {
            return this
        }
        return when (val state = viewState.value.amountState.value) {
            is AmountInputState.AboveMaximum -> state.amount
            is AmountInputState.BelowMinimum -> state.amount
            is AmountInputState.InsufficientBalance -> state.amount
            is AmountInputState.Valid -> state.amount
            else -> ""
        }
    }

    /**
     * Unlike validateAndSetInputAmountValue, this also reads the amount from the Initial state;
     * LoadBalance uses it to recheck whatever amount is on screen.
     */
    private fun getInputStateAmount(): String {
        return when (val state = viewState.value.amountState.value) {
            is AmountInputState.AboveMaximum -> state.amount
            is AmountInputState.BelowMinimum -> state.amount
            is AmountInputState.InsufficientBalance -> state.amount
            is AmountInputState.Valid -> state.amount
            is AmountInputState.Initial -> state.amount
            else -> ""
        }
    }

    /**
     * Requests limits for the given account. Errors are ignored and the reducer returns the state
     * unchanged, so viewState's limit fields are not written here.
     */
    private fun getAccountLimits(accountId: String) =
        getAccountLimitTransactionUseCase.execute(
            this,
            accountId,
            onError = { },
            onSuccess = { state, _ -> state }
        )

}
