/*
 * Drives the savings tab screen: it builds the first state from values passed in navData, then
 * reacts to lifecycle calls and UI events by running injected use cases whose callbacks write new
 * state through setState copies or emit one-shot effects. onCreate starts a refresh and a silent
 * feature-flag check. Each onResume may report a metric, consumes any pending flow result left in
 * navData to decide what to reload, re-checks feature flags, and honours a pending refresh
 * request. The navData keys are not literals: they are rebuilt at run time by the companion's
 * decoders, which call methods found by reflection and cached in ReflectionCache.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import android.os.Build
import android.os.Parcelable
import java.lang.reflect.Method
import shared.CheckForNetworkUseCase
import shared.CheckForWalletTourParams
import app.CheckForWalletTourUseCase
import shared.CheckSavingsFeatureFlagsUseCase
import shared.CurrencySelectorMode
import shared.GetCurrenciesListParams
import shared.GetCurrenciesListUseCase
import shared.GetSavingsDataParams
import shared.GetSavingsDataUseCase
import shared.GetSavingsFiscalYearsUseCase
import common.GetSharedCustomersUseCase
import shared.GridCipherState
import shared.ReflectionCache
import shared.ReportingMetricsParams
import shared.ReportingMetricsUseCase
import shared.ReportingScreen
import shared.SavingsAccountModel
import shared.SavingsFlowResult
import shared.SavingsSelectorType
import shared.SavingsTabContract
import shared.SavingsTabData
import shared.SavingsTabState
import shared.SettingsFeatureFlagsModel
import shared.StateValue
import shared.TeaCipherState
import shared.ViewModelInject
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Takes eight use cases by injection and passes itself as the first argument of every execute
 * call, so results arrive through the onSuccess, onError, onResult or onState lambdas given at
 * each call site.
 */
