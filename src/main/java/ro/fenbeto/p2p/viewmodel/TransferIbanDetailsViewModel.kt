/*
 * Backs the screen where the user enters the amount and details of an IBAN transfer and picks its
 * timing. On create it reads an InstantPaymentModel, loads transfer limits for its card, and
 * re-validates the model's amount once the limits arrive. Every amount change runs
 * validateInputField, which checks the amount against the limits in a fixed order, writes either
 * an error or an accepted state, and then recomputes whether Continue is enabled. A valid,
 * non-empty typed amount launches a job that requests fees, and the fee response validates the
 * amount again with the fee of the selected timing. The mutable fields amountValue, transferLimits
 * and mJob are shared by all these paths, and the companion builds its strings through methods it
 * finds by reflection and caches in ReflectionCache.
 */
package ro.fenbeto.p2p.viewmodel

import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.Job
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.InstantPaymentModel
import shared.AmountFormat
import shared.AmountInputState
import shared.AmountInputValidator
import o.CoroutineLauncher
import shared.DataState
import shared.FeeAmountData
import shared.FeesRequest
import shared.GetInstantPaymentFeesComposeUseCase
import shared.GetInstantPaymentLimitsComposeUseCase
import shared.IndexCipherState
import shared.InjectConstructor
import shared.InstantPaymentFees
import shared.LimitsRequest
import shared.LongCipherState
import shared.PaymentScope
import shared.ReflectionCache
import shared.RegexMatcher
import shared.StringMatcher
import shared.TransferIbanDetailsContract.Effect
import shared.TransferIbanDetailsContract.Event
import shared.TransferIbanDetailsState
import shared.TransferLimits
import shared.TransferTiming
import shared.XorCipherState

/**
 * Both use cases receive this view model as their viewModel argument and report back through
 * callbacks, so every state change happens through setState and every navigation through
 * setEffect.
 */
