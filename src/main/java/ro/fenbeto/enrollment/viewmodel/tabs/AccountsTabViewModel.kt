/*
 * Drives an accounts tab screen by turning UI events into use-case calls, state updates and
 * one-off effects. Shared customers load first, on create; getAccounts then fetches enrolled
 * accounts, and its callbacks load transactions and focus an account. Each resume reports a metric
 * and reloads transactions when needed, then processes navigation results left in navData,
 * removing each key once handled. State lives in viewState, plus two fields: the cached account
 * list and a refresh flag that getAccounts sets. The companion object builds every navData key and
 * constant string at runtime through reflective helper calls, with keys set once when the class
 * loads.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import android.os.Build
import android.os.Parcelable
import java.lang.reflect.Method
import java.util.Calendar
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.AccountTransactionModel
import shared.AccountFlowResult
import shared.AccountModel
import shared.AccountTransactionHistoryModel
import shared.AccountsTabContract
import shared.AccountsTabState
import shared.CheckForNetworkUseCase
import app.CheckForWalletTourUseCase
import shared.CustomerModel
import shared.DataState
import shared.DateFormatter
import shared.DecoderRuntime
import shared.EmailIbanRequest
import shared.EmailInputState
import shared.EmailValidator
import shared.EnrolledAccountsParams
import common.GetAccountBalanceUseCase
import shared.GetAccountStatementsUseCase
import shared.GetAccountTransactionsUseCase
import app.GetAccountsClassFeesUseCase
import common.GetEnrolledAccountsListUseCase
import shared.GetGarnishmentInfoUseCase
import shared.GetHasGarnishmentsUseCase
import common.GetSharedCustomersUseCase
import shared.InteractionLogger
import shared.MetricsScreen
import shared.Redirect
import shared.ReportingMetricsUseCase
import shared.SavingAccountResult
import shared.ScreenMetricParams
import shared.SendEmailIbanParams
import shared.SendEmailIbanUseCase
import shared.SetWasAccountEnrolledUseCase
import shared.SettingsFeatureFlagsModel
import shared.StatementFrequency
import shared.StatementRequest
import shared.StatementsParams
import shared.TableCipherState
import shared.TeaState
import shared.TransactionFilter
import shared.TransactionsParams
import shared.WalletTourParams
import shared.formatAddress

/**
 * Each use case is run with this view model as its first argument, and its results come back
 * through reducer, onResult, onLoading and onComplete callbacks, which either update
 * AccountsTabState or emit an AccountsTabContract.Effect.
 */
class AccountsTabViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val setWasAccountEnrolledUseCase: SetWasAccountEnrolledUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val getAccountsClassFeesUseCase: GetAccountsClassFeesUseCase,
    private val getAccountTransactionsUseCase: GetAccountTransactionsUseCase,
    private val getAccountStatementsUseCase: GetAccountStatementsUseCase,
    private val checkForWalletTourUseCase: CheckForWalletTourUseCase,
    private val sendEmailIbanUseCase: SendEmailIbanUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
    private val getSharedCustomersUseCase: GetSharedCustomersUseCase,
    private val getHasGarnishmentsUseCase: GetHasGarnishmentsUseCase,
    private val getGarnishmentInfoUseCase: GetGarnishmentInfoUseCase
) :
    ComposeViewModel<AccountsTabState, AccountsTabContract.Event, AccountsTabContract.Effect>() {

    /**
     * Set to true by every getAccounts call and reset nowhere in this class, so after the first
     * load it stays true; shouldGetTransactions reads it on each resume.
     */
    private var isNeedToRefreshMainScreen: Boolean = false
    /**
     * Last list handed to getAccounts' onResult; onResume indexes it with the selected position
     * instead of reading the list held in viewState.
     */
    private var accounts: List<AccountModel> = listOf()

    /**
     * Returns null when navData has no such bundle or no parcelable under the key; callers then
     * fall back to false for every flag they read.
     */
    private fun getSettingsFeatureFlagsModel(): SettingsFeatureFlagsModel? {
        return if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above the typed getParcelable(key, Class) overload is used; older
            // versions use the untyped call and cast the result.
            navData.getBundle(decodeA(90, 28, charArrayOf()).intern())
                ?.getParcelable(decodeA(90, 28, charArrayOf()).intern(), SettingsFeatureFlagsModel::class.java)
        } else {
            navData.getBundle(decodeA(90, 28, charArrayOf()).intern())
                ?.getParcelable<Parcelable>(decodeA(90, 28, charArrayOf()).intern()) as SettingsFeatureFlagsModel?
        }
    }

    /**
     * Shared customers are requested as soon as the view model is created, before any account list
     * is loaded.
     */
    override fun onCreate() {
        super.onCreate()
        handleEvent(AccountsTabContract.Event.LoadSharedCustomers())
    }

    /**
     * Both flags come from the navigation bundle, so a screen opened without that bundle starts
     * with account actions and the wallet tour turned off.
     */
    override fun setInitialState(): AccountsTabState {
        val showAccountActions = DataState(getSettingsFeatureFlagsModel()?.showAccountActions ?: false)
        val showWalletTour = DataState(getSettingsFeatureFlagsModel()?.showWalletTour ?: false)
        return AccountsTabState(
            showAccountActions = showAccountActions,
            showWalletTour = showWalletTour
        )
    }

    /**
     * Loads the enrolled account list and updates selection, focus and loading state around it;
     * the fx flags and fxBuyAccount let a redirect focus one account once the list arrives.
     */
    private fun getAccounts(
        fxFlow: Boolean,
        fxNegotiatedFlow: Boolean,
        fxBuyAccount: String?,
        customerId: String?,
        showLoading: Boolean,
        clearSelectedAccountPosition: Boolean,
        selectCustomer: Boolean
    ) {
        isNeedToRefreshMainScreen = true
        if (selectCustomer) {
            // No customer with a matching id yields CustomerModel.empty(), so the selected
            // customer is still replaced rather than kept.
            val customer = viewState.read().customers.data.customers.firstOrNull {
                it.id == customerId
            } ?: CustomerModel.empty()

            setState {
                copy(selectedCustomer = DataState(customer))
            }
        }

        // Selection and focus both go back to the first account before the request, so indexes
        // from the old list aren't reused.
        if (clearSelectedAccountPosition) {
            setSelectedAccountPosition(0)
            setFocusAccount(0)
        }

        if (showLoading) {
            setState {
                copy(isLoading = true)
            }
        }

        // The state is updated only when the result succeeded with data that differs from what is
        // shown, or when it came back empty with no error and not idle; an identical successful
        // list leaves the state alone.
        getEnrolledAccountsListUseCase.execute(
            this,
            EnrolledAccountsParams(true, fxFlow),
            updateStateIf = { result ->
                result.isSuccess() && viewState.read().accounts.data != result.data ||
                        result.data.isEmpty() && !result.hasError && !result.isIdle
            },
            onResult = { result ->
                accounts = result.data
                if (result.data.isNotEmpty()) {
                    // Loads transactions for the account at the current selected position in the
                    // new list.
                    handleEvent(
                        AccountsTabContract.Event.LoadTransactions(
                            result.data[viewState.read().selectedAccountPosition.data].uuid
                        )
                    )
                }
                if (viewState.read().newAccountEnrolled.data || result.data.isNotEmpty()) {
                    // Marking the account as enrolled also clears newAccountEnrolled; focus goes
                    // to the first account, and the fx lookups below run afterwards, so a matching
                    // fx account overrides that focus.
                    handleEvent(AccountsTabContract.Event.SetAccountEnrolled)
                    handleEvent(AccountsTabContract.Event.FocusAccount(0))
                }
                if (fxFlow && result.data.isNotEmpty()) {
                    getFxBuyingAccountPosition(fxBuyAccount)
                }
                if (fxNegotiatedFlow && result.data.isNotEmpty()) {
                    getFxNegotiatedBuyingAccountPosition(fxBuyAccount)
                }
            },
            reducer = { state, result ->
                val settingsFeatureFlagsModel = getSettingsFeatureFlagsModel()
                if (settingsFeatureFlagsModel?.isGarnishmentsEnabled == true &&
                    !viewState.read().garnishments.isLoaded(false) &&
                    result.data.any { it.hasGarnishments }
                ) {
                    // Garnishment texts are fetched only when the feature flag is on, some account
                    // has garnishments, and isLoaded(false) reports them as not loaded.
                    getGarnishmentsStrings()
                }
                if (state.selectedAccountPosition.data >= result.data.size) {
                    // Keeps the selection in range: if position 3 was selected and the new list
                    // has 2 accounts, 3 >= 2, so the selection resets to 0.
                    state.copy(accounts = result, selectedAccountPosition = DataState(0))
                } else {
                    state.copy(accounts = result)
                }
            }
        )
    }

    /**
     * Once the use case reports back, newAccountEnrolled is set to false, so the check in
     * getAccounts' onResult no longer holds for an empty list.
     */
    private fun setAccountEnrolled() {
        setWasAccountEnrolledUseCase.execute(
            this,
            reducer = { state, _ -> state.copy(newAccountEnrolled = DataState(false)) }
        )
    }

    private fun setFocusAccount(focusAccountPosition: Int) {
        setState {
            copy(focusedAccountPosition = DataState(focusAccountPosition))
        }
    }

    private fun setSelectedAccountPosition(selectedAccountPosition: Int) {
        setState {
            copy(selectedAccountPosition = DataState(selectedAccountPosition))
        }
    }

    /**
     * Focuses the first account whose IBAN equals the identifier; indexOfFirst returns -1 when
     * nothing matches, and then focus stays where it was.
     */
    private fun getFxBuyingAccountPosition(accountIdentifier: String?) {
        viewState.read().accounts.data.indexOfFirst {
            it.iban == accountIdentifier
        }.apply {
            takeIf { it != -1 }
                ?.let {
                    handleEvent(AccountsTabContract.Event.FocusAccount(it))
                }
        }
    }

    /**
     * Same lookup as the IBAN variant, but matched on uuid; used for redirects whose target is
     * given by uuid.
     */
    private fun getFxNegotiatedBuyingAccountPosition(accountIdentifier: String?) {
        viewState.read().accounts.data.indexOfFirst {
            it.uuid == accountIdentifier
        }.apply {
            takeIf { it != -1 }
                ?.let {
                    handleEvent(AccountsTabContract.Event.FocusAccount(it))
                }
        }
    }

    private fun getAccountBalance(accountNumber: String) {
        // When the balance is disabled, the spinner is cleared and no network check or balance
        // request is made.
        if (!viewState.read().balance.isEnabled) {
            setState {
                copy(
                    isBalanceLoading = false
                )
            }
            return
        }

        // The balance is requested only when the network check succeeds and reports online;
        // otherwise nothing here changes isBalanceLoading.
        checkForNetworkUseCase.execute(
            this,
            onResult = { isOnline ->
                if (isOnline.isSuccess() && isOnline.data) {
                    getAccountBalanceUseCase.execute(
                        this,
                        accountNumber,
                        reducer = { state, balance -> state.copy(accountBalance = balance) }
                    )
                }
            }
        )
    }

    private fun getAccountsClassFess(currentAccount: AccountModel) {
        checkForNetworkUseCase.execute(
            this,
            onResult = { isOnline ->
                if (isOnline.isSuccess() && isOnline.data) {
                    // The loader effect follows the loading state, and on completion the fees open
                    // together with the account they were requested for.
                    getAccountsClassFeesUseCase.execute(
                        this,
                        onLoading = { AccountsTabContract.Effect.ShowLoader(it) },
                        updateStateIf = { it.isSuccess() },
                        onComplete = { fees -> AccountsTabContract.Effect.OpenClassFees(currentAccount, fees) }
                    )
                }
            }
        )
    }

    /**
     * Fetches recent transactions for one account uuid and stores them already mapped to history
     * rows.
     */
    private fun getTransactionsHistory(uuid: String) {
        checkForNetworkUseCase.execute(
            this,
            onResult = { isOnline ->
                if (isOnline.isSuccess() && isOnline.data) {
                    // The loading flag is set only after the device is found to be online, and the
                    // reducer clears it in the same copy that stores the mapped list.
                    setState { copy(isTransactionsLoading = true) }
                    // The window runs from 90 days before now up to now, both taken as epoch
                    // milliseconds.
                    val startDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -90) }
                    val endDate = Calendar.getInstance().timeInMillis
                    val filter = TransactionFilter.ALL.value

                    getAccountTransactionsUseCase.execute(
                        this,
                        TransactionsParams(endDate, uuid, startDate.timeInMillis, filter, 3),
                        updateStateIf = { it.isSuccess() },
                        reducer = { state, transactions ->
                            state.copy(
                                isTransactionsLoading = false,
                                transactions = transformAccountTransactionModelToAccountTransactionHistoryModel(
                                    transactions.data
                                )
                            )
                        }
                    )
                }
            }
        )
    }

    /**
     * Maps raw transactions one-to-one, keeping order; an empty input gives an empty list.
     */
    internal fun transformAccountTransactionModelToAccountTransactionHistoryModel(list: List<AccountTransactionModel>): List<AccountTransactionHistoryModel> {
        return list.map { accountTransaction: AccountTransactionModel ->
            val title =
                accountTransaction.merchantDetails?.merchantName.takeIf { !it.isNullOrEmpty() }
                    ?: accountTransaction.title

            // A merchant address is formatted only when present, and an empty formatted result
            // falls back to the transaction's own subtitle.
            val subtitle =
                accountTransaction.merchantDetails?.address?.let { formatAddress(it) }
                    .takeIf { !it.isNullOrEmpty() }
                    ?: accountTransaction.subtitle
            // The amount prefix is one of two runtime-built strings, chosen by whether drCrInd
            // equals a runtime-built indicator value.
            val transactionStatus = if (accountTransaction.drCrInd == decodeA(
                    64,
                    1,
                    charArrayOf('\u3619')
                ).intern()
            ) decodeB(charArrayOf('\u6ccd', '\udc53'), 1).intern()
            else decodeA(96, 1, charArrayOf('\u3617')).intern()
            // The amount text is the prefix, the local-currency amount, a runtime-built separator
            // and the account currency, joined in that order.
            val transactionAmount =
                "$transactionStatus${accountTransaction.lcyAmount}${decodeB(charArrayOf('\u7fa9', '\u6db0'), 1).intern()}${accountTransaction.accountCurrency}"
            // A missing merchant or logo becomes an empty URL rather than null.
            val merchantLogoUrl = accountTransaction.merchantDetails?.merchantLogo?.url ?: ""

            AccountTransactionHistoryModel(
                amountWithSymbolAndTwoCurrencies = transactionAmount,
                transactionLocation = accountTransaction.productDesc,
                subtitle = subtitle,
                title = title,
                transactionDate = accountTransaction.transactionDate,
                transactionTime = accountTransaction.systimeStamp,
                trnRefNo = accountTransaction.trnRefNo,
                code = accountTransaction.code,
                details = accountTransaction.details,
                beneficiaryIban = accountTransaction.beneficiaryIban,
                beneficiaryName = accountTransaction.beneficiaryName,
                drCrInd = accountTransaction.drCrInd,
                location = accountTransaction.location,
                commission = accountTransaction.commission,
                senderName = accountTransaction.senderName,
                product = accountTransaction.product,
                type = accountTransaction.type,
                logo = merchantLogoUrl
            )
        }
    }

    /**
     * Compares plain strings, so openingDate must use the same format as the pattern built here
     * for the check to ever match today.
     */
    private fun isAccountOpenedRecently(it: AccountModel): Boolean {
        val todayDate = DateFormatter.format(
            Calendar.getInstance().timeInMillis,
            decodeA(112, 10, charArrayOf()).intern()
        )
        return it.openingDate == todayDate
    }

    /**
     * An account whose opening date is today gets StatementsNotAvailable; any other account opens
     * the statements screen.
     */
    private fun checkNetworkForAccountStatementRedirect(currentAccount: AccountModel) {
        noInternetCheckWrapper {
            setEffect {
                if (isAccountOpenedRecently(currentAccount)) {
                    AccountsTabContract.Effect.StatementsNotAvailable
                } else {
                    AccountsTabContract.Effect.OpenStatements(currentAccount)
                }
            }
        }
    }

    /**
     * Requests a one-day daily statement for yesterday: on any run date, start and end are both
     * the day before, in the same format used by isAccountOpenedRecently.
     */
    private fun getAccountStatements(currentAccount: AccountModel) {
        val lastDay = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val yesterdayDate = DateFormatter.format(lastDay.timeInMillis, decodeA(112, 10, charArrayOf()).intern())

        checkForNetworkUseCase.execute(
            this,
            onResult = { isOnline ->
                if (!isOnline.isLoading && isOnline.data) {
                    getAccountStatementsUseCase.execute(
                        this,
                        StatementsParams(
                            StatementRequest(
                                currentAccount.accountNumber,
                                StatementFrequency.DAILY.code,
                                yesterdayDate,
                                yesterdayDate
                            )
                        ),
                        onLoading = { AccountsTabContract.Effect.ShowLoader(it) },
                        onResult = { statement ->
                            if (statement.isSuccess()) {
                                // Only a successful statement opens, passing yesterday's date
                                // along; a failed request emits no effect here.
                                setEffect {
                                    AccountsTabContract.Effect.OpenStatement(statement.data, yesterdayDate)
                                }
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * The first WalletTourParams value is fixed to false; the second comes from the event.
     */
    private fun checkWalletTour(isFromUniqueButtonAvailability: Boolean) {
        checkForWalletTourUseCase.execute(
            this,
            WalletTourParams(false, isFromUniqueButtonAvailability),
            onComplete = { AccountsTabContract.Effect.ShowWalletTour(it) }
        )
    }

    /**
     * The email text is validated first and the result stored, so the UI can show an error; the
     * request goes out only for a valid address.
     */
    private fun sendEmail(currentAccount: AccountModel?) {
        val isValidEmail = EmailValidator.isValid(
            viewState.read().emailInput.data.text
        )

        setState {
            copy(isEmailValid = isValidEmail)
        }

        if (isValidEmail) {
            noInternetCheckWrapper {
                // A null account still sends the request, with a null uuid.
                sendEmailIbanUseCase.execute(
                    this,
                    SendEmailIbanParams(
                        EmailIbanRequest(
                            currentAccount?.uuid,
                            viewState.read().emailInput.data.text
                        )
                    ),
                    onLoading = { AccountsTabContract.Effect.ShowLoader(it) },
                    updateStateIf = { it.isSuccess() },
                    onComplete = { AccountsTabContract.Effect.EmailSent },
                    reducer = { state, result -> state.copy(isLoading = result.isLoading) }
                )
            }
        }
    }

    /**
     * The state is copied only when the balance is shown, so hiding an already hidden balance
     * changes nothing.
     */
    private fun hideBalance() {
        if (viewState.read().balance.isVisible) {
            setState { copy(balance = balance.copy(isVisible = false)) }
        }
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so without the flag nothing happens; the
     * key is removed at once, so one error triggers at most one reload.
     */
    private fun handleSharedAccountError() {
        val sharedAccountError = navData.getBoolean(decodeB(charArrayOf(), 26).intern())
        navData.remove(decodeB(charArrayOf(), 26).intern())

        sharedAccountError.let {
            if (it) {
                // Passing true makes LoadSharedCustomers show the loader before the request.
                handleEvent(AccountsTabContract.Event.LoadSharedCustomers(true))
            }
        }
    }

    /**
     * Reads the result of an account flow from navData, reacts to it, then removes the key so the
     * next resume doesn't handle it again.
     */
    private fun handleAccountFlowResult() {
        val newAccountResult = getSerializableCompat(
            navData,
            decodeB(charArrayOf(), 12).intern(),
            AccountFlowResult::class.java
        )
        newAccountResult?.let {
            when (it) {
                AccountFlowResult.OPEN_ACCOUNT -> {
                    // The full-screen loader is shown only when there are no accounts yet; with a
                    // list on screen, the reload happens in place.
                    if (viewState.read().accounts.data.isEmpty()) {
                        setState { copy(isLoading = true) }
                    }
                    handleEvent(AccountsTabContract.Event.GetAccounts())
                }

                AccountFlowResult.ADD_ACCOUNT -> {
                    if (viewState.read().accounts.data.isEmpty()) {
                        setState { copy(isLoading = true) }
                    }
                    handleEvent(AccountsTabContract.Event.GetAccounts())
                }

                // After a deletion, the list reloads with the selection and focus reset to the
                // first account, and the enrolled flag is cleared.
                AccountFlowResult.DELETE_ACCOUNT -> {
                    setEffect { AccountsTabContract.Effect.AccountDeleted }
                    handleEvent(AccountsTabContract.Event.GetAccounts(clearSelectedAccountPosition = true))
                    handleEvent(AccountsTabContract.Event.SetAccountEnrolled)
                }

                // These results only need a fresh list, without a loader or any reset.
                AccountFlowResult.CHANGE_NAME,
                AccountFlowResult.REORDER_ACCOUNT,
                AccountFlowResult.CLOSE_ACCOUNT,
                AccountFlowResult.OTHER_ACCOUNT_UPDATES -> {
                    handleEvent(AccountsTabContract.Event.GetAccounts())
                }

                else -> Unit
            }

            // The key is removed only when a result was present, including values that the when
            // ignores.
            navData.remove(decodeB(charArrayOf(), 12).intern())
        }
    }

    /**
     * Reacts to a saving-account result by its ordinal: 4 shows a created effect and then reloads
     * with a loader, 5 only reloads, and every other ordinal does nothing.
     */
    private fun handleSavingAccountResult() {
        val savingAccountResult = getSerializableCompat(
            navData,
            decodeA(46, 35, charArrayOf()).intern(),
            SavingAccountResult::class.java
        )

        savingAccountResult?.let {
            when (it.ordinal) {
                4 -> {
                    setEffect { AccountsTabContract.Effect.SavingAccountCreated }
                    handleEvent(AccountsTabContract.Event.GetAccounts(showLoading = true))
                }

                5 -> handleEvent(AccountsTabContract.Event.GetAccounts(showLoading = true))
            }

            // Both keys are cleared only when a result was present.
            navData.remove(decodeA(46, 35, charArrayOf()).intern())
            navData.remove(decodeB(charArrayOf(), 41).intern())
        }
    }

    /**
     * Looks for the first account with a runtime-built product code; if it isn't first, the
     * accounts reload. For example, a match at index 2 reloads, a match at index 0 doesn't, and no
     * match does nothing.
     */
    private fun refreshAccountsIfCRFPAccountNotOnTop() {
        val list = viewState.read().accounts.data
        for ((i, it) in list.withIndex()) {
            if (it.productCode == decodeA(107, 6, charArrayOf()).intern()) {
                if (i > 0) {
                    handleEvent(AccountsTabContract.Event.GetAccounts())
                }
                // Only the first matching account is checked; later matches are ignored.
                return
            }
        }
    }

    /**
     * True only when getAccounts has run, the active customer is the selected one, and the cached
     * list isn't empty.
     */
    private fun shouldGetTransactions(): Boolean {
        return isNeedToRefreshMainScreen.takeIf { it } != null
                && viewState.read().activeCustomerId.data == viewState.read().selectedCustomer.data.id
                && accounts.isEmpty().not()
    }

    /**
     * Handles a redirect left in navData; only Redirect.Accounts targets are consumed and removed,
     * and any other parcelable stays in place.
     */
    private fun handleRedirect() {
        val redirect = if (Build.VERSION.SDK_INT >= 33) {
            navData.getParcelable(decodeA(57, 24, charArrayOf()).intern(), Parcelable::class.java)
        } else {
            navData.getParcelable<Parcelable>(decodeA(57, 24, charArrayOf()).intern())
        }
        if (redirect is Redirect.Accounts) {
            navData.remove(decodeA(57, 24, charArrayOf()).intern())
            val target = redirect.target
            if (target is Redirect.Accounts.Target.ByIban) {
                val iban = target.iban
                // If the target IBAN is already in the list, it is focused at once; otherwise the
                // accounts reload with fxFlow, and getFxBuyingAccountPosition focuses it after
                // loading.
                val position = viewState.read().accounts.data.indexOfFirst { it.iban == iban }
                if (position != -1) {
                    handleEvent(AccountsTabContract.Event.FocusAccount(position))
                    return
                }
                handleEvent(AccountsTabContract.Event.GetAccounts(fxFlow = true, fxBuyAccount = iban))
                return
            }
            // The uuid target works the same way, but the reload uses fxNegotiatedFlow, so the
            // match after loading is by uuid.
            if (target is Redirect.Accounts.Target.ByUuid) {
                val uuid = target.uuid
                val position = viewState.read().accounts.data.indexOfFirst { it.uuid == uuid }
                if (position != -1) {
                    handleEvent(AccountsTabContract.Event.FocusAccount(position))
                } else {
                    handleEvent(AccountsTabContract.Event.GetAccounts(fxNegotiatedFlow = true, fxBuyAccount = uuid))
                }
            }
        }
    }

    /**
     * Stores garnishment info only from a successful result; getAccounts' reducer calls this when
     * the garnishment conditions hold.
     */
    private fun getGarnishmentsStrings() {
        getGarnishmentInfoUseCase.execute(
            this,
            updateStateIf = { it.isSuccess() },
            reducer = { state, result -> state.copy(garnishments = result) }
        )
    }

    /**
     * Holds the key material and helpers that build runtime strings; the values are shared by all
     * instances and set once when the class loads.
     */
    companion object {
        /**
         * Per-character deltas that decodeName adds while building a name; a null table changes
         * how its first byte is computed.
         */
        private val nameDeltas: ByteArray? = byteArrayOf()
        private var substitutionTable: CharArray? = null
        private var tableWidthKey = '\u0000'
        private var firstShiftKey = '\u0000'
        private var firstRoundKey = '\u0000'
        private var secondShiftKey = '\u0000'
        private var secondRoundKey = '\u0000'

        /**
         * Runs initKeys once, so the keys are set before any helper below can be called.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            substitutionTable = charArrayOf()
            tableWidthKey = '\u54b2'
            secondShiftKey = '\u6fed'
            secondRoundKey = '\u5d82'
            firstShiftKey = '\u8372'
            firstRoundKey = '\u019d'
        }

        // Looks up a method once, caches it by id and calls it, rethrowing the cause of a failed call.
        private fun invokeCached(id: Int, target: Any?, args: Array<out Any?>, lookup: () -> Method): Any? {
            // The method is looked up only on the first call for an id and then reused from
            // DecoderRuntime.methodCache.
            try {
                var method = DecoderRuntime.methodCache[id]
                if (method == null) {
                    method = lookup()
                    DecoderRuntime.methodCache[id] = method
                }
                return (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown; a failure without a cause,
                // such as a failed lookup, is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Maps one char through a cached reflective call that takes the char code and returns a
         * Char.
         */
        private fun transformChar(c: Char): Char =
            invokeCached(592732776, null, arrayOf(c.code)) {
                (DecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                    decodeName(53, 0, 0),
                    Int::class.javaPrimitiveType
                )
            } as Char

        // Digraph table decoder for obfuscated strings.
        private fun decodeA(key: Byte, length: Int, chars: CharArray): String {
            // The length is copied to a var because an odd length is reduced by one before the
            // pairs are processed.
            var size = length
            val state = TableCipherState()
            val table = substitutionTable
            // The table is run through transformChar char by char before lookups; a null table
            // stays null.
            val alphabet: CharArray? = if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = transformChar(table[i])
                }
                decoded
            } else {
                table
            }
            // The row width used for all position arithmetic comes from the width key passed
            // through transformChar.
            val width = transformChar(tableWidthKey).code
            val result = CharArray(size)
            // An odd trailing char is handled alone, by subtracting key: for length 5, index 4 is
            // done here, and pairs (0,1) and (2,3) go through the loop.
            if (size % 2 != 0) {
                size--
                result[size] = (chars[size].code - key).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two identical chars in a pair skip the table and each just has key
                    // subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // This call computes a column from the pair state and the width; the
                        // branches below compare it with the second char's column.
                        val column = invokeCached(
                            -40273166,
                            null,
                            arrayOf(state, state, width, state, state, width, state, state, width, state, state, width, state)
                        ) {
                            (DecoderRuntime.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        } as Int
                        // When the columns match, the first position comes from another reflective
                        // call, and the second is row times width plus column.
                        if (column == state.secondColumn) {
                            val firstPosition = invokeCached(
                                2034981593,
                                null,
                                arrayOf(state, state, width, width, state, state, width, width, state, width, state)
                            ) {
                                (DecoderRuntime.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeName(2, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                            } as Int
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Chars in the same row each move one column left with wrap-around:
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        } else {
                            // Otherwise each char keeps its row and takes the other's column: with
                            // width 5, (1,2) and (3,4) give positions 1*5+4 = 9 and 3*5+2 = 17.
                            val firstPosition = state.firstRow * width + state.secondColumn
                            val secondPosition = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, the odd tail included, is XORed with the same fixed mask before
            // the String is built.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Block cipher decoder for obfuscated strings, 16 rounds per pair of chars.
        private fun decodeB(chars: CharArray, length: Int): String {
            // Works on two chars at a time, over 16 rounds per pair, and returns only the first
            // length chars of the output.
            val state = TeaState()
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each round, so all 16
                // rounds use different values.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[1]
                    val mixedA = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (firstShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedA = block[0].code ushr 5
                    // The new second half comes from a cached reflective call combining the old
                    // second half, the mixed value, the shifted first half and the first round
                    // key.
                    block[1] = invokeCached(1430812162, null, arrayOf(left.code, mixedA, shiftedA, firstRoundKey.code)) {
                        (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                    val right = block[0]
                    // The first half is then updated the same way, from the just-updated second
                    // half and the second pair of keys.
                    val mixedB = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (secondShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedB = block[1].code ushr 5
                    block[0] = invokeCached(1430812162, null, arrayOf(right.code, mixedB, shiftedB, secondRoundKey.code)) {
                        (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    } as Char
                    sum -= 40503
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // Nothing else in this loop changes state.index, so moving to the next pair
                // depends on this call, which receives the state twice.
                invokeCached(-1313859182, null, arrayOf(state, state)) {
                    (DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                        decodeName(7, 0, 0),
                        Any::class.java,
                        Any::class.java
                    )
                }
            }
            // Only the first length chars are returned, so trailing output past length is dropped.
            return String(result, 0, length)
        }

        // Builds the name of a decoder method from a base byte and the delta table.
        private fun decodeName(base: Byte, offsetIndex: Int, halfLength: Int): String {
            // Builds a name from bytes, starting at base + 65; each further byte adds the next
            // delta from nameDeltas.
            val deltas = nameDeltas
            // Always an odd number of bytes: halfLength 0 gives one byte, which is written and
            // returned before any delta is read.
            val size = halfLength * 2 + 1
            var position = 3 - offsetIndex * 3
            var value = base + 65
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            // Without a delta table, the last index is added to the starting value.
            if (deltas == null) {
                value += last
            }
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each
                    // byte into a char with a zero high byte.
                    return java.lang.String(bytes, 0).toString()
                }
                i++
                value += deltas!![position]
            }
        }
    }

    /**
     * Runs on every resume: reports the metric, reloads transactions if needed, then handles any
     * redirect, shared-account error, account-flow result and saving-account result, and finally
     * checks garnishments.
     */
    override fun onResume() {
        super.onResume()
        // The screen metric is skipped only when the navData flag is true and the user session
        // call also returns true.
        val skipReporting = navData.getBoolean(decodeA(50, 7, charArrayOf()).intern(), false) &&
                invokeCached(384783685, CommonApp.instance().userSession(), arrayOf()) {
                    (DecoderRuntime.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("viewModelsdefault")
                } as Boolean
        if (!skipReporting) {
            reportingMetricsUseCase.execute(this, ScreenMetricParams(MetricsScreen.TAB_ACCOUNTS))
        }

        // Transactions reload on resume only when shouldGetTransactions holds, using the cached
        // list and the current selection.
        if (shouldGetTransactions()) {
            handleEvent(
                AccountsTabContract.Event.LoadTransactions(
                    accounts[viewState.read().selectedAccountPosition.data].uuid
                )
            )
        }

        handleRedirect()

        handleSharedAccountError()

        handleAccountFlowResult()

        handleSavingAccountResult()

        // Passing false as refresh for the garnishment check on each resume.
        handleEvent(AccountsTabContract.Event.CheckGarnishments(false))
    }

    /**
     * On pause the loader and balance are hidden, and expanded transactions collapse while the
     * selected position is kept.
     */
    override fun onPause() {
        super.onPause()
        // Both InteractionLogger arguments are built at runtime.
        InteractionLogger.unmute(decodeA(44, 17, charArrayOf()).intern(), decodeB(charArrayOf(), 20).intern())
        handleEvent(AccountsTabContract.Event.ResetScreenState)
        handleEvent(AccountsTabContract.Event.HideBalance)

        setState {
            copy(
                expandedTransactions = DataState(
                    Pair(false, viewState.read().selectedAccountPosition.data)
                )
            )
        }
    }

    /**
     * The base handler always sees the event first; events without a branch here fall through to
     * Unit.
     */
    override fun handleEvent(event: AccountsTabContract.Event) {
        super.handleEvent(event)
        when (event) {
            is AccountsTabContract.Event.GetAccounts -> {
                getAccounts(
                    fxFlow = event.fxFlow,
                    fxNegotiatedFlow = event.fxNegotiatedFlow,
                    fxBuyAccount = event.fxBuyAccount,
                    customerId = event.customerId,
                    showLoading = event.showLoading,
                    clearSelectedAccountPosition = event.clearSelectedAccountPosition,
                    selectCustomer = event.selectCustomer
                )
            }

            is AccountsTabContract.Event.OpenAccountDetails -> noInternetCheckWrapper {
                setEffect { AccountsTabContract.Effect.Navigate(event) }
            }

            is AccountsTabContract.Event.OpenTransactionDetails -> noInternetCheckWrapper {
                setEffect { AccountsTabContract.Effect.Navigate(event) }
            }

            is AccountsTabContract.Event.OpenAllTransactions -> noInternetCheckWrapper {
                setEffect { AccountsTabContract.Effect.Navigate(event) }
            }

            is AccountsTabContract.Event.OpenIbanShare -> noInternetCheckWrapper {
                setEffect { AccountsTabContract.Effect.Navigate(event) }
            }

            is AccountsTabContract.Event.LoadBalance -> getAccountBalance(event.accountNumber)

            is AccountsTabContract.Event.OpenAccountSettings -> noInternetCheckWrapper {
                setEffect { AccountsTabContract.Effect.Navigate(event) }
            }

            is AccountsTabContract.Event.OpenCards -> noInternetCheckWrapper {
                setEffect { AccountsTabContract.Effect.Navigate(event) }
            }

            is AccountsTabContract.Event.LoadClassFees -> getAccountsClassFess(event.account)

            is AccountsTabContract.Event.LoadTransactions -> getTransactionsHistory(event.uuid)

            is AccountsTabContract.Event.RequestStatements -> {
                // loadDirectly fetches yesterday's statement right away; otherwise the statements
                // screen opens, unless the account was opened today.
                if (event.loadDirectly) {
                    getAccountStatements(event.account)
                } else {
                    checkNetworkForAccountStatementRedirect(event.account)
                }
            }

            is AccountsTabContract.Event.OpenTransfer -> noInternetCheckWrapper {
                setEffect { AccountsTabContract.Effect.Navigate(event) }
            }

            is AccountsTabContract.Event.OpenPayment -> noInternetCheckWrapper {
                setEffect { AccountsTabContract.Effect.Navigate(event) }
            }

            is AccountsTabContract.Event.ShowBalance -> setState {
                copy(balance = balance.copy(isVisible = true))
            }

            is AccountsTabContract.Event.SelectAccount -> {
                setSelectedAccountPosition(event.position)
            }

            is AccountsTabContract.Event.SetAccountEnrolled -> {
                setAccountEnrolled()
            }

            is AccountsTabContract.Event.FocusAccount -> setFocusAccount(event.position)

            is AccountsTabContract.Event.CheckWalletTour -> checkWalletTour(event.isFromUniqueButtonAvailability)

            is AccountsTabContract.Event.Refresh -> noInternetCheckWrapper {
                // Refresh only turns on the loader, inside the network wrapper; no data is
                // requested in this branch.
                setState { copy(isLoading = true) }
            }

            is AccountsTabContract.Event.DismissError -> {
                setState { copy(showError = false) }
            }

            is AccountsTabContract.Event.UpdateEmail -> {
                setState { copy(emailInput = DataState(EmailInputState(event.email))) }
            }

            is AccountsTabContract.Event.SendIbanEmail -> sendEmail(event.account)

            is AccountsTabContract.Event.HideBalance -> hideBalance()

            is AccountsTabContract.Event.ReportScreenMetric -> reportingMetricsUseCase.execute(this, event.params)

            is AccountsTabContract.Event.ResetScreenState -> setState { copy(isLoading = false) }
            is AccountsTabContract.Event.LoadSharedCustomers -> {
                // Only a refresh shows the loader; on success the reducer stores the customers and
                // clears isLoading.
                if (event.refresh) {
                    setState { copy(isLoading = true) }
                }
                getSharedCustomersUseCase.execute(
                    this,
                    onLoading = { AccountsTabContract.Effect.ShowLoader(it) },
                    updateStateIf = { it.isSuccess() },
                    onComplete = { AccountsTabContract.Effect.ShowLoader(false) },
                    reducer = { state, customers -> state.copy(isLoading = false, customers = customers) }
                )
            }
            is AccountsTabContract.Event.SetLoading -> setState { copy(isLoading = event.isLoading) }
            is AccountsTabContract.Event.CheckGarnishments -> {
                val settingsFeatureFlagsModel = getSettingsFeatureFlagsModel()
                // Garnishments are checked only when the flag is on and the selected customer id
                // is empty; in every other case the banner is hidden.
                if (settingsFeatureFlagsModel?.isGarnishmentsEnabled == true &&
                    viewState.read().selectedCustomer.data.id.isEmpty()
                ) {
                    getHasGarnishmentsUseCase.execute(
                        this,
                        GetHasGarnishmentsUseCase.Params(event.refresh),
                        updateStateIf = { it.isSuccess() },
                        onResult = { result ->
                            if (result.data.hasNewGarnishments == true) {
                                // New garnishments trigger the product-code check, which reloads
                                // the accounts unless the matching account is already first.
                                refreshAccountsIfCRFPAccountNotOnTop()
                            }
                        },
                        reducer = { state, result -> state.copy(hasGarnishments = result) }
                    )
                } else {
                    setState {
                        copy(showGarnishmentsBanner = false)
                    }
                }
            }

            is AccountsTabContract.Event.SetHeaderCollapsed -> {
                setState { copy(isHeaderCollapsed = event.collapsed) }
            }

            is AccountsTabContract.Event.SetScrollOffset -> setState { copy(scrollOffset = event.offset) }
            is AccountsTabContract.Event.DismissGarnishmentsBanner -> {
                setState { copy(showGarnishmentsBanner = false) }
            }

            else -> Unit
        }
    }
}