class SavingsTabViewModel @ViewModelInject constructor(
    private val getSavingsDataUseCase: GetSavingsDataUseCase,
    private val checkForWalletTourUseCase: CheckForWalletTourUseCase,
    private val checkSavingsFeatureFlagsUseCase: CheckSavingsFeatureFlagsUseCase,
    private val getCurrenciesListUseCase: GetCurrenciesListUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
    private val getSharedCustomersUseCase: GetSharedCustomersUseCase,
    private val getSavingsFiscalYearsUseCase: GetSavingsFiscalYearsUseCase
) : ComposeViewModel<SavingsTabState, SavingsTabContract.Event,
        SavingsTabContract.Effect>() {

    /**
     * Returns null when navData has no nested bundle. API 33 and later use the typed getParcelable
     * overload, and older releases use the untyped one plus a cast, so both paths give the same
     * result. The bundle and the parcelable inside it are looked up with keys decoded from
     * identical arguments.
     */
    private fun getSettingsFeatureFlagsModel(): SettingsFeatureFlagsModel? {
        val bundle = navData.getBundle(decryptString(charArrayOf(), 28).intern())
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelable(
                decryptString(charArrayOf(), 28).intern(),
                SettingsFeatureFlagsModel::class.java
            )
        } else {
            bundle?.getParcelable<Parcelable>(decryptString(charArrayOf(), 28).intern()) as SettingsFeatureFlagsModel?
        }
    }

    /**
     * Calls getSettingsFeatureFlagsModel twice, once for each flag, and each flag falls back to
     * false when the model is missing. The reporting-metrics flag falls back to true when navData
     * lacks its key.
     */
    override fun setInitialState() =
        SavingsTabState(
            isCreateSavingFlagVisibilityEnabled = StateValue(getSettingsFeatureFlagsModel()?.isCreateSavingEnabled ?: false),
            isOpenSavingFlagVisibilityEnabled = StateValue(getSettingsFeatureFlagsModel()?.isOpenSavingEnabled ?: false),
            isReportingMetricsEnabled = StateValue(navData.getBoolean(decryptString(charArrayOf(), 7).intern(), true))
        )

    override fun onCreate() {
        super.onCreate()
        // Refresh is dispatched through handleEvent, so the base class sees it before it is
        // routed.
        handleEvent(SavingsTabContract.Event.Refresh())
        // isFirstCall = true means the first feature-flag result is not forwarded as an
        // UpdateFeatureFlags effect.
        checkFeatureFlags(isFirstCall = true)
    }

    override fun onResume() {
        super.onResume()
        var isReportingSessionActive = false
        // The key here is decoded from the same arguments as in setInitialState, but the default
        // is false, so the session manager is consulted only when navData holds true explicitly.
        if (navData.getBoolean(decryptString(charArrayOf(), 7).intern(), false)) {
            val reportingSession = CommonApp.appComponent().reportingSessionManager()
            isReportingSessionActive = try {
                // The reflected Method is resolved only on the first use and then cached under
                // this integer id, so later resumes skip getMethod.
                var method = ReflectionCache.methods.get(384783685)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod("viewModelsdefault")
                    ReflectionCache.methods.put(384783685, method)
                }
                (method as Method).invoke(reportingSession) as Boolean
            } catch (e: Throwable) {
                // Unwraps the cause of the reflection failure so that callers see the exception
                // the invoked method raised, not the wrapper.
                throw e.cause ?: e
            }
        }
        // The TAB_DEPOSITS metric is sent on every resume unless an active reporting session was
        // detected above.
        if (!isReportingSessionActive) {
            reportingMetricsUseCase.execute(this, ReportingMetricsParams(ReportingScreen.TAB_DEPOSITS))
        }

        // The flow result is one-shot: it and the account number are removed from navData as soon
        // as they are read, so a later resume does not replay the same reload or message.
        getSerializableCompat(
            navData, decryptString(charArrayOf(), 33).intern(), SavingsFlowResult::class.java
        )?.let {
            navData.remove(decryptString(charArrayOf(), 33).intern())
            // The default "" together with orEmpty makes the account number non-null. When no
            // number was stored, LoadSavings with createDepositFlag = true will find no match and
            // select SavingsAccountModel.empty().
            val magicNumber = navData
                .getString(decryptString(charArrayOf(), 34).intern(), "").orEmpty()
            navData.remove(decryptString(charArrayOf(), 34).intern())

            // Most results reload savings with createDepositFlag = false and then reload
            // currencies. CREATE_SAVING_EOD and CREATE_DEPOSIT_EOD only show the end-of-day
            // message. CANCEL_CLOSE_DEPOSIT reloads savings only. Any result not listed does
            // nothing.
            when (it) {
                SavingsFlowResult.CREATE_SAVING -> {
                    handleEvent(
                        SavingsTabContract.Event.LoadSavings(
                            createDepositFlag = false,
                            accountNumber = magicNumber
                        )
                    )
                    // Both reloads run as separate requests, and LoadCurrencies' onResult also
                    // sets isLoading to false.
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                }
                SavingsFlowResult.CREATE_SAVING_EOD -> setEffect {
                    SavingsTabContract.Effect.ShowEndOfDayMessage
                }
                SavingsFlowResult.CLOSE_DEPOSIT -> {
                    handleEvent(
                        SavingsTabContract.Event.LoadSavings(
                            createDepositFlag = false,
                            accountNumber = magicNumber
                        )
                    )
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                }
                SavingsFlowResult.CLOSE_DEPOSIT_EOD -> {
                    handleEvent(SavingsTabContract.Event.LoadSavings(
                        createDepositFlag = false,
                        accountNumber = magicNumber
                    ))
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                    // The effect is emitted after both reload requests have been started.
                    setEffect { SavingsTabContract.Effect.ShowEndOfDayMessage }
                }
                SavingsFlowResult.CLOSE_SAVING -> {
                    handleEvent(
                        SavingsTabContract.Event.LoadSavings(
                            createDepositFlag = false,
                            accountNumber = magicNumber
                        )
                    )
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                }
                SavingsFlowResult.CLOSE_SAVING_EOD -> {
                    handleEvent(SavingsTabContract.Event.LoadSavings(
                        createDepositFlag = false,
                        accountNumber = magicNumber
                    ))
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                    setEffect { SavingsTabContract.Effect.ShowEndOfDayMessage }
                }
                SavingsFlowResult.CANCEL_CLOSE_DEPOSIT -> {
                    handleEvent(
                        SavingsTabContract.Event.LoadSavings(
                            createDepositFlag = false,
                            accountNumber = magicNumber
                        )
                    )
                }
                // The only branch that passes true, so LoadSavings first selects the account with
                // this number and then sorts the current currency's accounts by creation date.
                SavingsFlowResult.CREATE_DEPOSIT -> {
                    handleEvent(
                        SavingsTabContract.Event.LoadSavings(
                            createDepositFlag = true,
                            accountNumber = magicNumber
                        )
                    )
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                }
                SavingsFlowResult.TRANSFER_MONEY -> {
                    handleEvent(
                        SavingsTabContract.Event.LoadSavings(
                            createDepositFlag = false,
                            accountNumber = magicNumber
                        )
                    )
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                }
                SavingsFlowResult.WITHDRAW_MONEY -> {
                    handleEvent(
                        SavingsTabContract.Event.LoadSavings(
                            createDepositFlag = false,
                            accountNumber = magicNumber
                        )
                    )
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                }
                SavingsFlowResult.CREATE_DEPOSIT_EOD -> setEffect {
                    SavingsTabContract.Effect.ShowEndOfDayMessage
                }
                SavingsFlowResult.CHANGE_NAME -> {
                    handleEvent(
                        SavingsTabContract.Event.LoadSavings(
                            createDepositFlag = false,
                            accountNumber = magicNumber
                        )
                    )
                    handleEvent(SavingsTabContract.Event.LoadCurrencies())
                    // Emitted after the reloads start, so the UI can confirm the rename while
                    // fresh data is still loading.
                    setEffect { SavingsTabContract.Effect.DepositNameUpdated }
                }
                else -> {}
            }
        }

        // Runs on every resume with isFirstCall = false, so each flag result reached from here is
        // forwarded as an effect.
        checkFeatureFlags(isFirstCall = false)

        // A pending refresh request forces a fresh reload of the tab
        if (navData.getBoolean(decryptGridString(26, charArrayOf(), 106).intern())) {
            // Removing the key before dispatching makes the forced refresh happen once per
            // request.
            navData.remove(decryptGridString(26, charArrayOf(), 106).intern())
            // isNewFlow = true clears the tab view state and the currency list before shared
            // customers are fetched again.
            handleEvent(SavingsTabContract.Event.Refresh(isNewFlow = true))
        }
    }

    /**
     * Calls super first and then routes by event type. Events with no branch fall into the empty
     * else. SelectDepositAction re-enters this method with a ShowSelector event.
     */
    override fun handleEvent(
        event: SavingsTabContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SavingsTabContract.Event.Refresh -> {
                if (event.isNewFlow) {
                    // Resets savingsTabViewState to a null StateValue and currencies to an empty
                    // list, so the screen does not show data from the previous flow while it
                    // reloads.
                    setState {
                        copy(
                            savingsTabViewState = StateValue(null),
                            currenciesList = StateValue(emptyList())
                        )
                    }
                }

                // Refresh fetches shared customers only. Errors are ignored, so the previous
                // sharedCustomers value stays in state.
                getSharedCustomersUseCase.execute(
                    this,
                    onSuccess = { sharedCustomers ->
                        setState { copy(sharedCustomers = sharedCustomers) }
                    },
                    onError = { }
                )
            }
            is SavingsTabContract.Event.LoadFiscalYears -> {
                // Errors are ignored here too, which leaves listOfSavingsFiscalYears unchanged on
                // failure.
                getSavingsFiscalYearsUseCase.execute(
                    this,
                    onSuccess = { fiscalYears ->
                        setState { copy(listOfSavingsFiscalYears = fiscalYears) }
                    },
                    onError = { }
                )
            }
            is SavingsTabContract.Event.CheckNetwork -> {
                // Every status the use case reports through onState is written with
                // setNetworkStatusState rather than setState.
                checkForNetworkUseCase.execute(this, onState = { networkStatus -> setNetworkStatusState { networkStatus } })
            }
            is SavingsTabContract.Event.ShowSelector -> {
                setState { copy(activeSelector = event.selectorType) }
            }
            is SavingsTabContract.Event.SelectDepositAction -> {
                // Reads the current currency as a nullable String. A null value differs from both
                // decoded strings below, so it opens the currency selector in Other mode with a
                // null currency.
                val lastIndexStringCurrency = viewState.value.currentCurrency.data as String?
                val currencySelectorMode = if (lastIndexStringCurrency != decryptString(charArrayOf(), 3).intern()) {
                    CurrencySelectorMode.Other
                } else {
                    CurrencySelectorMode.Default
                }
                // Only a currency equal to one of the two decoded values, decoded with lengths 3
                // and 15, goes to the deposit action selector. For the second value the mode
                // computed above is Other, but it goes unused because the else branch runs.
                if (lastIndexStringCurrency != decryptString(charArrayOf(), 3).intern() &&
                    lastIndexStringCurrency != decryptString(charArrayOf(), 15).intern()
                ) {
                    setEffect {
                        SavingsTabContract.Effect.ShowCurrencySelector(currencySelectorMode, lastIndexStringCurrency)
                    }
                }
                else {
                    handleEvent(SavingsTabContract.Event.ShowSelector(SavingsSelectorType.DEPOSITS_SELECTOR_ACTIONS))
                }

            }
            is SavingsTabContract.Event.LoadSavings -> {
                if (event.createDepositFlag) {
                    // Requires savingsTabViewState to already hold SavingsTabData. The first
                    // account whose number matches is chosen, otherwise
                    // SavingsAccountModel.empty().
                    val wantedAccount = (viewState.value.savingsTabViewState.data as SavingsTabData).accounts
                        .firstOrNull { it.accountNumber == event.accountNumber }
                        ?: SavingsAccountModel.empty()
                    setState {
                        copy(
                            selectedModelFromViewState = wantedAccount,
                        )
                    }
                }
                // isLoading is set before the request and cleared in both onError and onResult, so
                // a failure does not leave the spinner on.
                setState { copy(isLoading = true) }

                getSavingsDataUseCase.execute(
                    this,
                    GetSavingsDataParams(true),
                    onError = {
                        setState { copy(isLoading = false) }
                    },
                    onResult = { savings ->
                        val sortedSavings = if (event.createDepositFlag) {
                            // When no currency is set, "" is passed, and the date sort then
                            // reorders only a group whose currency equals "".
                            sortDepositsByCreatedDate(savings, viewState.value.currentCurrency.data as String? ?: "")
                        } else {
                            // Without the flag, every currency group and its three account lists
                            // are put in index order.
                            sortDepositsByIndex(savings)
                        }
                        setState { copy(isLoading = false, savingsByCurrency = sortedSavings) }
                    }
                )
            }
            is SavingsTabContract.Event.SetReportingMetricsAllowed -> {
                setState {
                    copy(isReportingMetricsSessionAllowed = event.isAllowed)
                }
            }
            is SavingsTabContract.Event.SelectAssetType -> {
                setState {
                    copy(selectedAssetType = event.type)
                }
            }
            is SavingsTabContract.Event.ShowAssetTypesSelector -> {
                setState {
                    copy(isShowingAssetTypesSelector = event.isShowing)
                }
            }
            is SavingsTabContract.Event.ChangeCurrency -> {
                // Wraps the new currency in StateValue. SelectDepositAction and the date sort read
                // it back through currentCurrency.data.
                setState { copy(currentCurrency = StateValue(event.currency)) }
            }
            is SavingsTabContract.Event.ClearSelectedModel -> {
                // Drops the account chosen by LoadSavings with createDepositFlag = true.
                setState { copy(selectedModelFromViewState = null) }
            }
            is SavingsTabContract.Event.UpdateSavingsTabViewState -> {
                setState { copy(savingsTabViewState = event.savingsTabViewState) }
            }
            is SavingsTabContract.Event.CheckWalletTour -> {
                // The first parameter is always false and forceShow comes from the event. The
                // effect is emitted only when the use case answers true, and no onError is given.
                checkForWalletTourUseCase.execute(
                    this, CheckForWalletTourParams(false, event.forceShow),
                    onSuccess = { showTour ->
                        if (showTour) setEffect { SavingsTabContract.Effect.ShowWalletTour }
                    }
                )
            }
            is SavingsTabContract.Event.LoadCurrencies -> {
                // A failure empties the list instead of keeping stale currencies. onResult clears
                // isLoading, which can end the loading state begun by LoadSavings.
                getCurrenciesListUseCase.execute(
                    this,
                    GetCurrenciesListParams(event.currency),
                    onError = { setState { copy(currenciesList = StateValue(emptyList())) } },
                    onSuccess = { currencies -> setState { copy(currenciesList = StateValue(currencies)) } },
                    onResult = { setState { copy(isLoading = false) } }
                )
            }
            else -> {}
        }
    }

    /**
     * Each flag state reported through onState becomes an UpdateFeatureFlags effect, except when
     * isFirstCall is true, where results are dropped. Errors are ignored.
     */
    private fun checkFeatureFlags(isFirstCall: Boolean) {
        checkSavingsFeatureFlagsUseCase.execute(
            this,
            onState = { featureFlags ->
                if (!isFirstCall) {
                    setEffect { SavingsTabContract.Effect.UpdateFeatureFlags(featureFlags) }
                }
            },
            onError = { }
        )
    }

    /**
     * Reassigns the three account lists inside each model's deposits, so the caller's models are
     * changed in place, and returns a new outer list. sortedBy is stable: group indexes [2, 0, 1]
     * come back as [0, 1, 2], and equal indexes keep their input order.
     */
    internal fun sortDepositsByIndex(list: List<SavingsByCurrencyModel>): List<SavingsByCurrencyModel> {
        list.forEach { model ->
            model.deposits.apply {
                savingAccounts = savingAccounts.sortedBy { it.index }
                depositAccounts = depositAccounts.sortedBy { it.index }
                otherAccounts = otherAccounts.sortedBy { it.index }
            }
        }
        return list.sortedBy { it.index }
    }
    /**
     * find stops at the first group whose currency matches, so only that group is reordered. Its
     * saving and other accounts go in ascending createdDate order and its deposit accounts in
     * descending order. The outer list is still returned in index order.
     */
    internal fun sortDepositsByCreatedDate(
        list: List<SavingsByCurrencyModel>,
        currency :String
    ): List<SavingsByCurrencyModel> {
        list.find { it.currency == currency }?.deposits?.apply {
            savingAccounts = savingAccounts.sortedBy { it.createdDate }
            depositAccounts = depositAccounts.sortedByDescending { it.createdDate }
            otherAccounts = otherAccounts.sortedBy { it.createdDate }
        }
        return list.sortedBy { it.index }
    }

    /**
     * Holds the constant keys, the grid alphabet and the name table used by the three decoders.
     */
    companion object {
        /**
         * Each round key pair feeds one half of a decodeString round: the first pair updates
         * block[1] and the second pair updates block[0].
         */
        private val secondMixKey = '\ub349'
        private val secondRoundKey = '\u11ef'
        private val firstMixKey = '\ue397'
        private val firstRoundKey = '\u73aa'
        /**
         * Nullable: when null, decryptGridString skips decoding it, and any pair that reaches a
         * grid lookup would then fail on the !! access.
         */
        private val gridAlphabet: CharArray? = charArrayOf()
        /**
         * Decoded through reflection into a char whose code is used as the grid's side length.
         */
        private val gridSizeKey = '\u54b0'
        /**
         * Read by decodeName starting at index start * 2 + 4. One entry is also used as a seed in
         * decryptString.
         */
        private val encodedNames = byteArrayOf()

        // Decodes an encrypted string constant (16-round block cipher over char pairs)
        private fun decryptString(chars: CharArray, length: Int): String {
            // The loop body never advances state.index itself. Moving to the next pair depends on
            // the reflective call made with state at the end of each block.
            val state = TeaCipherState()
            val decrypted = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // Reads chars[index + 1], so the input must have an even number of chars.
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving 17721
                // after round one and -22782 after round two.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // Adds sum to the left char's code and XORs the result with the left code
                    // shifted left by 4 plus a key term. The key term keeps only the low 16 bits
                    // of the key XOR the 64-bit constant.
                    val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    val roundKeyRight = firstRoundKey
                    // The new right half comes from a static reflective method given four ints.
                    // The Method is cached under the same id used for the left half, so both
                    // halves share one lookup.
                    block[1] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedRight, shiftedRight, roundKeyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    // Uses the block[1] just written, so the two half-updates must stay in this
                    // order within a round.
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val roundKeyLeft = secondRoundKey
                    block[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, roundKeyLeft.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // Stores the pair after all 16 rounds, at the same positions it was read from.
                decrypted[state.index] = block[0]
                decrypted[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val cipherClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        method = cipherClass.getMethod(
                            decodeName(encodedNames[3], 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed chars.size.
            return String(decrypted, 0, length)
        }

        // Decodes an encrypted string constant (digraph substitution over a character grid)
        private fun decryptGridString(length: Int, chars: CharArray, offset: Byte): String {
            // Decodes the whole alphabet one char at a time and then the grid size. Both use the
            // same cached single-int reflective method, and this happens on every call because the
            // decoded alphabet is not kept.
            var remaining = length
            val state = GridCipherState()
            val alphabet = gridAlphabet
            val decodedAlphabet: CharArray?
            if (alphabet != null) {
                val size = alphabet.size
                val buffer = CharArray(size)
                var position = 0
                while (position < size) {
                    val encoded = alphabet[position]
                    val decoded = try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val cipherClass = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            method = cipherClass.getMethod(decodeName(53, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buffer[position] = decoded
                    position++
                }
                decodedAlphabet = buffer
            } else {
                decodedAlphabet = alphabet
            }
            val gridSize = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val cipherClass = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = cipherClass.getMethod(decodeName(53, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, gridSizeKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decrypted = CharArray(remaining)
            // For an odd length the last char is decoded alone, by subtracting offset, and the
            // paired part is shortened by one. Length 5 decodes chars[4] this way, then pairs (0,
            // 1) and (2, 3).
            if (remaining % 2 != 0) {
                remaining--
                decrypted[remaining] = (chars[remaining].code - offset).toChar()
            }
            // The pair loop runs only when at least two chars remain.
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal chars skips the grid and just has offset subtracted from
                    // both.
                    if (state.first == state.second) {
                        decrypted[state.index] = (state.first.code - offset).toChar()
                        decrypted[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflective call receives state repeatedly. The row and column fields
                        // read afterwards are not assigned anywhere else in this method.
                        val column = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val cipherClass = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                method = cipherClass.getMethod(
                                    decodeName(0, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, gridSize.code,
                                state, state, gridSize.code,
                                state, state, gridSize.code,
                                state, state, gridSize.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When both chars share a column, the first position comes from another
                        // reflective call, and the second is computed as row * size + column.
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val cipherClass = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    method = cipherClass.getMethod(
                                        decodeName(2, 0, 0),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    gridSize.code, gridSize.code,
                                    state, state,
                                    gridSize.code, gridSize.code,
                                    state, gridSize.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * gridSize.code + state.secondColumn
                            decrypted[state.index] = decodedAlphabet!![firstPosition]
                            decrypted[state.index + 1] = decodedAlphabet[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one to the left with wrap-around. With a
                            // side length of 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstPosition = state.firstRow * gridSize.code + state.firstColumn
                            val secondPosition = state.secondRow * gridSize.code + state.secondColumn
                            decrypted[state.index] = decodedAlphabet!![firstPosition]
                            decrypted[state.index + 1] = decodedAlphabet[secondPosition]
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other char's column.
                            val firstPosition = state.firstRow * gridSize.code + state.secondColumn
                            val secondPosition = state.secondRow * gridSize.code + state.firstColumn
                            decrypted[state.index] = decodedAlphabet!![firstPosition]
                            decrypted[state.index + 1] = decodedAlphabet[secondPosition]
                        }
                    }
                    // Steps over the whole pair. Because remaining was made even, index + 1 is
                    // always in range.
                    state.index += 2
                }
            }
            // The XOR with 0x359a is applied to every char, including the odd tail and equal
            // pairs, after their offset step.
            for (position in decrypted.indices) {
                decrypted[position] = (decrypted[position].code xor 0x359a).toChar()
            }
            return String(decrypted)
        }

        // Decodes a reflected method name from the encoded byte table
        private fun decodeName(seed: Byte, count: Int, start: Int): String {
            // Produces count * 4 + 1 bytes. The first byte is seed + 65, and each following byte
            // is the previous one minus the next table byte, read from index start * 2 + 4. With
            // count 0 the result is a single byte and the table is never read.
            val size = count * 4 + 1
            var value = seed + 65
            var index = start * 2 + 4
            val source = encodedNames
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits, so values outside -128..127 wrap around.
                decoded[position] = value.toByte()
                if (position == last) {
                    // The hibyte-0 String constructor maps each byte to a char in 0..255. It
                    // returns before any table read for the last position, so exactly size - 1
                    // table bytes are used.
                    return java.lang.String(decoded, 0).toString()
                }
                val step = source[index]
                position++
                index++
                value += -step
            }
        }
    }
}