class TransferIbanDetailsViewModel @InjectConstructor constructor(
    private val getInstantPaymentFeesComposeUseCase: GetInstantPaymentFeesComposeUseCase,
    private val getInstantPaymentLimitsComposeUseCase: GetInstantPaymentLimitsComposeUseCase,
) : ComposeViewModel<TransferIbanDetailsState, Event, Effect>() {

    /**
     * The last job launched by validateInputField when showError is true. An active one is
     * cancelled before a new one is launched, so only the most recent typed amount can go on to
     * request fees.
     */
    private var mJob: Job? = null

    /**
     * Created once, on first access, with InstantPaymentModel's no-argument constructor. Its
     * cardInstanceUuid, iban, amountStringValue and paymentScope feed the requests, the
     * instant-limit check and the navigation effect.
     */
    private val instantPaymentModel: InstantPaymentModel? by lazy { InstantPaymentModel() }

    /**
     * The last amount string that passed both format checks in validateInputField, stored even
     * when a limit check then fails. LoadFees, TransferTimingSelected, ContinueClicked and the
     * delayed fee job all read it, and the empty string means no amount yet.
     */
    internal var amountValue = ""
    /**
     * Holds default limits until LoadLimits succeeds. Its isSoftLimit flag decides whether the
     * hard limit checks run and which rule setButtonActive applies.
     */
    private var transferLimits = TransferLimits()

    override fun setInitialState(): TransferIbanDetailsState = TransferIbanDetailsState()

    /**
     * LoadLimits is dispatched only when the model has a card uuid, but paymentModel is written
     * into state either way. The dispatch comes before that write, so the limits request starts
     * first.
     */
    override fun onCreate() {
        super.onCreate()

        instantPaymentModel?.let { model ->
            model.cardInstanceUuid?.let { cardUuid ->
                handleEvent(Event.LoadLimits(cardUuid))
            }
            setState { it.copy(paymentModel = model) }
        }
    }

    /**
     * The base class sees each event first, and then the event is routed here. Event types with no
     * branch fall into the empty else branch.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)

        when (event) {
            is Event.LoadLimits -> {
                // The request is built from the model's uuid rather than the event's. On success
                // the limits are stored, loading ends, and the model's prefilled amount goes
                // through AmountChanged so it is checked against the new limits. Errors are
                // swallowed, so isLoading keeps its previous value.
                getInstantPaymentLimitsComposeUseCase.execute(
                    viewModel = this,
                    params = LimitsRequest(instantPaymentModel?.cardInstanceUuid.orEmpty()),
                    onSuccess = { response ->
                        transferLimits = response.value

                        setState { it.copy(isLoading = false) }

                        handleEvent(
                            Event.AmountChanged(instantPaymentModel?.amountStringValue.orEmpty())
                        )
                    },
                    onError = { _, _ -> }
                )
            }

            is Event.AmountChanged -> {
                // Uses the fee and timing already in state and passes showError = true. This is
                // the only path that can schedule a fee request.
                event.amount.let {
                    validateInputField(
                        amount = it,
                        fees = viewState.value.fee,
                        timePeriod = viewState.value.transferTiming.value,
                        limits = transferLimits,
                        showError = true
                    )
                }
            }

            is Event.DetailsFocusChanged -> {
                // DataState(!event.isFocused) is always false in this branch, so gaining focus
                // hides the details error.
                if (event.isFocused) {
                    setState { it.copy(isDetailsErrorVisible = DataState(!event.isFocused)) }
                } else {
                    // On losing focus the error is shown only when the details text is empty and
                    // the error is not already visible. A non-empty text leaves the current flag
                    // as it is.
                    if (viewState.value.isDetailsErrorVisible.value.not() &&
                        viewState.value.details.value.text.isEmpty()
                    ) {
                        setState { it.copy(isDetailsErrorVisible = DataState(true)) }
                    }
                }
                // Continue depends on the details text, so it is recomputed after every focus
                // change.
                setState { handleEventState(it) }
            }

            is Event.TransferTimingSelected -> {
                // State is updated first, so the new timing and fee are in place when validation
                // runs. Validation then uses the event's fee directly with showError = false,
                // which avoids launching another fee request.
                setState { state ->
                    handleViewModelsState(state, event)
                }
                validateInputField(
                    amount = amountValue,
                    fees = event.fee.toBigDecimal(),
                    timePeriod = event.transferTiming,
                    limits = transferLimits,
                    showError = false
                )
            }

            is Event.LoadFees -> {
                // Continue stays disabled while fees are pending. onError does nothing, so after a
                // failed request it stays disabled until another event recomputes it.
                setState { it.copy(isContinueEnabled = DataState(false)) }

                val cardInstanceUuid = instantPaymentModel?.cardInstanceUuid.orEmpty()
                // BigDecimal throws for an empty or non-numeric string. The delayed job dispatches
                // this event only after storing a non-empty validated amount.
                val amount = BigDecimal(amountValue)
                val iban = instantPaymentModel?.iban.orEmpty()

                getInstantPaymentFeesComposeUseCase.execute(
                    viewModel = this,
                    params = FeesRequest(cardInstanceUuid, FeeAmountData(amount, iban)),
                    onStart = { },
                    onSuccess = { handleTrackSubmission(it) },
                    onError = { _, _ -> }
                )
            }

            is Event.ContinueClicked -> {
                // Nothing is emitted when the model is null. The effect block reads the current
                // view state at the moment it is built, not a copy taken when the click arrived.
                instantPaymentModel?.let { model ->
                    setEffect {
                        // The amount comes from amountValue through AmountFormat.parse, not from
                        // the text shown in the input state.
                        val amount = AmountFormat.parse(amountValue)
                        val details = viewState.value.details.value.text
                        val state = viewState.value
                        val fee = state.fee
                        val transferTiming = viewState.value.transferTiming.value
                        val feeCurrency = viewState.value.feeCurrency.value
                        val transferTimingName = viewState.value.transferTiming.value.toString()
                        // The decoded value comes back through the first slot of a one-element
                        // array, which every decoder in the companion fills.
                        val p2pTypeName = arrayOfNulls<Any>(1)
                        decodeXor(CONTINUE_STRING_KEY, charArrayOf(), 0, p2pTypeName)
                        // Compares the enum's toString of the selected timing with the decoded
                        // name. On a match the scope is forced to P2P, and otherwise the model's
                        // own scope is kept.
                        val paymentScope = if (transferTimingName == (p2pTypeName[0] as String).intern()) {
                            PaymentScope.P2P
                        } else {
                            model.paymentScope
                        }
                        // Navigation carries a copy of the model with the amount, fee, timing, fee
                        // currency, details and scope from this screen. The model held by this
                        // view model is not changed.
                        Effect.NavigateNext(
                            model.copy(
                                amount = amount,
                                fee = fee,
                                transferTiming = transferTiming,
                                feeCurrency = feeCurrency,
                                details = details,
                                paymentScope = paymentScope
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    // region Event state
    private fun handleEventState(state: TransferIbanDetailsState) =
        state.copy(isContinueEnabled = DataState(setButtonActive(state, transferLimits.isSoftLimit)))

    /**
     * Builds the total shown after a timing pick. With no amount, the total is the raw fee string.
     * Otherwise the amount and fee are added as BigDecimal, for example amountValue "100" and fee
     * "2.5" give 102.5 before formatting, and a null format result becomes "". event.fee must be
     * numeric, because BigDecimal(event.fee) also sets the fee field.
     */
    private fun handleViewModelsState(state: TransferIbanDetailsState, event: Event.TransferTimingSelected): TransferIbanDetailsState {
        // An empty amountValue is handled separately because BigDecimal("") would throw.
        val totalAmount = if (amountValue.isEmpty()) {
            event.fee
        } else {
            val currentAmount = BigDecimal(amountValue)
            val newAmount = BigDecimal(event.fee)
            val sum = currentAmount.add(newAmount)
            AmountFormat.format(sum) ?: ""
        }
        return state.copy(
            totalAmount = DataState(totalAmount),
            transferTiming = DataState(event.transferTiming),
            fee = BigDecimal(event.fee),
            feeCurrency = DataState(event.feeCurrency ?: "")
        )
    }
    // endregion

    // region Fees response
    private fun handleTrackSubmission(response: DataState<InstantPaymentFees>) {
        // Picks the fee whose type equals the selected timing's toString, or zero when none
        // matches, and re-validates with showError = false so the response cannot start another
        // fee request.
        validateInputField(
            amount = this@TransferIbanDetailsViewModel.amountValue,
            fees = response.value.fees.find { it.type == viewState.value.transferTiming.value.toString() }?.amount ?: BigDecimal.ZERO,
            timePeriod = viewState.value.transferTiming.value,
            limits = transferLimits,
            showError = false
        )
    }
    // endregion

    /**
     * Validate the input of the amount field
     *
     * @param amount The amount to validate
     * @param fees The fees applied on this type of transaction
     * @param timePeriod The selected transfer timing
     * @param limits The limits for total and by transaction
     * @param showError When true, restarts the background job for a non-empty amount
     */
    private fun validateInputField(
        amount: String,
        fees: BigDecimal,
        timePeriod: TransferTiming,
        limits: TransferLimits,
        showError: Boolean
    ) {
        // Invalid input returns before anything else, so amountValue, the state and the Continue
        // flag all stay as they were, because the final recompute is skipped too.
        if (!AmountInputValidator.isValidInput(amount)) {
            return
        }
        // A second gate against the same pattern that AMOUNT_INPUT_REGEX holds. It is decoded
        // again on each call.
        val pattern = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), pattern)
        if (!RegexMatcher((pattern[0] as String).intern()).matches(amount)) {
            return
        }

        // Only the normalized string is stored and compared from here on, including by the delayed
        // fee job.
        val validatedAmount = if (AmountInputValidator.needsNormalizing(amount)) {
            AmountInputValidator.normalize(amount)
        } else {
            amount
        }

        // Each limit rule that fails stores the amount, writes an error state and leaves the run
        // block. Only the first failing rule is reported, but the Continue recompute after the
        // block still runs. The order is: transaction count, amount limit, maximum, minimum,
        // period count, period amount, instant limit, then available amount. Every caller passes
        // transferLimits as limits, so limits.isSoftLimit and transferLimits.isSoftLimit read the
        // same flag.
        run validation@{
            // no transactions left
            if (!transferLimits.isSoftLimit && validatedAmount != "" && limits.transactionCountLimit.remaining == 0) {
                // The failing amount is still stored so that later events use what the user typed.
                amountValue = validatedAmount

                setState { state ->
                    val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                    val message = limits.transactionCountLimit.message
                    // The total shown in an error state still adds the fee. For example, amount
                    // "150" with a fee of 2.50 shows 152.50.
                    val totalAmount = BigDecimal(validatedAmount).add(fees)
                    state.copy(
                        isContinueEnabled = DataState(false),
                        isAmountErrorVisible = DataState(true),
                        totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                        fees = state.fees,
                        transferTiming = state.transferTiming,
                        fee = state.fee,
                        feeCurrency = state.feeCurrency,
                        amountInput = DataState(AmountInputState.Error(inputAmount, message))
                    )
                }

                return@validation
            }

            // check if it's more than the amount limit
            if (!transferLimits.isSoftLimit && validatedAmount != "" && BigDecimal(validatedAmount) > limits.amountLimit.value) {
                amountValue = validatedAmount

                setState { state ->
                    val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                    val message = limits.amountLimit.message
                    val totalAmount = BigDecimal(validatedAmount).add(fees)
                    state.copy(
                        isContinueEnabled = DataState(false),
                        isAmountErrorVisible = DataState(true),
                        totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                        fees = state.fees,
                        transferTiming = state.transferTiming,
                        fee = state.fee,
                        feeCurrency = state.feeCurrency,
                        amountInput = DataState(AmountInputState.Error(inputAmount, message))
                    )
                }

                return@validation
            }

            // check if it's more than the max amount
            if (validatedAmount != "" && BigDecimal(validatedAmount) > limits.maxTransactionAmount.value) {
                amountValue = validatedAmount

                if (transferLimits.isSoftLimit) {
                    setState { state ->
                        val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                        val message = limits.maxTransactionAmount.message
                        val totalAmount = BigDecimal(validatedAmount).add(fees)
                        state.copy(
                            isContinueEnabled = DataState(true),
                            isAmountErrorVisible = DataState(true),
                            totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                            fees = state.fees,
                            transferTiming = state.transferTiming,
                            fee = state.fee,
                            feeCurrency = state.feeCurrency,
                            amountInput = DataState(AmountInputState.Error(inputAmount, message))
                        )
                    }
                } else {
                    setState { state ->
                        val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                        val message = limits.maxTransactionAmount.message
                        val totalAmount = BigDecimal(validatedAmount).add(fees)
                        state.copy(
                            isContinueEnabled = DataState(false),
                            isAmountErrorVisible = DataState(true),
                            totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                            fees = state.fees,
                            transferTiming = state.transferTiming,
                            fee = state.fee,
                            feeCurrency = state.feeCurrency,
                            amountInput = DataState(AmountInputState.Error(inputAmount, message))
                        )
                    }
                }

                return@validation
            }

            // check if it's less than the min amount
            else if (validatedAmount != "" && BigDecimal(validatedAmount) < limits.minTransactionAmount.value) {
                amountValue = validatedAmount

                setState { state ->
                    val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                    val message = limits.minTransactionAmount.message
                    val totalAmount = BigDecimal(validatedAmount).add(fees)
                    state.copy(
                        isContinueEnabled = DataState(false),
                        isAmountErrorVisible = DataState(true),
                        totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                        fees = state.fees,
                        transferTiming = state.transferTiming,
                        fee = state.fee,
                        feeCurrency = state.feeCurrency,
                        amountInput = DataState(AmountInputState.Error(inputAmount, message))
                    )
                }

                return@validation
            }

            // no transactions left in the period
            if (limits.periodTransactionCountLimit != null && !transferLimits.isSoftLimit && validatedAmount != "") {
                val countLimit = limits.periodTransactionCountLimit
                if (countLimit != null && countLimit.remaining == 0) {
                    amountValue = validatedAmount

                    setState { state ->
                        val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                        val message = limits.periodTransactionCountLimit?.message ?: ""
                        val totalAmount = BigDecimal(validatedAmount).add(fees)
                        state.copy(
                            isContinueEnabled = DataState(false),
                            isAmountErrorVisible = DataState(true),
                            totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                            fees = state.fees,
                            transferTiming = state.transferTiming,
                            fee = state.fee,
                            feeCurrency = state.feeCurrency,
                            amountInput = DataState(AmountInputState.Error(inputAmount, message))
                        )
                    }

                    return@validation
                }
            }

            // check if it's more than the period amount limit
            if (limits.periodAmountLimit != null && !transferLimits.isSoftLimit && validatedAmount != "") {
                val limitValue = limits.periodAmountLimit?.value
                if (BigDecimal(validatedAmount) > limitValue!!) {
                    amountValue = validatedAmount

                    setState { state ->
                        val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                        val message = limits.periodAmountLimit?.message ?: ""
                        val totalAmount = BigDecimal(validatedAmount).add(fees)
                        state.copy(
                            isContinueEnabled = DataState(false),
                            isAmountErrorVisible = DataState(true),
                            totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                            fees = state.fees,
                            transferTiming = state.transferTiming,
                            fee = state.fee,
                            feeCurrency = state.feeCurrency,
                            amountInput = DataState(AmountInputState.Error(inputAmount, message))
                        )
                    }

                    return@validation
                }
            }

            // check if an instant transfer is more than the instant limit for an IBAN without the bank marker
            if (validatedAmount != "" && timePeriod == TransferTiming.INSTANT &&
                BigDecimal(validatedAmount) > limits.instantTransferLimit.value
            ) {
                // Reached only for INSTANT timing with an amount above the instant limit. The
                // error is shown only when the IBAN does not contain the marker decoded with
                // STRING_KEY, the same key that BT_SPECIFIC_IBAN_STRING uses. An absent model
                // gives an empty IBAN.
                val iban = instantPaymentModel?.iban ?: ""
                val ibanMarker = arrayOfNulls<Any>(1)
                decodeXor(STRING_KEY, charArrayOf(), 0, ibanMarker)
                if (!StringMatcher.contains(iban, (ibanMarker[0] as String).intern())) {
                    amountValue = validatedAmount

                    setState { state ->
                        val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                        val message = limits.instantTransferLimit.message
                        val totalAmount = BigDecimal(validatedAmount).add(fees)
                        state.copy(
                            isContinueEnabled = DataState(false),
                            isAmountErrorVisible = DataState(true),
                            totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                            fees = state.fees,
                            transferTiming = state.transferTiming,
                            fee = state.fee,
                            feeCurrency = state.feeCurrency,
                            amountInput = DataState(AmountInputState.Error(inputAmount, message))
                        )
                    }

                    return@validation
                }
            }

            // check if it's more than the remaining limit amount
            if (validatedAmount != "" && BigDecimal(validatedAmount).add(fees) > limits.availableAmount) {
                amountValue = validatedAmount

                setState { state ->
                    val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                    val availableAmount = AmountFormat.format(limits.availableAmount) ?: ""
                    val label = arrayOfNulls<Any>(1)
                    // Decodes three characters of labelTable starting at offset 0.
                    decodeLabel(3, '\u3215', 0, label)
                    val totalAmount = BigDecimal(validatedAmount).add(fees)
                    state.copy(
                        isContinueEnabled = DataState(false),
                        isAmountErrorVisible = DataState(true),
                        totalAmount = DataState(AmountFormat.format(totalAmount).toString()),
                        fees = state.fees,
                        transferTiming = state.transferTiming,
                        fee = state.fee,
                        feeCurrency = state.feeCurrency,
                        amountInput = DataState(
                            AmountInputState.LimitExceeded(inputAmount, availableAmount, (label[0] as String).intern())
                        )
                    )
                }

                return@validation
            }

            // An empty amount also ends up here, because every rule above requires a non-empty
            // amount. It gives an empty total and an accepted state with an empty input.
            amountValue = validatedAmount

            setState { state ->
                val inputAmount = validateAndSetInputAmountValue(validatedAmount)
                val totalAmount = if (validatedAmount.isEmpty()) {
                    ""
                } else {
                    AmountFormat.format(BigDecimal(validatedAmount).add(fees)).toString()
                }
                // Soft limits produce Accepted and hard limits produce Valid. setButtonActive
                // treats these two differently.
                state.copy(
                    isAmountErrorVisible = DataState(false),
                    totalAmount = DataState(totalAmount),
                    amountInput = DataState(
                        if (limits.isSoftLimit) AmountInputState.Accepted(inputAmount) else AmountInputState.Valid(inputAmount)
                    )
                )
            }

            // Only AmountChanged reaches this block. An active previous job is cancelled first.
            if (showError) {
                mJob?.takeIf { it.isActive }?.cancel()

                if (validatedAmount.isNotEmpty()) {
                    // When the job runs, it compares amountValue with the amount captured here. If
                    // a later change has replaced the amount, no fee request is made. launchJob
                    // may return null, in which case mJob becomes null and nothing is started.
                    val job = CoroutineLauncher.launchJob(
                        viewModelScope,
                        block = {
                            if (amountValue == validatedAmount) handleEvent(Event.LoadFees)
                        }
                    )
                    mJob = job
                    job?.start()
                }
            }
        }

        // The final isContinueEnabled is decided here from the input state that the branch above
        // wrote. It overrides any value that branch set.
        setState { handleEventState(it) }
    }

    /**
     * Returns the amount when it matches the decoded pattern. Otherwise it keeps the amount from
     * the current input state, so a normalized string that fails the pattern does not replace what
     * is shown.
     */
    internal fun validateAndSetInputAmountValue(amount: String): String {
        val pattern = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(), pattern)
        if (!RegexMatcher((pattern[0] as String).intern()).matches(amount)) return getInputStateAmount()

        return amount
    }

    /**
     * Only Error, LimitExceeded and Valid carry the amount back. Accepted and any other state give
     * an empty string.
     */
    private fun getInputStateAmount(): String {
        return when (val inputState = viewState.value.amountInput.value) {
            is AmountInputState.Error -> inputState.amount
            is AmountInputState.LimitExceeded -> inputState.amount
            is AmountInputState.Valid -> inputState.amount
            else -> ""
        }
    }

    /**
     * The isFilled argument is always transferLimits.isSoftLimit. Amount input and details come
     * from the passed state, while fee, fees and timing come from viewState.value, which may still
     * hold the previous state while setState runs.
     */
    private fun setButtonActive(
        state: TransferIbanDetailsState,
        isFilled: Boolean
    ): Boolean {
        // Under soft limits either Valid or Accepted counts. The amount plus fee must not exceed
        // the available amount: for example, 50 plus fee 1 against 51 available passes, because 51
        // ≤ 51.
        if (isFilled) {
            val inputState = state.amountInput.value
            val isWithinLimit = when (inputState) {
                is AmountInputState.Valid -> inputState.amount != "" &&
                    BigDecimal(inputState.amount).add(viewState.value.fee) <= transferLimits.availableAmount

                is AmountInputState.Accepted -> inputState.amount != "" &&
                    BigDecimal(inputState.amount).add(viewState.value.fee) <= transferLimits.availableAmount

                else -> false
            }
            return state.details.value.text != "" && isWithinLimit &&
                viewState.value.fees.value.isNotEmpty() &&
                viewState.value.transferTiming.value != TransferTiming.NONE
        }

        // Under hard limits, empty details disable the button before the amount is parsed.
        if (state.details.value.text == "") return false

        // Under hard limits only Valid counts, and it must also have a non-empty fee list and a
        // timing other than NONE.
        val inputState = state.amountInput.value
        return inputState is AmountInputState.Valid && inputState.amount != "" &&
            viewState.value.fees.value.isNotEmpty() &&
            BigDecimal(inputState.amount).add(viewState.value.fee) <= transferLimits.availableAmount &&
            viewState.value.transferTiming.value != TransferTiming.NONE
    }

    companion object {
        const val TRANSFER_DETAILS_MAX_LENGTH = 100

        /**
         * Keys and seeds handed to the decoders below. STRING_KEY is shared by the IBAN marker
         * check and BT_SPECIFIC_IBAN_STRING.
         */
        private const val STRING_KEY = -6435421044065442800L
        private const val CONTINUE_STRING_KEY = 2288423785289292612L
        private const val KEY_MASK = -0x3d9cc8e7288da91cL
        private const val LABEL_KEY = 6483110210161246008L
        private const val LABEL_NAME_SEED = 151
        private const val METHOD_NAME_SEED = 200

        private val charTable: CharArray? = charArrayOf()
        private val tableShift = -1975575332
        /**
         * Both flags are constant true, so decodeIndexed always takes its byte-array path.
         */
        private val useCharIndexes = true
        private val useByteIndexes = true
        private val methodNameBytes = byteArrayOf()
        private val labelTable = charArrayOf()
        private val labelNameBytes = byteArrayOf()

        /**
         * Decoded once when the companion initializes, with the same call the instant-limit check
         * makes.
         */
        @JvmField
        val BT_SPECIFIC_IBAN_STRING: String = run {
            val out = arrayOfNulls<Any>(1)
            decodeXor(STRING_KEY, charArrayOf(), 0, out)
            (out[0] as String).intern()
        }

        // Regex
        @JvmField
        val AMOUNT_INPUT_REGEX: String = run {
            val out = arrayOfNulls<Any>(1)
            decodeIndexed(null, null, 127, byteArrayOf(), out)
            (out[0] as String).intern()
        }

        // Decodes a string whose characters are mixed with the given key.
        private fun decodeXor(key: Long, chars: CharArray, offset: Int, out: Array<Any?>) {
            // The prepared array keeps four leading characters that act as a repeating key. The
            // output skips them and covers the characters from index 4 to the end.
            val state = XorCipherState()
            val decoded = XorCipherState.prepare(key xor KEY_MASK, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val position = state.index
                // Each character from index 4 onward is XORed with decoded[index % 4] before it
                // goes, with its position and the key, to the reflective method.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.position.toLong()
                val charValue = try {
                    // The method is looked up once and then cached under a fixed integer key in
                    // ReflectionCache.methods.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        val found = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = found
                        method = found
                    }
                    (method as Method).invoke(null, mixed, shift, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the called method, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // This call receives the state object twice, and nothing else in the loop
                    // changes state.index. The loop ends only if this call advances it.
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        val found = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = found
                        method = found
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Characters before index 4 are left out of the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string by looking up shifted characters of the character table.
        private fun decodeIndexed(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
            // Every character of charTable is first mapped through a reflective int-to-char
            // method, and a shift is taken from tableShift through a second one. The input is then
            // read in reverse, offset by the given offset, looked up in the mapped table and
            // reduced by the shift.
            val state = IndexCipherState()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val length = table.size
                val result = CharArray(length)
                var position = 0
                while (position < length) {
                    val c = table[position]
                    val charValue = try {
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first = methodNameBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(first.toShort(), second.toShort(), second.toInt(), name)
                            val found = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = found
                            method = found
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = charValue
                    position++
                }
                mapped = result
            } else {
                mapped = table
            }

            // The shift is computed once per call and subtracted from every output character.
            val shiftValue = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 3
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(first.toShort(), second.toShort(), second.toInt(), name)
                    val found = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = found
                    method = found
                }
                (method as Method).invoke(null, tableShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Only reached when useByteIndexes is false. The char path advances through a
            // reflective call, while the int path increments the index itself.
            if (!useByteIndexes) {
                if (useCharIndexes) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (mapped!![chars[state.length - 1 - state.index].code - offset].code - shiftValue).toChar()
                        try {
                            var method = ReflectionCache.methods[-1584789702]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(first.toShort(), second.toShort(), second.toInt(), name)
                                val found = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1584789702] = found
                                method = found
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (mapped!![ints[state.length - 1 - state.index] - offset].code - shiftValue).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }

            // Output position i reads input position length-1-i. With three bytes, result[0] comes
            // from bytes[2], and each byte plus offset indexes the mapped table.
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - shiftValue).toChar()
                try {
                    // As in decodeXor, the loop advances only through this call on the state.
                    var method = ReflectionCache.methods[-1584789702]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(first.toShort(), second.toShort(), second.toInt(), name)
                        val found = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1584789702] = found
                        method = found
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively called method from the name bytes.
        private fun buildMethodName(valueSeed: Short, sourceSeed: Short, sizeSeed: Int, out: Array<Any?>) {
            val source = methodNameBytes
            var position = -1
            var sourceIndex = 3 - sourceSeed * 2
            var value = valueSeed + 97
            val size = 1 - sizeSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = sourceIndex + -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                sourceIndex++
                if (position == last) {
                    // Each byte is taken as unsigned, from 0 to 255, when it is turned into a
                    // character.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -source[sourceIndex]
            }
        }

        // Decodes the label shown with the available amount.
        private fun decodeLabel(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Each character of labelTable is mapped through a reflective int-to-long method and
            // then combined with its index, LABEL_KEY and the key's char code by a second one. A
            // second loop narrows each long to a char.
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val c = labelTable[state.index + offset]
                val mapped = try {
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // LABEL_NAME_SEED and 1 evaluates to 1, so second is 0, which gives a
                        // one-byte method name.
                        val first = (LABEL_NAME_SEED and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildLabelMethodName(first, second.toShort(), second.toInt(), name)
                        val found = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = found
                        method = found
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        val found = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = found
                        method = found
                    }
                    (method as Method).invoke(null, mapped, state.index.toLong(), LABEL_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    // The same cached state-advance method serves both loops. Neither loop
                    // increments state.index itself.
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildLabelMethodName(first, second.toShort(), second.toInt(), name)
                        val found = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = found
                        method = found
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(values.size)
            // The index is reset so the second pass walks the values from the start.
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits of each long survive the conversion through
                // toInt().toChar().
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildLabelMethodName(first, second.toShort(), second.toInt(), name)
                        val found = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = found
                        method = found
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds the name of a reflectively called method used by the label decoding.
        private fun buildLabelMethodName(valueSeed: Byte, sizeSeed: Short, sourceSeed: Int, out: Array<Any?>) {
            val sourceStart = 4 - sourceSeed * 2
            var value = 116 - valueSeed * 4
            val source = labelNameBytes
            val size = 1 - sizeSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            var sourceIndex: Int
            if (source == null) {
                position = 0
                sourceIndex = sourceStart
                sourceIndex++
                value = sourceStart + value
            } else {
                position = 0
                sourceIndex = sourceStart
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // This source byte is read only when more than one byte is requested.
                val delta = source[sourceIndex]
                position = next
                sourceIndex++
                value += delta
            }
        }
    }

}
