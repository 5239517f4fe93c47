package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal

import shared.AccountLimits
import shared.AccountPaymentFeeUseCase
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
import shared.ReflectionCache
import shared.StringOps
import shared.TextFieldState
import shared.TextOps
import shared.TextPattern
import shared.TransferDetailsContract
import shared.TransferDetailsState
import shared.TransferType
import shared.UiValue

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

class AccountTransferMoneyDetailsViewModel(
    private val getAccountPaymentFee: AccountPaymentFeeUseCase,
    private val accountCarrierModel: AccountTransferMoneyCarrierModel?,
    private val isExtraEditRecurrencePaymentFlow: Boolean,
) : ComposeViewModel<TransferDetailsState, TransferDetailsContract.Event>() {

    override fun handleEvent(event: TransferDetailsContract.Event) {
        val entryStep = eventPhase + 59
        eventStep = entryStep % 128
        super.handleEvent(event)

        accountCarrierModel ?: return

        val skipBalanceAndDailyLimits: Boolean
        if (!viewState.read().skipBalanceCheck().write() && !viewState.read().skipLimitsCheck().write()) {
            val step = eventStep + 109
            eventPhase = step % 128
            skipBalanceAndDailyLimits = false
        } else {
            skipBalanceAndDailyLimits = true
        }

        when (event) {
            is TransferDetailsContract.Event.AmountEntered -> {
                val amount = event.amount()
                val iban = accountCarrierModel.getIbanInput()
                val phoneAlias = accountCarrierModel.getAliasPhone()
                val formattedAccountBalance = formattedAccountBalance()

                if (amount != "") {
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
                            val paymentFee = viewState.read().paymentFee().toString()
                            TransferDetailsContract.Event.FeeTypeSelected(Pair(state, paymentFee))
                        },
                        feeResult@{ owf: TransferDetailsState, available: UiValue<PaymentFeeResponse> ->
                            if (available.invoke()) {
                                owf.copy(continueEnabled = UiValue(false))
                            } else if (UiValue.hasValue(available)) {
                                val feeOptions = available.write().feeOptions()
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
                                val minimumLimits = TransferDetailsState.dispatch(
                                    arrayOf<Any?>(minimumState), -2094291543, 2094291546,
                                    System.identityHashCode(minimumState)
                                ) as AccountLimits
                                if (typedAmount < (AccountLimits.dispatch(
                                        arrayOf<Any?>(minimumLimits), 1793534868, -1793534867,
                                        System.identityHashCode(minimumLimits)
                                    ) as LimitAmount).amount()
                                ) {
                                    copyStateForTotalAmountWithAccountPaymentFees(owf, available, fee, amount)
                                } else {
                                    val transactionState = viewState.read()
                                    if (!(TransferDetailsState.dispatch(
                                            arrayOf<Any?>(transactionState), -2094291543, 2094291546,
                                            System.identityHashCode(transactionState)
                                        ) as AccountLimits).isLimitDisabled()
                                    ) {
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
                                    if (amount == getInputStateAmount()) {
                                        val feeOptionsValue = UiValue(available.write().feeOptions()).copy(isError = false)
                                        val total = BigDecimal(amount) + fee
                                        val formattedTotal = AmountFormatter.write(total)
                                        val totalAmount = UiValue(formattedTotal ?: "")
                                        val totalAmountError = UiValue(false)
                                        val enabled = InputChecks.hasContent(owf.details().write().text())
                                        val continueEnabled = UiValue(enabled)
                                        val selectedOptions = available.write().feeOptions()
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
                                        owf.copy()
                                    }
                                }
                            } else {
                                owf.copy()
                            }
                        },
                        180
                    )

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
                            setStateForTotalAmountWithError(amount)
                        }
                    }
                }
            }

            is TransferDetailsContract.Event.DetailsChanged -> {
                if (event.isTyping()) {
                    setState { owf ->
                        val bridgeStep = DetailsTextDecoder.invokeCounter + 85
                        DetailsTextDecoder.invokeParity = bridgeStep % 128
                        val ibanInput: CharSequence = viewState.read().carrierModel().write().getIbanInput()
                        val markerOut = arrayOfNulls<Any>(1)
                        DetailsTextDecoder.decodeText(true, byteArrayOf(), intArrayOf(), markerOut)
                        val marker: CharSequence = (markerOut[0] as String).intern()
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
                        val patternOut = arrayOfNulls<Any>(1)
                        DetailsTextDecoder.decodeText(false, byteArrayOf(0, 1, 1), intArrayOf(), patternOut)
                        val textPattern = TextPattern((patternOut[0] as String).intern())
                        val replacementOut = arrayOfNulls<Any>(1)
                        DetailsTextDecoder.decodeText(true, byteArrayOf(1), intArrayOf(), replacementOut)
                        val details = StringOps.truncate(
                            textPattern.write(text, (replacementOut[0] as String).intern()),
                            maxLength
                        )
                        val updated = if (!InputChecks.isFilled(details)) {
                            owf.copy(showDetailsError = UiValue(false))
                        } else {
                            val detailsField = UiValue(TextFieldState(details, false))
                            val detailsError = UiValue(false)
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
                    if (!InputChecks.hasContent(viewState.read().details().write().text())) {
                        setState { it.copy() }
                    }
                }
            }

            is TransferDetailsContract.Event.AmountTextReceived -> {
                val step = eventPhase + 15
                eventStep = step % 128
                if (!viewState.read().limitsLoaded().write()) {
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
                val status = viewState.read().read().write()
                val isValid = status is AmountStatus.Valid
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                if (isValid) {
                    val amount = (viewState.read().read().write() as AmountStatus.Valid).enteredAmount()
                    val formattedAccountBalance = formattedAccountBalance()
                    val limitsState = viewState.read()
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
                            val overBalance = AmountStatus.OverBalance(amount, currency, balance)
                            val newTotal = BigDecimal(amount) + BigDecimal(event.selection().second as String)
                            val formattedTotal = AmountFormatter.write(newTotal)
                            setStateForFeeTypeSelected(
                                overBalance, false, true, formattedTotal ?: "",
                                event.selection().first as TransferType,
                                BigDecimal(event.selection().second as String)
                            )
                        } else {
                            setStateForTotalAmountWithFee(amount, event)
                        }
                    } else {
                        setStateForTotalAmountWithFee(amount, event)
                    }
                } else if (status is AmountStatus.OverBalance) {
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
                    setStateForTotalAmountWithFee(amount, event)
                } else if (status is AmountStatus.OverLimit) {
                    val amount = (viewState.read().read().write() as AmountStatus.OverLimit).enteredAmount()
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
                getAccountBalance(event.read())
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            is TransferDetailsContract.Event.SimilarTransactionChecked -> {
                val step = eventPhase + 57
                eventStep = step % 128
                checkSimilarTransaction(event.transaction())
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
            }

            is TransferDetailsContract.Event.Started -> {
                if (isExtraEditRecurrencePaymentFlow) {
                    handleEvent(
                        TransferDetailsContract.Event.AmountTextReceived(
                            accountCarrierModel.getAmountInput()
                        )
                    )
                }
                setState { it.copy() }
            }
        }
    }

    // Decodes the string constants used while cleaning up the transfer details text.
    private object DetailsTextDecoder {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keyOffset = 126
        private var stepCounter = 0
        private var phaseCounter = 1
        var invokeCounter = 0
        var invokeParity = 1
        private var chars: CharArray? = charArrayOf()

        private fun cachedMethod(key: Int, create: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = create()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        fun decodeText(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = DecoderState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = chars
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
            val slice = CharArray(length)
            System.arraycopy(source, offset, slice, 0, length)
            var result: CharArray
            if (mask == null) {
                result = slice
            } else {
                result = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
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
                    previous = result[state.index]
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
            val length = 1 - count * 4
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
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![position]
                position++
                index = next
            }
        }
    }

    companion object {
        private var decoderChars: CharArray? = null
        private var decoderKey = '\u0000'
        private val decoderBytes = byteArrayOf()
        private var decoderOffset = 0
        private var decoderStep = 0
        private var decoderPhase = 0

        // Opaque counters advanced along the event handling paths.
        private var eventStep = 0
        private var eventPhase = 0
    }
}
