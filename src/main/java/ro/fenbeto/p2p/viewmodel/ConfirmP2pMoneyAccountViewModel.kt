/*
 * Drives a screen that confirms sending money from one chosen account to one or more contacts.
 * onCreate reads the outbound transaction model from navigation data and pairs each contact with
 * an editable amount field. The events then chain through handleEvent: a first ValidateAccount
 * loads the account's P2P limits, and their success fires GetCommission. GetCommission sums the
 * amounts and requests the commission, then fires CheckAccountBalance, which records whether the
 * balance covers the total and re-enters ValidateAccount as balance-checked, ending in
 * UpdateTransactionAvailability. Amount edits and removals re-enter GetCommission as
 * recalculations, and ConfirmTransaction turns the forms into init-transaction requests.
 */
package ro.fenbeto.p2p.viewmodel

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.OutboundTransactionModel
import shared.AccountBalance
import shared.AccountsByCurrencyRequest
import shared.AmountFieldState
import shared.AmountValidator
import shared.BlockCipherState
import shared.BundleParcelables
import shared.CharPairCipherState
import shared.CheckForNetworkUseCase
import shared.CommissionCalculator
import shared.CommissionRequest
import shared.ConfirmP2pMoneyAccountContract.Effect
import shared.ConfirmP2pMoneyAccountContract.Event
import shared.ConfirmP2pMoneyAccountState
import shared.ContactTransactionForm
import shared.ContactTransactionFormsValidator
import shared.DynamicLinker
import common.GetAccountBalanceUseCase
import shared.GetAccountsByCurrencyUseCase
import shared.GetP2pAccountLimitTransactionUseCase
import shared.GetP2pCommissionAccountUseCase
import shared.InitP2pTransactionBody
import shared.InitP2pTransactionRequest
import shared.InitiateP2pTransactionUseCase
import shared.InjectConstructor
import shared.NetworkStatus
import shared.P2pCommission
import shared.ParcelableUnwrapper
import shared.PatternMatcher
import shared.PhoneNumberFormatter
import shared.StateData
import shared.StringHelper
import shared.TotalAmounts
import shared.TransactionChannel
import shared.TransactionScope
import shared.TransactionType
import shared.TransferCategory
import shared.WalletAppInstanceStore

/**
 * Each injected use case is invoked with this view model as its first argument, plus lambdas that
 * map the current state to a new state on loading, success or result.
 */
