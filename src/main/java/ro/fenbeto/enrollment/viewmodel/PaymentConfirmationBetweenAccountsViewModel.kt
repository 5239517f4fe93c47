/*
 * Screen logic for confirming a transfer between two accounts, covering one-off payments,
 * recurring transactions and edits of an existing recurrence. Navigation data supplies the
 * transfer carrier, flags and messages. onCreate and onResume copy them into
 * PaymentConfirmationState, and handleEvent turns user events into use-case launches, state copies
 * and one-shot effects. The carrier model is the single mutable field: SwitchAccounts replaces it
 * and writes it back into navigation data, and fee, minimum-balance and submit logic all read it.
 * Every navigation key, account class and message is produced at run time by the companion
 * decoders, which need initKeys to have run first.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.AccountsClassFeesModel
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel
import shared.AccountBalance
import shared.AccountDetails
import shared.AmountFormatter
import shared.BalanceError
import shared.BundleFactory
import shared.ByteDecoderState
import shared.CalendarUtils
import shared.CharDecoderState
import shared.CheckForNetworkUseCase
import shared.ConfirmPaymentBetweenAccountsUseCase
import shared.DeleteSavingAccountRequest
import shared.DeleteSavingAccountUseCase
import shared.DestinationDetails
import shared.DestinationPaymentDetailsRequest
import shared.DestinationPaymentDetailsUseCase
import common.GetAccountBalanceUseCase
import shared.GetPenaltyCommissionUseCase
import shared.InitiateExternalTransferUseCase
import shared.NetworkState
import shared.ParcelableConverter
import shared.PaymentConfirmationContract.Effect
import shared.PaymentConfirmationContract.Event
import shared.PaymentConfirmationState
import shared.PenaltyCommissionRequest
import shared.RecurrencePayment
import shared.RecurrencePaymentModel
import shared.RecurrentTransactionRequest
import shared.ReflectionCache
import shared.SetRecurrentTransactionUseCase
import shared.StateField
import shared.TextReplacer
import shared.UpdateAccountRecurrenceUseCase
import shared.UpdateRecurrenceRequest
import shared.UseCaseJob
import shared.ValidateIbanForeignCurrencyUseCase
import shared.ViewModelInject
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.NoSuchElementException

/**
 * The constructor takes two GetAccountBalanceUseCase instances. getAccountBalanceUseCase backs the
 * balance check before a one-off payment. getUpdateFromAccountBalance backs the loading-only
 * refresh of the source account in checkBalanceFromAccount.
 */