class ConfirmP2pMoneyAccountViewModel @InjectConstructor constructor(
    private val getAccountsByCurrencyUseCase: GetAccountsByCurrencyUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getP2pAccountLimitTransactionUseCase: GetP2pAccountLimitTransactionUseCase,
    private val getP2pCommissionAccountUseCase: GetP2pCommissionAccountUseCase,
    private val initiateP2pTransactionUseCase: InitiateP2pTransactionUseCase
) : ComposeViewModel<ConfirmP2pMoneyAccountState, Event, Effect>() {

    override fun setInitialState() = ConfirmP2pMoneyAccountState()

    /**
     * Reads a Parcelable from navData under a key produced by decodeIntString. When nothing is
     * stored, or the unpacked model is null, the state keeps its initial values and no contact
     * forms exist.
     */
    override fun onCreate() {
        super.onCreate()

        val parcelable = navData.getParcelable<Parcelable>(decodeIntString(intArrayOf(), 32).intern())
        if (parcelable != null) {
            // A Bundle payload is searched for a nested parcelable under a second decoded key, and
            // that search may give null. Any other Parcelable is unwrapped and cast without a null
            // allowance.
            val transactionFormModel = if (parcelable is Bundle) {
                BundleParcelables.getParcelable(parcelable, decodeCharString(8, charArrayOf(), 51).intern()) as OutboundTransactionModel?
            } else {
                ParcelableUnwrapper.unwrap(parcelable) as OutboundTransactionModel
            }
            if (transactionFormModel != null) {
                // The model is stored before the forms are built, then written again at the end
                // together with the forms.
                setState { copy(transactionModel = StateData(transactionFormModel)) }

                val contactPersonForms = ArrayList<Pair<ContactTransactionForm, AmountFieldState>>()
                // Every contact form starts with the model's single amount and currency, so each
                // recipient is prefilled with the same amount.
                for (form in transactionFormModel.contactPersons) {
                    val contactForm = ContactTransactionForm(
                        form,
                        BigDecimal(transactionFormModel.amount),
                        transactionFormModel.currency
                    )
                    val amountValue = transactionFormModel.amount?.toDouble()
                    // The amount is formatted with a decoded pattern, and StringHelper.replace
                    // then swaps one decoded substring for another before the text goes into the
                    // field.
                    val formattedAmount = String.format(
                        decodeIntString(intArrayOf(-1821900417, -1789228342), 4).intern(),
                        amountValue
                    )
                    // Prefilled fields are marked Valid here without any check against limits;
                    // limits are applied only when UpdateContactAmount runs.
                    contactPersonForms.add(
                        Pair(
                            contactForm,
                            AmountFieldState.Valid(
                                StringHelper.replace(
                                    formattedAmount,
                                    decodeCharString(1, charArrayOf('\u3624'), 110).intern(),
                                    decodeIntString(intArrayOf(518099801, 1383157741), 1).intern()
                                )
                            )
                        )
                    )
                }

                // Forms and model are set in one state copy, so observers never see forms without
                // their model.
                setState {
                    copy(
                        contactTransactionForms = StateData(contactPersonForms),
                        transactionModel = StateData(transactionFormModel)
                    )
                }
            }
        }
    }

    /**
     * Runs only when refreshOnResume is set. It reloads the accounts and restarts the first
     * validation pass for the selected account, which fetches limits and commission again.
     */
    override fun onResume() {
        super.onResume()

        if (viewState.value.refreshOnResume.data) {
            handleEvent(Event.GetAccounts)
            handleEvent(Event.ValidateAccount(viewState.value.selectedAccountUuid.data, false))
        }
    }

    /**
     * The base handler runs first. Several branches below call handleEvent again from callbacks,
     * so one event can set off a chain of later events.
     */
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.GetAccounts -> {
                // The request carries a decoded argument. The callbacks toggle isDataLoading
                // around the call, and getDataFailure mirrors the isError flag of the loaded
                // accounts.
                getAccountsByCurrencyUseCase.invoke(
                    this,
                    AccountsByCurrencyRequest(decodeCharString(3, charArrayOf(), 77).intern()),
                    onLoading = { it.copy(isDataLoading = StateData(true)) },
                    onResult = { state, accounts ->
                        state.copy(
                            accounts = accounts,
                            isDataLoading = StateData(false),
                            getDataFailure = StateData(accounts.isError)
                        )
                    }
                )
            }

            is Event.ValidateAccount -> {
                // When isBalanceChecked is false this is the first pass, which fetches limits.
                // When it is true, the balance is already known and the limits in state are
                // applied.
                if (!event.isBalanceChecked) {
                    // Commission loading is shown and transactionChecks is reset to (false, false)
                    // before the limit request starts.
                    setState {
                        copy(
                            isAccountForCommissionLoading = viewState.value.isAccountForCommissionLoading.copy(isLoading = true),
                            transactionChecks = StateData(Pair(false, false))
                        )
                    }
                    // Loading is not shown globally. On success the limit chain continues with
                    // GetCommission as a non-recalculation, and onResult stores the limits and
                    // makes this account the selected one.
                    getP2pAccountLimitTransactionUseCase.invoke(
                        this,
                        event.accountUuid,
                        onLoading = { it.copy(p2pLimits = it.p2pLimits.copy(isLoading = true)) },
                        showLoading = false,
                        onSuccess = {
                            handleEvent(Event.GetCommission(event.accountUuid, false))
                        },
                        onResult = { state, limits ->
                            state.copy(p2pLimits = limits, selectedAccountUuid = StateData(event.accountUuid))
                        }
                    )
                } else {
                    // totalAmount includes commission, so subtracting commission leaves the sum of
                    // contact amounts. Example: contacts at 100 and 50, each with commission 3,
                    // give 156 - 6 = 150, which is compared with maxAmount.
                    val amountWhichCanBeTransfer =
                        viewState.value.totalAmounts.data.totalAmount
                            .subtract(viewState.value.totalAmounts.data.commission)
                    // The checks run in order and at most one flag is raised: the amount limit
                    // first, then the contact count. Only the final else clears both flags.
                    if (amountWhichCanBeTransfer > viewState.value.p2pLimits.data.maxAmount) {
                        setState { copy(isInsufficientFunds = StateData(true)) }
                    } else if (viewState.value.contactTransactionForms.data.size > viewState.value.p2pLimits.data.maxContacts) {
                        setState { copy(isAboveLimit = StateData(true)) }
                    } else {
                        setState { copy(isInsufficientFunds = StateData(false), isAboveLimit = StateData(false)) }
                    }
                    // Runs after every balance-checked pass, whichever flag was set.
                    handleEvent(Event.UpdateTransactionAvailability(event.accountUuid))
                }
            }

            is Event.GetCommission -> {
                // The commission request is based on the plain sum of contact amounts, before any
                // commission.
                val form = calculateTotalAmountWithoutCommission(viewState.value.contactTransactionForms.data
                    .map { it.first })

                setState {
                    copy(isAccountForCommissionLoading = viewState.value.isAccountForCommissionLoading.copy(isLoading = true))
                }
                // Operation type comes from SENT with SEND_MONEY. The system flag carries
                // isRecalculation, so edits and removals send true. On success the per-contact
                // totals are computed and passed on to CheckAccountBalance.
                getP2pCommissionAccountUseCase.invoke(
                    this,
                    CommissionRequest(
                        accountUuid = event.accountUuid,
                        operationType = getOperationType(
                            TransferCategory.SENT,
                            TransactionScope.SEND_MONEY
                        ),
                        amount = form,
                        system = event.isRecalculation
                    ),
                    onStart = { it.copy(totalAmounts = it.totalAmounts.copy(isLoading = true)) },
                    onLoading = {
                        it.copy(isAccountForCommissionLoading = it.isAccountForCommissionLoading.copy(isLoading = true))
                    },
                    onError = {
                        it.copy(isAccountForCommissionLoading = it.isAccountForCommissionLoading.copy(isLoading = false))
                    },
                    showLoading = false,
                    onSuccess = { accountForCommissionLoaded ->
                        val calculatedTotalAmounts =
                            calculateTotalAmount(accountForCommissionLoaded.data, viewState.value.contactTransactionForms.data
                                .map { it.first })

                        handleEvent(
                            Event.CheckAccountBalance(
                                event.accountUuid,
                                calculatedTotalAmounts
                            )
                        )
                    },
                    onResult = { state, commission ->
                        if (commission.isError) {
                            // On a failed commission, both totals are zeroed and commission
                            // loading is cleared.
                            state.copy(
                                totalAmounts = StateData(TotalAmounts(BigDecimal.ZERO, BigDecimal.ZERO)),
                                isAccountForCommissionLoading = StateData(false, isLoading = false)
                            )
                        } else {
                            // calculateTotalAmount returns (total with commission, total
                            // commission) and writes each form's commission again. TotalAmounts
                            // receives the commission first and the total second, the reverse of
                            // the pair's order.
                            val calculatedTotalAmounts =
                                calculateTotalAmount(commission.data, viewState.value.contactTransactionForms.data
                                    .map { it.first })
                            state.copy(
                                totalAmounts = StateData(
                                    TotalAmounts(calculatedTotalAmounts.second, calculatedTotalAmounts.first)
                                )
                            )
                        }
                    })
            }

            is Event.CheckAccountBalance -> {
                // The balance is requested only while the network status is Available. Otherwise a
                // network check runs and the state is marked disconnected.
                if (networkStatusViewState.value == NetworkStatus.Available) {
                    getAccountBalanceUseCase.invoke(
                        this,
                        event.accountUuid,
                        onLoading = { it.copy(accountBalance = it.accountBalance.copy(isLoading = true)) },
                        onSuccess = {
                            if (it.isSuccess) {
                                // Records per account whether the available balance covers the
                                // total including commission. Example: a balance of 155 against a
                                // total of 156 stores false. The pass then re-enters
                                // ValidateAccount as balance-checked.
                                viewState.value.hasEnoughMoneyByAccount[event.accountUuid] =
                                    it.data.availableBalance >= event.totalAmounts.first
                                handleEvent(Event.ValidateAccount(event.accountUuid, true))
                            }
                        })
                } else {
                    handleEvent(Event.CheckNetwork)
                    handleEvent(Event.UpdateInternetConnection(false))
                }
            }

            is Event.UpdateTransactionAvailability -> {
                // The validator returns a pair: the first part drives isProxyTransactionAllowed
                // and the second becomes loadableAccounts.
                val calculatedTotalAmounts = ContactTransactionFormsValidator.validate(
                    viewState.value.contactTransactionForms.data.map { it.first }
                )
                val isProxyTransactionAllowed = calculatedTotalAmounts.first
                // An account with no recorded balance check counts as having enough money.
                val hasAccount = viewState.value.hasEnoughMoneyByAccount[event.accountUuid] ?: true

                setState {
                    copy(
                        isProxyTransactionAllowed = StateData(isProxyTransactionAllowed),
                        loadableAccounts = StateData(calculatedTotalAmounts.second),
                        isAccountWithEnoughMoney = StateData(hasAccount)
                    )
                }
            }

            is Event.StopCommissionLoading -> {
                // Replaces the whole loading StateData, not just its isLoading flag.
                setState { copy(isAccountForCommissionLoading = StateData(false)) }
            }

            is Event.CheckNetwork -> {
                // The use case gets this view model; any status it finds arrives through
                // UpdateNetworkStatus.
                checkForNetworkUseCase.invoke(this)
            }

            is Event.UpdateInternetConnection -> {
                setState {
                    copy(
                        isConnectedToInternet = StateData(event.isConnected)
                    )
                }
            }

            is Event.UpdateNetworkStatus -> {
                setState {
                    copy(
                        getNetworkStatus = event.networkStatus
                    )
                }
            }

            is Event.DismissInsufficientFunds -> {
                // Clears only the insufficient-funds flag; isAboveLimit is left as it is.
                setState { copy(isInsufficientFunds = StateData(false)) }
            }

            is Event.UpdateContactAmount -> {
                // The list is copied, but its form objects are shared with the current state, so
                // the field assignments below change them in place.
                val forms = viewState.value.contactTransactionForms.data.toMutableList()
                // Input that fails AmountValidator, the decoded pattern or the eight-character
                // length limit leaves the state untouched and triggers no commission
                // recalculation.
                if (AmountValidator.isValidAmount(event.amount)) {
                    if (PatternMatcher(decodeCharString(22, charArrayOf(), 18).intern()).matches(event.amount) &&
                        event.amount.length <= 8
                    ) {
                        // Non-empty text that differs from the decoded value also used as
                        // replacement text in onCreate is treated as a real amount.
                        if (event.amount.isNotEmpty() &&
                            event.amount != decodeIntString(intArrayOf(518099801, 1383157741), 1).intern()
                        ) {
                            // The field is Valid only when minAmount ≤ amount ≤ maxAmount.
                            // Example: with a minimum of 1 and a maximum of 5000, input "6000"
                            // sets isWithinMaxAmount to false and gives Invalid("6000").
                            forms[event.index].first.amount = BigDecimal(event.amount)
                            forms[event.index].first.isWithinMaxAmount = event.amount.toDouble() <= event.maxAmount
                            forms[event.index].first.isWithinMinAmount = event.amount.toDouble() >= event.minAmount
                            forms[event.index] = Pair(
                                forms[event.index].first,
                                if (event.amount.toDouble() >= event.minAmount &&
                                    event.amount.toDouble() <= event.maxAmount
                                ) {
                                    AmountFieldState.Valid(event.amount)
                                } else {
                                    AmountFieldState.Invalid(event.amount)
                                }
                            )
                        } else {
                            // In this branch the amount resolves to zero, isWithinMinAmount is
                            // cleared and the field keeps the raw text as Invalid.
                            val amount = if (event.amount.isNotEmpty() &&
                                event.amount != decodeIntString(intArrayOf(518099801, 1383157741), 1).intern()
                            ) {
                                BigDecimal(event.amount)
                            } else {
                                BigDecimal.ZERO
                            }
                            forms[event.index].first.amount = amount
                            forms[event.index].first.isWithinMinAmount = false
                            forms[event.index] = Pair(forms[event.index].first, AmountFieldState.Invalid(event.amount))
                        }

                        val calculatedTotalAmounts = ContactTransactionFormsValidator.validate(
                            viewState.value.contactTransactionForms.data.map { it.first }
                        )
                        setState {
                            copy(
                                contactTransactionForms = StateData(forms),
                                isProxyTransactionAllowed = StateData(calculatedTotalAmounts.first),
                                loadableAccounts = StateData(calculatedTotalAmounts.second)
                            )
                        }
                        // The commission is recalculated for the whole list after each accepted
                        // edit, so totals and balance checks follow the new amounts.
                        handleEvent(Event.GetCommission(event.accountUuid, true))
                    }
                }
            }

            is Event.RemoveContact -> {
                // Forms and the model's contactPersons are removed at the same index to keep them
                // aligned. An index outside the list throws.
                val forms = viewState.value.contactTransactionForms.data.toMutableList()

                val transactionFormModel = viewState.value.transactionModel.data
                forms.removeAt(event.index)
                transactionFormModel.contactPersons.removeAt(event.index)

                setState {
                    copy(
                        contactTransactionForms = StateData(forms),
                        transactionModel = StateData(transactionFormModel)
                    )
                }

                // Totals are recalculated for the remaining contacts as a recalculation request.
                handleEvent(Event.GetCommission(event.accountUuid, true))
            }

            is Event.ConfirmTransaction -> {
                // The balance result itself is ignored. Its success only starts initiation, which
                // uses the model and forms in the current state.
                getAccountBalanceUseCase.invoke(this, event.accountUuid, onSuccess = {
                    initiateTransaction(
                        viewState.value.transactionModel.data,
                        event.accountUuid,
                        viewState.value.contactTransactionForms.data.map { it.first }
                    )
                })
            }

            is Event.AuthenticateWithdrawal -> {
                // The authenticated flag is set before the balance arrives. The balance is kept
                // only if this account is still the selected one and the call had no error;
                // otherwise an empty AccountBalance marked as an error is stored.
                setState { copy(isWithdrawalAuthenticated = StateData(true)) }

                getAccountBalanceUseCase.invoke(
                    this,
                    event.accountUuid,
                    onLoading = { it.copy(accountBalance = it.accountBalance.copy(isLoading = true)) },
                    onResult = { state, balance ->
                        if (viewState.value.selectedAccountUuid.data == event.accountUuid && !balance.isError) {
                            state.copy(accountBalance = balance.copy(isLoading = false, isError = false))
                        } else {
                            state.copy(
                                accountBalance = StateData(AccountBalance(), isLoading = false, isError = true)
                            )
                        }
                    })
            }

            is Event.ResetP2pLimitsFailure -> {
                // The failure flag is cleared only while no limit request is loading.
                if (!viewState.value.p2pLimits.isLoading) {
                    setState {
                        copy(
                            getP2pLimitsFailure = StateData(false)
                        )
                    }
                }
            }

            is Event.CancelWithdrawalAuthentication -> {
                setState { copy(isWithdrawalAuthenticated = StateData(false)) }
            }

            is Event.ShowError -> {
                // Sent as a one-off effect, not as state, so it does not persist across state
                // copies.
                setEffect { Effect.ShowError }
            }
        }
    }

    /**
     * Maps a transfer category and scope to one of three decoded codes. The two SEND_MONEY pairs
     * (BETWEEN_CARDS, SENT) share a code with RECEIVED and REQUEST_MONEY. The two REQUEST_MONEY
     * pairs (BETWEEN_CARDS, SENT) share a second code with RECEIVED and SEND_MONEY. ATM with
     * CARD_CASH_WITHDRAWAL has a third code, and any other pair returns an empty string. This view
     * model calls it only with SENT and SEND_MONEY.
     */
    private fun getOperationType(from: TransferCategory, to: TransactionScope): String {
        var operationType = ""
        if (from == TransferCategory.BETWEEN_CARDS && to == TransactionScope.SEND_MONEY) {
            operationType = decodeIntString(intArrayOf(-866413842, -2115884328), 4).intern()
        } else if (from == TransferCategory.BETWEEN_CARDS && to == TransactionScope.REQUEST_MONEY) {
            operationType = decodeCharString(7, charArrayOf(), 115).intern()
        } else if (from == TransferCategory.RECEIVED && to == TransactionScope.REQUEST_MONEY) {
            operationType = decodeIntString(intArrayOf(-866413842, -2115884328), 4).intern()
        } else if (from == TransferCategory.RECEIVED && to == TransactionScope.SEND_MONEY) {
            operationType = decodeCharString(7, charArrayOf(), 115).intern()
        } else if (from == TransferCategory.SENT && to == TransactionScope.REQUEST_MONEY) {
            operationType = decodeCharString(7, charArrayOf(), 115).intern()
        } else if (from == TransferCategory.SENT && to == TransactionScope.SEND_MONEY) {
            operationType = decodeIntString(intArrayOf(-866413842, -2115884328), 4).intern()
        } else if (from == TransferCategory.ATM && to == TransactionScope.CARD_CASH_WITHDRAWAL) {
            operationType = decodeCharString(20, charArrayOf(), 20).intern()
        } else {
            operationType = ""
        }
        return operationType
    }

    /**
     * Builds one request body holding a form per contact, and stores the use case result in
     * transactionInitiation.
     */
    private fun initiateTransaction(
        transactionModel: OutboundTransactionModel,
        mSelectedAccountUuid: String,
        forms: List<ContactTransactionForm>
    ) {
        initiateP2pTransactionUseCase.invoke(
            this,
            InitP2pTransactionRequest(
                InitP2pTransactionBody(
                    contactForms = getListOfContactsForTransactions(
                        transactionModel,
                        mSelectedAccountUuid,
                        forms
                    )
                )
            ),
            onLoading = { it.copy(transactionInitiation = it.transactionInitiation.copy(isLoading = true)) },
            onResult = { state, result -> state.copy(transactionInitiation = result) }
        )
    }

    /**
     * For each form, asks CommissionCalculator for the commission on its amount and stores it on
     * the form, a side effect that initiation later reads as the fee. Example: amounts 100 and 50
     * with commissions 2 and 1 return (153, 3). An empty list returns (0, 0).
     */
    private fun calculateTotalAmount(
        calculated: P2pCommission,
        it: List<ContactTransactionForm>
    ): Pair<BigDecimal, BigDecimal> {
        var totalAmount = BigDecimal.ZERO
        var totalCommission = BigDecimal.ZERO
        it.forEach {
            val commission = CommissionCalculator.calculate(calculated, it.amount, false)
            it.commission = commission
            totalCommission = totalCommission.add(it.commission)
            totalAmount = totalAmount.add(it.amount.add(it.commission))
        }
        return Pair(totalAmount, totalCommission)
    }

    /**
     * Plain sum of form amounts; an empty list gives zero.
     */
    private fun calculateTotalAmountWithoutCommission(it: List<ContactTransactionForm>): BigDecimal {
        var totalAmount = BigDecimal.ZERO
        it.forEach {
            totalAmount = totalAmount.add(it.amount)
        }
        return totalAmount
    }

    /**
     * Produces one InitTransactionForm per contact form, in list order. The fee is the commission
     * last stored on the form by calculateTotalAmount. Accepter fields are left null, and the type
     * and channel are fixed to OUTBOUND and SMS.
     */
    private fun getListOfContactsForTransactions(
        transactionModel: OutboundTransactionModel,
        mSelectedAccountUuid: String,
        forms: List<ContactTransactionForm>
    ): ArrayList<InitTransactionForm> {
        val contacts = ArrayList<InitTransactionForm>()
        for (item in forms) {
            val destination = item.contact.phoneNumber.contactPhoneNumber
            val countryCode = item.contact.phoneNumber.countryCode
            val contact = InitTransactionForm()
            contact.setInitiatorAccountUuid(mSelectedAccountUuid)

            // The wallet instance id is read reflectively from the shared wallet instance
            val walletAppInstance = ((DynamicLinker.resolveClass('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null) as WalletAppInstanceStore.ActivityViewModelLazyKt)
                .getInstance()
            // The read method is looked up once through the shared cache. If the invoked method
            // throws, its cause is rethrown so callers see the underlying exception instead of a
            // reflection wrapper.
            val initiatorWalletAppInstanceId = try {
                val readMethod = cachedMethod(1260456391) {
                    (DynamicLinker.resolveClass('\u2f89', 3205, 83) as Class<*>).getMethod("read")
                }
                readMethod.invoke(walletAppInstance) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            contact.setInitiatorWalletAppInstanceId(initiatorWalletAppInstanceId)
            contact.setAccepterCardInstanceUuid(null)
            contact.setAccepterWalletAppInstanceId(null)
            contact.setCurrency(item.currency)
            contact.setAmount(item.amount)
            contact.setFee(item.commission)
            // The counterpart fee and initiator message come from the model, so they are the same
            // for every contact.
            contact.setCounterpartFee(transactionModel.counterpartFee.get())
            contact.setType(TransactionType.OUTBOUND)
            contact.setChannel(TransactionChannel.SMS)
            // The destination is the contact's number with its country prefix removed, based on
            // the stored country code.
            contact.setDestination(PhoneNumberFormatter.getInstance().removeCountryPrefix(destination, countryCode))

            // For each contact, reads a static field of a resolved class, calls a method on it to
            // get an instance, and invokes a second method on that instance. The return values of
            // these calls are not kept.
            val sharedInstanceHolder = (DynamicLinker.resolveClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            try {
                val instanceMethod = cachedMethod(1846808193) {
                    (DynamicLinker.resolveClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                }
                val sharedInstance = instanceMethod.invoke(sharedInstanceHolder)
                val initMethod = cachedMethod(-86497418) {
                    (DynamicLinker.resolveClass('\u0000', 3360, 30) as Class<*>).getMethod("initViewTreeOwners")
                }
                initMethod.invoke(sharedInstance)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            contact.setInitiatorMessage(transactionModel.transferDetail.get())
            // The scope comes from view state, not from the model.
            contact.setScope(viewState.value.transactionScope.data)
            contacts.add(contact)
        }

        return contacts
    }

    /**
     * The key words, character table, table seed and name bytes feed the decoders below. Each raw
     * key and table entry passes through a reflective resolver before it is used.
     */
    companion object {
        private val cipherKeys: IntArray? = intArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val tableSeed = '\u54b2'
        private val nameData: ByteArray? = byteArrayOf()

        // Looks up a reflective method once and keeps it in the shared method cache.
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // Methods are cached by integer key, so each reflective lookup runs once and later
            // calls read the shared map.
            var method = DynamicLinker.methodCache[key]
            if (method == null) {
                method = lookup()
                DynamicLinker.methodCache[key] = method
            }
            return method as Method
        }

        /**
         * Passes the value to a static int-to-int method whose name comes from decodeName. A cause
         * thrown inside the call is rethrown unwrapped.
         */
        private fun resolveKeyWord(value: Int): Int {
            try {
                val method = cachedMethod(-1907295932) {
                    (DynamicLinker.resolveClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeName(15, 0, -1), Int::class.javaPrimitiveType)
                }
                return method.invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same pattern as resolveKeyWord: the char's code is passed in and the result is cast back
         * to Char.
         */
        private fun resolveTableChar(value: Char): Char {
            try {
                val method = cachedMethod(592732776) {
                    (DynamicLinker.resolveClass('\ud32b', 419, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                }
                return method.invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string stored as pairs of ints with an 18-word key schedule.
        private fun decodeIntString(encoded: IntArray, length: Int): String {
            // Each block takes two ints and yields four chars, running 16 rounds over two 32-bit
            // halves. The output holds encoded.size * 2 chars, trimmed to length.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            val keys = cipherKeys?.let { source -> IntArray(source.size) { resolveKeyWord(source[it]) } }
            val roundKeys = IntArray(keys!!.size)
            val sourceKeys = cipherKeys?.let { source -> IntArray(source.size) { resolveKeyWord(source[it]) } }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Each int is split into high and low 16-bit chars and then rejoined into a 32-bit
                // half. Example: 0x00010002 gives chars with codes 1 and 2, and left becomes
                // 0x00010002 again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are reversed before the rounds and again after each block, so every block
                // starts from the same key order.
                BlockCipherState.reverseKeys(roundKeys)
                // Each round XORs left with a round key and mixes it through roundFunction. A
                // reflective combiner then yields the new right half while the old right moves to
                // left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        val method = cachedMethod(-1961624268) {
                            (DynamicLinker.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        }
                        method.invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the last round's exchange, and the final two key words, at
                // indices 16 and 17, are XORed onto the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // Each block's four chars go to output at index * 2, so blocks fill the output
                // without gaps when index steps by two ints per block.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // This call is the only step in the loop that receives state after the block is
                // written, and state.index changes nowhere else in the loop, so the loop's
                // progress depends on it.
                try {
                    val method = cachedMethod(1839068945) {
                        (DynamicLinker.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Decodes a string stored as character pairs against a square lookup table.
        private fun decodeCharString(count: Int, encoded: CharArray, shift: Byte): String {
            var length = count
            val state = CharPairCipherState()
            val table = charTable?.let { source -> CharArray(source.size) { resolveTableChar(source[it]) } }
            val tableSize = resolveTableChar(tableSeed).code
            val output = CharArray(length)
            // For an odd count, the last char is decoded alone by subtracting shift, and only the
            // even-length prefix goes through pair decoding.
            if (length % 2 != 0) {
                length--
                output[length] = (encoded[length].code - shift).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = encoded[state.index].code
                    state.second = encoded[state.index + 1].code
                    // A pair of identical chars is not looked up; both chars are only shifted.
                    if (state.first == state.second) {
                        output[state.index] = (state.first - shift).toChar()
                        output[state.index + 1] = (state.second - shift).toChar()
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, which is handed to this call together with the
                        // table size.
                        val column = try {
                            val method = cachedMethod(-40273166) {
                                (DynamicLinker.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    decodeName(53, 0, -1),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                            }
                            method.invoke(
                                null,
                                state, state, tableSize,
                                state, state, tableSize,
                                state, state, tableSize,
                                state, state, tableSize,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column matches secondColumn, the first index comes
                        // from a second reflective call, and the second is computed directly from
                        // secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val method = cachedMethod(2034981593) {
                                    (DynamicLinker.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        decodeName(51, 0, -1),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                }
                                method.invoke(
                                    null,
                                    state, state, tableSize, tableSize,
                                    state, state, tableSize, tableSize,
                                    state, tableSize, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * tableSize + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Chars in the same row each move one column left, wrapping around.
                            // Example: with tableSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + tableSize - 1) % tableSize
                            state.secondColumn = (state.secondColumn + tableSize - 1) % tableSize
                            val firstIndex = state.firstRow * tableSize + state.firstColumn
                            val secondIndex = state.secondRow * tableSize + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the pair swaps columns. Example: first at (1, 3) and
                            // second at (2, 0) map to indexes 1 * tableSize + 0 and 2 * tableSize
                            // + 3.
                            val firstIndex = state.firstRow * tableSize + state.secondColumn
                            val secondIndex = state.secondRow * tableSize + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR step runs over every position, including the odd trailing char set earlier.
            for (position in output.indices) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Rebuilds a reflective member name from the byte deltas in nameData.
        private fun decodeName(offset: Int, lengthSeed: Short, start: Byte): String {
            val data = nameData
            val length = 1 - lengthSeed * 2
            var value = 118 - offset
            var index = start + 4
            val bytes = ByteArray(length)
            var position = 0
            // Without nameData, the first value is taken from length minus the start index.
            if (data == null) {
                value = length + -index
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == length) {
                    // Java's String(byte[], hibyte) constructor turns each byte into a char whose
                    // high byte is zero.
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = data!![index]
                position = next
                value += -delta
            }
        }
    }
}