class PaymentConfirmationBetweenAccountsViewModel
    @ViewModelInject
    constructor(
        private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
        private val confirmPaymentBetweenAccountsUseCase: ConfirmPaymentBetweenAccountsUseCase,
        private val initiateExternalTransferUseCase: InitiateExternalTransferUseCase,
        private val validateIbanForeignCurrencyUseCase: ValidateIbanForeignCurrencyUseCase,
        private val checkForNetworkUseCase1: CheckForNetworkUseCase,
        private val destinationPaymentDetails: DestinationPaymentDetailsUseCase,
        private val updateAccountRecurrenceUseCaseCompose: UpdateAccountRecurrenceUseCase,
        private val setRecurrentTransactionUseCase: SetRecurrentTransactionUseCase,
        private val deleteSavingAccountUseCase: DeleteSavingAccountUseCase,
        private val getPenaltyCommissionUseCase: GetPenaltyCommissionUseCase,
        private val getUpdateFromAccountBalance: GetAccountBalanceUseCase,
    ) : ComposeViewModel<PaymentConfirmationState, Event, Effect>() {

        // Read once, during construction, from a decoded navigation key. It fixes which Submit
        // branch runs and whether both fee helpers return zero.
        private val isExtraEditRecurrencePaymentFlow: Boolean =
            run {
                val keyHolder = arrayOfNulls<Any>(1)
                decodeBytes(-33, -25, -72, -592131497, -1575181013, keyHolder)
                navData.getBoolean((keyHolder[0] as String).intern())
            }

        // If the navigation data holds no parcelable under the decoded key, this falls back to a
        // model with an empty account number. Its recurrenceId then feeds
        // getDestinationPaymentDetails and updateRecurrence.
        private val isExtraRecurrencePaymentModel: RecurrencePaymentModel =
            run {
                val keyHolder = arrayOfNulls<Any>(1)
                decodeChars(true, 29, charArrayOf(), 30, 253, keyHolder)
                navData.getParcelable<Parcelable>((keyHolder[0] as String).intern())
                    ?.let { ParcelableConverter.unwrap<RecurrencePaymentModel>(it) }
                    ?: RecurrencePaymentModel(accountNumber = "")
            }

        // Mutable because SwitchAccounts swaps its accounts and onResume reloads it. It uses the
        // same decoded key as onResume and SwitchAccounts, so a swapped model written to
        // navigation data is what the next onResume reads back.
        private var carrierModel: TransactionBetweenAccountsCarrierModel =
            run {
                val keyHolder = arrayOfNulls<Any>(1)
                decodeChars(true, 5, charArrayOf(), 36, 253, keyHolder)
                navData.getParcelable<Parcelable>((keyHolder[0] as String).intern())
                    ?.let { ParcelableConverter.unwrap<TransactionBetweenAccountsCarrierModel>(it) }
                    ?: TransactionBetweenAccountsCarrierModel("")
            }

        // Records the edit-recurrence flag in state before anything else. Only in that flow does
        // it load the destination details of the existing recurrence.
        override fun onCreate() {
            super.onCreate()
            setState {
                copy(
                    isEditRecurrencePayment =
                    StateField(isExtraEditRecurrencePaymentFlow),
                )
            }

            if (isExtraEditRecurrencePaymentFlow) {
                getDestinationPaymentDetails(
                    isExtraRecurrencePaymentModel.recurrenceId,
                )
            }
        }

        // Runs on every resume. It re-syncs state from navigation data, because other screens may
        // have changed the carrier, details or message while this one was paused.
        override fun onResume() {
            super.onResume()
            val refreshKeyHolder = arrayOfNulls<Any>(1)
            decodeChars(true, 14, charArrayOf(), 46, 254, refreshKeyHolder)
            // This refresh flag and refreshFlag below are read with identical decoder arguments,
            // so both come from the same key and always hold the same value, defaulting to false.
            val isRefreshRequested =
                navData.getBoolean(
                    (refreshKeyHolder[0] as String).intern(),
                    false,
                )
            setState { copy(isRefreshRequested = StateField(isRefreshRequested)) }

            // Re-reading the carrier here, and not trusting the field, picks up account choices
            // made on the account pickers opened by OpenFromAccount and OpenToAccount.
            val carrierKeyHolder = arrayOfNulls<Any>(1)
            decodeChars(true, 5, charArrayOf(), 36, 253, carrierKeyHolder)
            val model =
                navData.getParcelable<Parcelable>((carrierKeyHolder[0] as String).intern())
                    ?.let { ParcelableConverter.unwrap<TransactionBetweenAccountsCarrierModel>(it) }
                    ?: TransactionBetweenAccountsCarrierModel("")
            carrierModel = model
            setState {
                copy(
                    fromAccount = StateField(model.fromAccount),
                    toAccount = StateField(model.toAccount),
                    fromAccountFee = StateField(filterAndComputedFeesFromAccount(model)),
                    toAccountFee = StateField(filterAndComputedFeesToAccount(model)),
                )
            }

            val detailsKeyHolder = arrayOfNulls<Any>(1)
            decodeBytes(-12, -22, -16, -592131370, -1575181013, detailsKeyHolder)
            val details =
                navData.getString(
                    (detailsKeyHolder[0] as String).intern(),
                )
            // A missing details string leaves the existing paymentDetails untouched instead of
            // clearing it.
            details?.let { text ->
                setState { copy(paymentDetails = StateField(text)) }
            }

            val refreshFlagKeyHolder = arrayOfNulls<Any>(1)
            decodeChars(true, 14, charArrayOf(), 46, 254, refreshFlagKeyHolder)
            val refreshFlag =
                navData.getBoolean(
                    (refreshFlagKeyHolder[0] as String).intern(),
                    false,
                )
            setState { copy(showRefresh = StateField(refreshFlag)) }
            // Must follow the setState above, because the minimum-balance check reads the source
            // account from viewState and not from the model.
            checkMinimAmountNeededInSavingsAccount(model)

            val messageKeyHolder = arrayOfNulls<Any>(1)
            decodeChars(false, 3, charArrayOf(), 21, 252, messageKeyHolder)
            val message =
                navData.getString((messageKeyHolder[0] as String).intern())

            // The message key is removed after reading, so a message is shown at most once per
            // arrival. An empty string is not shown but is still removed.
            message?.let { text ->
                if (text.isNotEmpty()) {
                    setState { copy(message = StateField(text)) }
                }
                val removeKeyHolder = arrayOfNulls<Any>(1)
                decodeChars(false, 3, charArrayOf(), 21, 252, removeKeyHolder)
                navData.remove((removeKeyHolder[0] as String).intern())
            }
            // Account class is read from viewState, so this depends on the fromAccount set earlier
            // in this method.
            if (isFromAccountClassSavings()) {
                checkBalanceFromAccount()
            }
        }

        override fun handleEvent(event: Event) {
            super.handleEvent(event)
            // The local copy shadows the field. In SwitchAccounts it keeps the pre-switch accounts
            // after the field is replaced, so its toAccount is the new source account.
            val carrierModel = carrierModel
            when (event) {
                is Event.Confirm -> {
                    // The confirmation effect carries the source-account fee computed now, from
                    // the amount and accounts currently in the carrier.
                    setEffect {
                        Effect.NavigateToConfirmation(
                            carrierModel,
                            filterAndComputedFeesFromAccount(carrierModel),
                        )
                    }
                }

                is Event.SwitchAccounts -> {
                    val separatorHolder = arrayOfNulls<Any>(1)
                    decodeChars(true, 1, charArrayOf('\u0000'), 1, 191, separatorHolder)
                    // Strips every occurrence of the decoded separator from the display balance so
                    // BigDecimal can parse it. The balance is the old destination, which becomes
                    // the new source.
                    val formattedBalance =
                        TextReplacer.replace(
                            carrierModel.toAccount.balance,
                            (separatorHolder[0] as String).intern(),
                            "",
                        )
                    val previousFromAccount = carrierModel.fromAccount
                    this.carrierModel =
                        carrierModel.copy(
                            fromAccount = carrierModel.toAccount,
                            toAccount = previousFromAccount,
                        )
                    // The swapped model is written back under the carrier key so that the next
                    // onResume, which reloads the carrier from navigation data, keeps the swap.
                    val parcelable = ParcelableConverter.wrap(this.carrierModel)
                    val carrierKeyHolder = arrayOfNulls<Any>(1)
                    decodeChars(true, 5, charArrayOf(), 36, 253, carrierKeyHolder)
                    updateNavData(
                        BundleFactory.create((carrierKeyHolder[0] as String).intern() to parcelable),
                    )
                    setState {
                        val currentFromAccount = this.fromAccount
                        val currentToAccount = this.toAccount
                        val toFee = StateField(filterAndComputedFeesToAccount(carrierModel))
                        // The amount plus the destination fee must not exceed the new source balance.
                        val isOverBalance =
                            if (carrierModel.amount != "") {
                                // Example: amount "250", destination fee 2.50 and stripped balance
                                // "252" give 252.50 > 252, so the over-balance error is raised. An
                                // empty amount skips the check.
                                val total =
                                    BigDecimal(carrierModel.amount)
                                        .add(filterAndComputedFeesToAccount(carrierModel))
                                total > BigDecimal(formattedBalance)
                            } else {
                                false
                            }
                        // The displayed accounts are swapped from the current state values, not
                        // from the model, so any fields that getDestinationPaymentDetails added to
                        // toAccount move with it.
                        copy(
                            isAmountOverBalance = StateField(isOverBalance),
                            fromAccount = currentToAccount,
                            toAccount = currentFromAccount,
                            toAccountFee = toFee,
                        )
                    }
                    // Re-runs the minimum-balance warning for the new source account, passing the
                    // swapped model so its amount is used.
                    checkMinimAmountNeededInSavingsAccount(this.carrierModel)
                }

                is Event.FromAccountClicked -> {
                    setEffect { Effect.OpenFromAccount(carrierModel) }
                }

                is Event.ToAccountClicked -> {
                    setEffect { Effect.OpenToAccount(carrierModel) }
                }

                is Event.Submit -> {
                    // Branch priority: editing a recurrence wins, then a recurring payment flagged
                    // in state, and only otherwise a one-off payment.
                    if (isExtraEditRecurrencePaymentFlow) {
                        updateRecurrence(
                            event,
                        )
                    } else {
                        if (viewState.value.isRecurrentPayment.value) {
                            setRecurrentTransaction(event)
                        } else {
                            initiatePayment(
                                event,
                            )
                        }
                    }
                }

                is Event.SetLoading -> {
                    // Keeps the current progress value and changes only the loading flag.
                    // checkBalanceFromAccount dispatches this event with false when offline.
                    setState {
                        copy(
                            progress =
                            StateField(
                                viewState.value.progress.value,
                                isLoading = event.isLoading,
                            ),
                        )
                    }
                }

                is Event.CheckNetwork -> {
                    // The network check is launched with no callbacks here, so its result reaches
                    // the screen only through whatever the use case itself updates.
                    checkForNetworkUseCase1.launch(this)
                }

                is Event.DismissError -> {
                    // Clears only the over-balance flag, which SwitchAccounts sets.
                    setState { copy(isAmountOverBalance = StateField(false)) }
                }

                is Event.DismissWarning -> {
                    // Clears only the flag that checkMinimAmountNeededInSavingsAccount sets. It
                    // does not re-run that check.
                    setState { copy(isBelowMinimumBalance = StateField(false)) }
                }

                is Event.DeleteSavingAccount -> {
                    // Loading is switched on before launch. The result callback is the only place
                    // that ends it on failure.
                    setState {
                        copy(
                            progress =
                            StateField(
                                viewState.value.progress.value,
                                isLoading = true,
                            ),
                        )
                    }
                    deleteSavingAccountUseCase.launch(
                        this,
                        DeleteSavingAccountRequest(
                            event.iban,
                            event.closingIban,
                            event.productType,
                            event.authorizationCode,
                        ),
                        onResult = { result ->
                            if (!result.hasError && !result.isLoading) {
                                // On success loading is left on, because the SavingAccountDeleted
                                // effect takes over the screen. Only an error or still-loading
                                // result clears it.
                                setEffect { Effect.SavingAccountDeleted }
                            } else {
                                setState { copy(progress = StateField(progress.value, isLoading = false)) }
                            }
                        },
                    )
                }

                is Event.GetPenaltyCommission -> {
                    // Loading and success are handled through state reducers. The fetched
                    // commission is stored in state, which the minimum-balance warning can show.
                    getPenaltyCommissionUseCase.launch(
                        this,
                        PenaltyCommissionRequest(event.accountId, event.currency),
                        onLoadingState = { state ->
                            state.copy(progress = StateField(state.progress.value, isLoading = true))
                        },
                        onSuccessState = { state, result ->
                            state.copy(
                                penaltyCommission = result,
                                progress = StateField(state.progress.value, isLoading = false),
                            )
                        },
                    )
                }
            }
        }

        // Fetches the source balance without a loader. ConfirmPayment is emitted only on a
        // finished, error-free result. On error nothing is emitted and state is not touched here.
        private fun initiatePayment(event: Event.Submit): UseCaseJob<BalanceError, AccountBalance> =
            getAccountBalanceUseCase.launch(
                this,
                event.fromIban,
                showLoading = false,
                onResult = { result ->
                    if (!result.hasError && !result.isLoading) {
                        // carrierModel here is the field read when the result arrives, so a
                        // SwitchAccounts made in between would be reflected.
                        setEffect { Effect.ConfirmPayment(event, carrierModel) }
                    }
                },
            )

        private fun updateRecurrence(event: Event.Submit): UseCaseJob<Void, Unit> {
            val toIban = event.toIban
            // Uses the recurrence id from the navigation model, not from the event. With the
            // fallback model this is whatever default recurrenceId it carries.
            val recurrenceId: String =
                isExtraRecurrencePaymentModel.recurrenceId.toString()

            return updateAccountRecurrenceUseCaseCompose.launch(
                this,
                UpdateRecurrenceRequest(toIban, recurrenceId),
                onResult = { result ->
                    if (!result.hasError) {
                        setEffect { Effect.RecurrenceUpdated }
                    } else {
                        // Only failure clears loading. Success leaves it to the screen that
                        // handles RecurrenceUpdated.
                        setState { copy(progress = StateField(progress.value, isLoading = false)) }
                    }
                },
            )
        }

        private fun setRecurrentTransaction(event: Event.Submit) {
            val fromIban = event.fromIban
            val toIban = event.toIban
            val description = event.description
            val amount = event.amount
            val currency = event.currency
            // paymentObject is null when none of the four scheduling inputs is set, and the
            // request then carries no recurrence schedule.
            val paymentObject =
                getRecurrencePaymentObject(
                    event.recurrentFrequency,
                    event.processDay,
                    event.startDate,
                    event.uniquePayment,
                )

            // The fifth and sixth request arguments are fixed as false and null for every
            // recurring transaction created here.
            setRecurrentTransactionUseCase.launch(
                this,
                RecurrentTransactionRequest(
                    fromIban,
                    toIban,
                    amount,
                    description,
                    false,
                    null,
                    paymentObject,
                    currency,
                ),
                onResult = { result ->
                    if (!result.hasError) {
                        // Errors produce neither an effect nor a state change in this callback.
                        setEffect { Effect.RecurrentTransactionCreated }
                    }
                },
            )
        }

        private fun getDestinationPaymentDetails(recurrenceId: BigDecimal) {
            // Loading is set before launch and is cleared only by the success reducer below.
            setState { copy(progress = StateField(progress.value, isLoading = true)) }
            // In the success reducer the new toAccount is built from viewState.value and not from
            // the reducer's state argument. It merges name, owner, class, currency and formatted
            // balance into the current destination and keeps its other fields.
            destinationPaymentDetails.launch(
                this,
                DestinationPaymentDetailsRequest(recurrenceId),
                onLoadingState = { state ->
                    state.copy(progress = StateField(state.progress.value, isLoading = true))
                },
                onSuccessState = { state: PaymentConfirmationState, result: StateField<DestinationDetails> ->
                    val progress = StateField(false, isLoading = false)
                    val currentToAccount = viewState.value.toAccount.value
                    val name = result.value.name
                    val balance = AmountFormatter.format(result.value.balance).toString()
                    val ownerName = result.value.ownerName
                    val currency = result.value.currency
                    val updatedToAccount =
                        currentToAccount.copy(
                            name = name,
                            ownerName = ownerName,
                            accountClass = result.value.accountClass,
                            currency = currency,
                            balance = balance,
                        )
                    state.copy(
                        toAccount = StateField(updatedToAccount),
                        progress = progress,
                    )
                },
            )
        }

        // Builds the schedule only if at least one input is set. Example: uniquePayment false,
        // processDay "", recurrentFrequency "" and startDate 0 give null.
        private fun getRecurrencePaymentObject(
            recurrentFrequency: String,
            processDay: String,
            startDate: Long,
            uniquePayment: Boolean,
        ): RecurrencePayment? =
            if (uniquePayment || processDay.isNotEmpty() || recurrentFrequency.isNotEmpty() || startDate != 0L) {
                // The locals declared below shadow the parameters. Each initializer still reads
                // the parameter, since the new name enters scope only after its own initializer.
                val frequency =
                    getFrequency(uniquePayment, recurrentFrequency, startDate)
                // A non-zero startDate passes through unchanged. Otherwise it is derived from
                // processDay, or is 0 when both are empty.
                val startDate =
                    getStartDate(processDay, startDate)
                val processDay =
                    getProcessDay(recurrentFrequency)

                RecurrencePayment(
                    frequency = frequency,
                    startDate = startDate,
                    processDay = processDay,
                )
            } else {
                null
            }

        // Picks one of four decoded frequency strings in fixed priority: a unique payment first,
        // then a non-empty recurrence frequency, then a non-zero start date, and otherwise the
        // last one.
        private fun getFrequency(
            uniquePayment: Boolean,
            recurrentFrequency: String,
            startDate: Long,
        ): String = when {
            uniquePayment -> {
                val holder = arrayOfNulls<Any>(1)
                decodeBytes(67, -58, -36, -592131402, -1575181048, holder)
                (holder[0] as String).intern()
            }

            recurrentFrequency.isNotEmpty() -> {
                val holder = arrayOfNulls<Any>(1)
                decodeChars(true, 3, charArrayOf(), 6, 224, holder)
                (holder[0] as String).intern()
            }

            startDate != 0L -> {
                val holder = arrayOfNulls<Any>(1)
                decodeBytes(118, -60, 125, -592131393, -1575181035, holder)
                (holder[0] as String).intern()
            }

            else -> {
                val holder = arrayOfNulls<Any>(1)
                decodeBytes(82, -61, 27, -592131386, -1575181037, holder)
                (holder[0] as String).intern()
            }
        }

        // Returns the next occurrence of the given day of the month at the start of that day in
        // the default time zone.
        private fun getStartDate(
            processDay: String,
            startDate: Long,
        ): Long {
            if (startDate != 0L) return startDate
            if (processDay.isEmpty()) return 0L

            // processDay must parse as an integer, and a non-numeric value throws
            // NumberFormatException.
            val day = processDay.toInt()
            val calendar = Calendar.getInstance()
            // If today's day is already at or past the process day, the date moves to next month.
            // Example: on the 20th with processDay "15", the result is the 15th of next month.
            if (CalendarUtils.dayOfMonth(calendar) >= processDay.toInt()) {
                calendar.add(Calendar.MONTH, 1)
            }
            val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Clamps to the month's length. Example: processDay "31" landing in a 30-day month
            // gives the 30th.
            val setDay = if (day > maxDay) maxDay else day
            calendar.set(Calendar.DAY_OF_MONTH, setDay)
            CalendarUtils.clearTime(calendar)
            return calendar.timeInMillis
        }

        private fun getProcessDay(recurrentFrequency: String): String =
            recurrentFrequency.ifEmpty {
                ""
            }

        // Returns the larger of the minimum threshold and a percentage fee, truncated to two
        // decimals. A zero or negative fee rate means the threshold alone applies.
        private fun computeFees(fees: AccountsClassFeesModel, amount: String): BigDecimal {
            var minThreshold = fees.minThreshold
            if (fees.fee > BigDecimal.ZERO) {
                // Example: amount "1000" at fee 0.5 gives 500.0 / 100 = 5.00. That beats a 2.00
                // threshold, so 5.00 is used. Dividing by 100 always terminates, so divide cannot
                // throw here.
                val percentageFee =
                    BigDecimal(amount)
                        .multiply(fees.fee)
                        .divide(BigDecimal.valueOf(100L))
                        .setScale(2, RoundingMode.DOWN)
                if (percentageFee > minThreshold) {
                    minThreshold = percentageFee
                }
            }
            // The chosen value goes through the display formatter and back. Every decoded
            // separator is stripped first so BigDecimal can parse the text.
            val formatted = AmountFormatter.format(minThreshold)
            val plainAmount =
                if (formatted != null) {
                    val separatorHolder = arrayOfNulls<Any>(1)
                    decodeChars(true, 1, charArrayOf('\u0000'), 1, 191, separatorHolder)
                    TextReplacer.replace(formatted, (separatorHolder[0] as String).intern(), "") ?: ""
                } else {
                    ""
                }
            // If the formatter returns null, plainAmount is empty and this BigDecimal constructor
            // throws NumberFormatException.
            return BigDecimal(plainAmount)
        }

        // Refreshes the source account through the second balance use case. The fetched balance is
        // discarded, and only the loading flag changes.
        private fun checkBalanceFromAccount() {
            val fromAccount =
                carrierModel
                    .fromAccount
            // Only a Connected network state triggers the call. Any other state ends loading
            // through the SetLoading event instead.
            if (networkStatusViewState.value == NetworkState.Connected) {
                getUpdateFromAccountBalance.launch(
                    this,
                    fromAccount.iban,
                    onLoadingState = { state ->
                        state.copy(progress = StateField(state.progress.value, isLoading = true))
                    },
                    onSuccessState = { state, _ ->
                        state.copy(progress = StateField(state.progress.value, isLoading = false))
                    },
                )
            } else {
                handleEvent(Event.SetLoading(false))
            }
        }

        // Sets isBelowMinimumBalance only for savings-class source accounts with a non-empty
        // amount. Every other path clears it.
        private fun checkMinimAmountNeededInSavingsAccount(carrier: TransactionBetweenAccountsCarrierModel) {
            if (carrier.amount != "") {
                if (isFromAccountClassSavings()) {
                    val fromDetails = viewState.value.fromAccount
                    // Example: balance "500", amount "450" and minimumBalance 100 give 50, which
                    // is below 100, so the warning is raised.
                    val fromAccountAvailableBalance =
                        AmountFormatter.parse(
                            fromDetails.value.balance,
                        ).subtract(carrier.amount.toBigDecimal())

                    if (fromAccountAvailableBalance < viewState.value.minimumBalance.value) {
                        setState { copy(isBelowMinimumBalance = StateField(true)) }
                        val accountId =
                            viewState.value.fromAccount.value.accountId
                        val currency =
                            viewState.value.fromAccount.value.currency
                        // The penalty commission is requested through handleEvent, so it follows
                        // the same launch path as a screen-sent GetPenaltyCommission.
                        handleEvent(
                            Event.GetPenaltyCommission(
                                accountId,
                                currency,
                            ),
                        )
                        // The early return keeps the warning flag set. Without it, the reset below
                        // would clear it straight away.
                        return
                    }
                }
            }
            setState { copy(isBelowMinimumBalance = StateField(false)) }
        }

        // True when the source account's class equals either of two decoded class names. The class
        // is read from viewState, not from the carrier model.
        private fun isFromAccountClassSavings(): Boolean {
            val fromAccountCategory = viewState.value.fromAccount.value.accountClass
            val firstClassHolder = arrayOfNulls<Any>(1)
            decodeBytes(-17, -62, -74, -592131380, -1575181031, firstClassHolder)
            if (fromAccountCategory == (firstClassHolder[0] as String).intern()) {
                return true
            }
            val secondClassHolder = arrayOfNulls<Any>(1)
            decodeBytes(40, -62, -11, -592131375, -1575181031, secondClassHolder)
            return viewState.value.fromAccount.value.accountClass == (secondClassHolder[0] as String).intern()
        }

        // The edit-recurrence flow never charges a fee. Otherwise only the first fee entry
        // matching both the source currency and class is used, and no match throws
        // NoSuchElementException with the decoded message.
        private fun filterAndComputedFeesFromAccount(
            carrier: TransactionBetweenAccountsCarrierModel,
        ): BigDecimal = if (isExtraEditRecurrencePaymentFlow) {
            BigDecimal.ZERO
        } else {
            carrier
                .fees
                .firstOrNull { fee ->
                    fee.currency == carrier.fromAccount.currency &&
                        fee.accountClass ==
                        carrier
                        .fromAccount
                        .accountClass
                }?.let { computeFees(it, carrier.amount) }
                ?: throw NoSuchElementException(missingFeeMessage())
        }

        // Same lookup as the source-side helper but keyed on the destination account's currency
        // and class, with the same zero result in the edit flow and the same exception on no
        // match.
        private fun filterAndComputedFeesToAccount(
            carrier: TransactionBetweenAccountsCarrierModel,
        ): BigDecimal = if (isExtraEditRecurrencePaymentFlow) {
            BigDecimal.ZERO
        } else {
            carrier
                .fees
                .firstOrNull { fee: AccountsClassFeesModel ->
                    fee.currency == carrier.toAccount.currency &&
                        fee.accountClass ==
                        carrier
                        .toAccount
                        .accountClass
                }?.let { computeFees(it, carrier.amount) }
                ?: throw NoSuchElementException(missingFeeMessage())
        }

        private fun missingFeeMessage(): String {
            val holder = arrayOfNulls<Any>(1)
            decodeBytes(-9, -14, 20, -592131455, -1575181047, holder)
            return (holder[0] as String).intern()
        }

        // Starts with empty source and destination details and two empty strings, and onResume
        // fills these in.
        override fun setInitialState(): PaymentConfirmationState = PaymentConfirmationState(
            StateField(AccountDetails.empty()),
            StateField(AccountDetails.empty()),
            "",
            "",
        )

        companion object {
            // XOR key applied to every byte or short table entry before it is used in decodeBytes.
            private const val BYTE_KEY = 0x264559edf55e2f5eL

            private val methodNameData: ByteArray? = byteArrayOf()
            // These keys start at zero and get their working values only in initKeys. Every decode
            // before that would use zero keys.
            private var charKey = 0
            private var byteOffsetKey = 0
            private var byteLengthKey = 0
            private var byteChainKey = 0
            private var shortData: ShortArray? = null
            private var byteData: ByteArray? = null

            // Public constants decoded once when the companion is initialized.
            @JvmField
            val RON: String

            @JvmField
            val REGULAR: String

            init {
                // Must run before the first decode below, because the decoders read the keys this
                // sets. Instance property initializers also decode, and they run only after this
                // class initialization completes.
                initKeys()
                val ronHolder = arrayOfNulls<Any>(1)
                decodeChars(false, 1, charArrayOf(), 3, 226, ronHolder)
                RON = (ronHolder[0] as String).intern()
                val regularHolder = arrayOfNulls<Any>(1)
                decodeBytes(-81, -61, -87, -592131503, -1575181032, regularHolder)
                REGULAR = (regularHolder[0] as String).intern()
            }

            // Assigns the key integers and an empty byte table. shortData stays null here.
            private fun initKeys() {
                charKey = 661538741
                byteOffsetKey = -703259919
                byteLengthKey = -178376934
                byteChainKey = -1463978908
                byteData = byteArrayOf()
            }

            // Decodes a protected string from shifted characters, optionally rotated and reversed.
            private fun decodeChars(
                reverse: Boolean,
                rotation: Int,
                data: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>,
            ) {
                // The state object carries the loop index. A reflected call receives it as both
                // arguments after each character, and the loop relies on that call to move the
                // index forward.
                val state = CharDecoderState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = data[state.index]
                    // Each input character is shifted by offset and then passed with charKey
                    // through a reflected static method, whose returned Char replaces it.
                    chars[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    val value = chars[position]
                    chars[position] =
                        try {
                            // Reflected methods are cached by integer id. The first lookup loads
                            // the owner class, builds the method name with decodeMethodName, and
                            // stores the Method for later calls.
                            var method = ReflectionCache.cache[2055536084]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), zero, zero, nameHolder)
                                method =
                                    owner.getMethod(
                                        nameHolder[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                ReflectionCache.cache[2055536084] = method
                            }
                            (method as Method).invoke(null, value.code, charKey) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps thrown exceptions in InvocationTargetException.
                            // Rethrowing the cause exposes the underlying exception to callers.
                            throw e.cause ?: e
                        }
                    try {
                        var method = ReflectionCache.cache[-508744446]
                        if (method == null) {
                            method =
                                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Left rotation by rotation places. Example: length 5 and rotation 2 turn a b c d
                // e into c d e a b, with the first two characters copied to the end.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Reversal runs after rotation, so the final order is the rotated array read
                // backwards. The same reflected call moves the index here as well.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            var method = ReflectionCache.cache[-508744446]
                            if (method == null) {
                                method =
                                    (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache[-508744446] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                // The decoded text is returned through out[0], and every caller casts it to String
                // and interns it.
                out[0] = String(chars)
            }

            // Decodes a protected string from the byte table, or the short table when bytes are unused.
            private fun decodeBytes(
                mask: Byte,
                lengthSeed: Int,
                shift: Short,
                indexSeed: Int,
                chainSeed: Int,
                out: Array<Any?>,
            ) {
                val state = ByteDecoderState()
                val builder = StringBuilder()
                // The string length comes from a reflected call on lengthSeed and byteLengthKey. A
                // result of -1 switches to reading the length from a table.
                var length: Int =
                    try {
                        var method = ReflectionCache.cache[-2013912985]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), zero, (zero.toInt() or 0xa).toByte(), nameHolder)
                            method =
                                owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.cache[-2013912985] = method
                        }
                        (method as Method).invoke(null, lengthSeed, byteLengthKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                val usesByteData = if (length == -1) 1 else 0
                if (usesByteData != 0) {
                    // Each byte of the table is mapped through another reflected single-argument
                    // method into a new array. The original table is left unchanged.
                    var bytes = byteData
                    if (bytes != null) {
                        val decoded = ByteArray(bytes.size)
                        for (k in 0 until bytes.size) {
                            val value = bytes[k]
                            decoded[k] =
                                try {
                                    var method = ReflectionCache.cache[26780931]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val zero: Byte = 0
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        decodeMethodName(zero.toShort(), zero, (zero.toInt() or 9).toByte(), nameHolder)
                                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.cache[26780931] = method
                                    }
                                    (method as Method).invoke(null, value.toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                        }
                        bytes = decoded
                    }
                    length =
                        if (bytes != null) {
                            // Table mode uses a reflected call on indexSeed and byteOffsetKey as
                            // the index into the byte table. If no byte table is set, the length
                            // comes from the short table at an offset derived from byteOffsetKey.
                            val index =
                                try {
                                    var method = ReflectionCache.cache[-2013912985]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val zero: Byte = 0
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        decodeMethodName(zero.toShort(), zero, (zero.toInt() or 0xa).toByte(), nameHolder)
                                        method =
                                            owner.getMethod(
                                                nameHolder[0] as String,
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                            )
                                        ReflectionCache.cache[-2013912985] = method
                                    }
                                    (method as Method).invoke(null, indexSeed, byteOffsetKey) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            ((byteData!![index].toLong() xor BYTE_KEY).toInt().toByte() +
                                (byteLengthKey.toLong() xor BYTE_KEY).toInt()).toByte().toInt()
                        } else {
                            ((shortData!![(byteOffsetKey.toLong() xor BYTE_KEY).toInt() + indexSeed].toLong() xor BYTE_KEY)
                                .toInt().toShort() + (byteLengthKey.toLong() xor BYTE_KEY).toInt()).toShort().toInt()
                        }
                }
                // A length of zero or less skips decoding entirely and returns an empty string.
                if (length > 0) {
                    // The start position is the decoded offset plus indexSeed plus length minus 2,
                    // plus 1 in table mode. The loop then walks the table backwards from it.
                    state.position =
                        (byteOffsetKey.toLong() xor BYTE_KEY).toInt() + (indexSeed + length - 2) +
                        (if (usesByteData != 0) 1 else 0)
                    // The first character comes from a reflected call given the state, chainSeed,
                    // byteChainKey and the builder. It leaves that character in state.current.
                    val result =
                        try {
                            var method = ReflectionCache.cache[-225920088]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), zero, (zero.toInt() or 6).toByte(), nameHolder)
                                method =
                                    owner.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                ReflectionCache.cache[-225920088] = method
                            }
                            (method as Method).invoke(null, state, chainSeed, byteChainKey, builder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    val source = byteData
                    val decoded: ByteArray? =
                        if (source != null) {
                            val converted = ByteArray(source.size)
                            for (k in 0 until source.size) {
                                converted[k] = (source[k].toLong() xor BYTE_KEY).toInt().toByte()
                            }
                            converted
                        } else {
                            source
                        }
                    // hasBytes chooses between the byte table and the short table for every later
                    // character. It depends only on whether byteData is non-null.
                    val hasBytes = if (decoded != null) 1 else 0
                    state.count = 1
                    while (state.count < length) {
                        // Each character is the table entry XORed with BYTE_KEY, plus shift, then
                        // XORed with mask, plus the previous character's code. Each character
                        // depends on the one before, so the decode has to run in order.
                        state.current =
                            if (hasBytes != 0) {
                                ((((byteData!![state.position--].toLong() xor BYTE_KEY).toInt().toByte() + shift)
                                    .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            } else {
                                ((((shortData!![state.position--].toLong() xor BYTE_KEY).toInt().toShort() + shift)
                                    .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The built string is returned through out[0], and callers cast and intern it.
                out[0] = builder.toString()
            }

            // Builds the name of a reflectively called decoding method.
            private fun decodeMethodName(indexSeed: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
                // The resulting name is length 1 - lengthSeed * 4 bytes long, decoded as
                // ISO-8859-1. Every call here passes lengthSeed 0, so the name is a single byte.
                val data = methodNameData
                var index = 3 - indexSeed * 4
                // The first byte is 122 - valueSeed * 2. Later bytes each subtract the next data
                // entry from the running value.
                var value = 122 - valueSeed * 2
                val length = 1 - lengthSeed * 4
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                // A null table shifts the starting value down by last, and with a single-byte name
                // last is 0.
                if (data == null) {
                    value += -last
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    val next = position + 1
                    // The loop returns once the final position is written. With length 1 this
                    // happens on the first pass, before data is read.
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -data!![index]
                    position = next
                }
            }
        }
    }
