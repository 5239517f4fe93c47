/*
 * Coordinates app-wide checks and actions for the screens that share it. Events reaching
 * handleEvent are routed to injected use cases, and each use case is called with this view model
 * and small lambdas. These lambdas turn a Resource result into a CommonContract.Effect, a start
 * gate, or an unchanged CommonState on error. onResume drives the recurring checks, while pending
 * actions and 3DS transactions are pushed out through GlobalEffects instead of being returned as
 * effects. The RCA email flow spans two events that share mEmailOtpTransactionUuid, so the code
 * step runs only after a request step has succeeded.
 */
package ro.fenbeto.commons.viewmodel

import java.lang.reflect.Method
import java.util.HashMap

import app.CommonPreferences
import shared.AppTheme
import app.BlockCursor
import app.CharCursor
import app.CheckForPendingActionsUseCase
import app.CheckForThreeDsPendingTransactionUseCase
import app.CheckForWalletTourUseCase
import app.CheckIsFreezeScreenActiveUseCase
import app.CheckIsScaActiveUseCase
import app.CheckSecureLockScreenUseCase
import app.CheckWalletHealthUseCase
import app.CommonContract
import app.CommonState
import app.DefaultPaymentCardParams
import app.DisableNfcCheckUseCase
import app.EmailCodeParams
import app.FetchEvamTokenUseCase
import app.GetAppThemeUseCase
import app.GetDarkThemeActiveUseCase
import app.GetLanguageProfileUseCase
import app.GlobalEffects
import app.InjectConstructor
import app.IsAppVersionCompromisedUseCase
import app.IsKeyguardEnabledUseCase
import app.KeyValueLog
import app.MetricType
import app.MutableObservableValue
import app.NavState
import shared.NetworkStatus
import shared.ContextProvider
import app.ObservableValue
import app.ObservableValues
import app.PendingActionType
import app.PendingActionsResponse
import app.ReflectionCache
import app.RemoveOldTokensParams
import app.RemoveOldTokensUseCase
import app.ReplenishCommunicationKeysUseCase
import app.ReportingMetricParams
import app.ReportingMetricUseCase
import app.RequestRcaEmailUseCase
import app.Resource
import app.SecureLockScreenRequest
import app.SendDefaultPaymentCardUseCase
import app.SendPolicyEmailUseCase
import app.SetAppVersionCompromisedUseCase
import app.SetP2pPendingActionUseCase
import app.SetWalletAsInactiveUseCase
import app.SharedAccountHeaders
import app.ShiftCursor
import app.ShouldDisplayNfcDialogUseCase
import app.StringComparisons
import app.ValidateRcaEmailCodeUseCase
import app.WalletHealth
import app.WalletStatus
import app.WalletTourParams
import app.EmailOtpResponse
import app.ResendPolicyResponse
import app.pago.core.sdkApi.PagoResponse
import app.pago.rca.sdkApi.models.PagoSendEmailValidationCodeResponse

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Every dependency is a use case invoked as a function with this view model as its first argument.
 * The generic parameters fix the state, event and effect types that the callbacks below must
 * produce.
 */
class CommonViewModel @InjectConstructor constructor(
    private val mCheckWalletHealthUseCase: CheckWalletHealthUseCase,
    private val mSetWalletAsInactiveUseCase: SetWalletAsInactiveUseCase,
    private val mReplenishCommunicationKeysUseCase: ReplenishCommunicationKeysUseCase,
    private val mIsAppVersionCompromisedUseCase: IsAppVersionCompromisedUseCase,
    private val mSetAppVersionCompromisedUseCase: SetAppVersionCompromisedUseCase,
    private val mIsKeyguardEnabledUseCase: IsKeyguardEnabledUseCase,
    private val checkForThreeDsPendingTransactionUseCaseUseCase: CheckForThreeDsPendingTransactionUseCase,
    private val checkSecureLockScreenUseCase: CheckSecureLockScreenUseCase,
    private val checkIsScaActiveUseCase: CheckIsScaActiveUseCase,
    private val shouldDisplayNfcDialogUseCase: ShouldDisplayNfcDialogUseCase,
    private val disableNfcCheckUseCase: DisableNfcCheckUseCase,
    private val requestRcaEmailUseCase: RequestRcaEmailUseCase,
    private val validateRcaEmailCodeUseCase: ValidateRcaEmailCodeUseCase,
    private val sendPolicyEmailUseCase: SendPolicyEmailUseCase,
    private val sendDefaultPaymentCardUseCase: SendDefaultPaymentCardUseCase,
    private val checkIsFreezeScreenActiveUseCase: CheckIsFreezeScreenActiveUseCase,
    private val reportingMetricUseCase: ReportingMetricUseCase,
    private val checkForWalletTourUseCase: CheckForWalletTourUseCase,
    private val removeOldTokensUseCase: RemoveOldTokensUseCase,
    private val getAppThemeUseCase: GetAppThemeUseCase,
    private val getDarkThemeActiveUseCase: GetDarkThemeActiveUseCase,
    private val checkForPendingActionsUseCase: CheckForPendingActionsUseCase,
    private val getLanguageProfileUseCase: GetLanguageProfileUseCase,
    private val fetchEvamTokenUseCase: FetchEvamTokenUseCase,
    private val setP2pPendingActionUseCase: SetP2pPendingActionUseCase
) : ComposeViewModel<CommonState, CommonContract.Event, CommonContract.Effect>() {
    // Set only by the success callback of validateRcaEmail and read by validateRcaEmailCode. While
    // it is null, code validation does nothing, and a later successful email request overwrites
    // it.
    internal var mEmailOtpTransactionUuid: String? = null

    // Exposed as a plain Java field as well as through getMData and setMData, so Java callers can
    // read or swap the map without the accessors. It starts as an empty map.
    @JvmField var mData =  hashMapOf<String, String>()

    // Kept private and writable. navState below is the same instance typed as read-only, so
    // outside code can observe it but only setNavState can write to it.
    private val mNavState: MutableObservableValue<NavState> = ObservableValues.mutableOf(NavState())
    private val navState: ObservableValue<NavState> = mNavState

    // Returns the read-only view of the same instance as mNavState, so observers see every value
    // written by setNavState.
    fun getNavState(): ObservableValue<NavState> = navState

    /**
     * Sets new nav state
     *
     * @param value
     */
    fun setNavState(value: (NavState) -> NavState) {
        // The transformer receives the current value, and its return value replaces it. The read
        // and the write are two separate steps.
        mNavState.value = value(navState.value)
    }

    // Seeds the theme from stored preferences before any GetAppTheme result arrives, and uses the
    // LIGHT theme's name when none is stored. AppTheme.valueOf throws IllegalArgumentException if
    // the resulting name is not exactly an enum constant name.
    override fun setInitialState(): CommonState =
        CommonState(appTheme = Resource(AppTheme.valueOf(CommonPreferences(ContextProvider.getAppContext()).themeName ?: AppTheme.LIGHT.toThemeName())))

    override fun handleEvent(event: CommonContract.Event) {
        // The base class handles the event first. The when below then adds this view model's
        // routing, and any other event falls to the else branch and is ignored.
        super.handleEvent(event)
        when (event) {
            is CommonContract.Event.CheckWalletHealth -> {
                // Only the Unavailable status swaps the wallet health call for the freeze-screen
                // check. Every other status goes to mCheckWalletHealthUseCase.
                if (networkStatusViewState.value == NetworkStatus.Unavailable)
                    checkIsFreezeScreenActive()
                else
                    checkWalletHealth()
            }
            is CommonContract.Event.CheckSecureLockScreen -> checkSecureLockScreen(event.request)

            is CommonContract.Event.CheckIsScaActive -> checkIsScaActive()

            is CommonContract.Event.SetWalletAsInactive -> setWalletAsInactive()

            is CommonContract.Event.ReplenishCommunicationKeys -> replenishCommunicationKeys()

            is CommonContract.Event.CheckIsAppVersionCompromised -> checkIsAppVersionCompromised()

            is CommonContract.Event.SetAppVersionCompromised -> setAppVersionCompromised()

            is CommonContract.Event.CheckKeyguardEnabled -> checkKeyGuardEnabled()

            is CommonContract.Event.CheckForThreeDsPendingTransaction -> checkForThreeDsPendingTransaction()

            is CommonContract.Event.HandlePendingActions -> handlePendingActions()

            is CommonContract.Event.DisableNfcCheck -> disableNfcCheck()

            is CommonContract.Event.ShouldDisplayNfcDialog -> shouldDisplayNfcDialog()

            is CommonContract.Event.DisplayAddAccountDialog -> displayAddAccountDialog()

            is CommonContract.Event.ValidateRcaEmail -> validateRcaEmail(event)

            is CommonContract.Event.ValidateRcaEmailCode -> validateRcaEmailCode(event)

            is CommonContract.Event.ResendPolicy -> resendPolicy(event)

            is CommonContract.Event.SendMainPaymentCard -> sendMainPaymentCard(event.cardId)
            is CommonContract.Event.CheckForWalletTour -> {
                val isAuthorize = event.isAuthorize
                // The first WalletTourParams argument is always false on this path; only the
                // authorize flag comes from the event.
                val checkWalletTourParams = WalletTourParams(false, isAuthorize)
                // The result is mapped to WalletTour(data) by checkForWalletTourCallback.
                checkForWalletTourUseCase(this, checkWalletTourParams, toEffect = checkForWalletTourCallback)
            }

            is CommonContract.Event.RemoveOldTokens -> removeOldTokensUseCase(this,
                RemoveOldTokensParams(listOf(event.token)))

            is CommonContract.Event.GetAppTheme -> getAppThemeUseCase(this, onError = getAppThemeCallback)

            is CommonContract.Event.GetDarkThemeActive -> getDarkThemeActiveUseCase(this, onError = getDarkThemeActiveCallback)

            is CommonContract.Event.FetchEvamToken -> fetchEvamTokenUseCase(this, toEffect = fetchEvamTokenCallback)

            is CommonContract.Event.GetLanguageProfile -> getLanguageProfileUseCase(this, onError = getLanguageProfileCallback)

            is CommonContract.Event.SetP2pPendingAction -> setP2pPendingActionUseCase(this, event.action)

            else -> Unit
        }
    }

    /**
     * Reporting metric log in
     *
     */
    fun reportingMetricLogIn() {
        // Each decoder writes its result into slot 0 of a one-element array, so the key and value
        // are read back with casts.
        val key = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 43177, key)
        val value = arrayOfNulls<Any>(1)
        decodeShifted(29, 144, 39, charArrayOf(), false, value)
        // intern() returns the pooled instance of each decoded string. The log entry is written
        // before the LOGIN_APP metric use case is started.
        KeyValueLog.put((key[0] as String).intern(), (value[0] as String).intern())
        reportingMetricUseCase(
            this,
            ReportingMetricParams(MetricType.LOGIN_APP)
        )
    }

    /**
     * Check updates notes
     *
     */
    private fun checkUpdatesNotes() {

    }

    /**
     * Check tnc status
     *
     */
    private fun checkTncStatus() {

    }

    // Passes the event's callback to both outcomes. Success answers through resendPolicyCallback;
    // failure answers with the error message through resendPolicyErrorCallback and keeps the
    // state.
    private fun resendPolicy(event: CommonContract.Event.ResendPolicy) {
        val email  = event.email
        sendPolicyEmailUseCase(
            this,
            email,
            onSuccess = resendPolicyCallback(event),
            onError = resendPolicyErrorCallback(event)
        )
    }

    // Runs on each resume after the base class. The wallet health, keyguard and NFC-dialog checks
    // run only when mCheckWalletHealth() returns true, while the two theme reads run every time.
    override fun onResume() {
        super.onResume()
        if (mCheckWalletHealth()) {
            handleEvent(CommonContract.Event.CheckWalletHealth)
            handleEvent(CommonContract.Event.CheckKeyguardEnabled)
            // Called directly instead of through handleEvent, so super.handleEvent is not invoked
            // for this step, unlike the two events above.
            shouldDisplayNfcDialog()
        }
        handleEvent(CommonContract.Event.GetAppTheme)
        handleEvent(CommonContract.Event.GetDarkThemeActive)
    }


    /**
     * Check wallet health
     *
     */
    private fun checkWalletHealth() {
        // Maps the wallet health result to the effect to show.
        class CheckWalletHealthCallback : (Resource<WalletHealth>) -> CommonContract.Effect {
            /**
             * Starts from WalletHealthReceived and may replace it. INACTIVE_PHONE_NUMBER returns
             * early without the later steps. Otherwise ActionRequired replaces the effect when
             * isActionRequired is true, and a null flag counts as false.
             */
            override fun invoke(result: Resource<WalletHealth>): CommonContract.Effect {
                var effect: CommonContract.Effect = CommonContract.Effect.WalletHealthReceived(result.data)
                val status = result.data.status
                if (status == WalletStatus.INACTIVE_PHONE_NUMBER) {
                    // A missing phone number becomes an empty string. When there is no sub-status,
                    // this InactivePhoneNumber effect is returned as is.
                    effect = CommonContract.Effect.InactivePhoneNumber(result.data.phoneNumber ?: "")
                    val subStatus = result.data.subStatus ?: return effect
                    val name = arrayOfNulls<Any>(1)
                    decodeBlock(charArrayOf(), 0, name)
                    // A sub-status whose name matches the decoded name keeps InactivePhoneNumber.
                    // Any other sub-status falls back to WalletHealthReceived carrying the full
                    // health data.
                    if (StringComparisons.matches(subStatus.name, (name[0] as String).intern(), true)) {
                        return effect
                    }
                    effect = CommonContract.Effect.WalletHealthReceived(result.data)
                    return effect
                }
                checkTncStatus()
                checkUpdatesNotes()
                if (result.data.isActionRequired == true) {
                    effect = CommonContract.Effect.ActionRequired
                }
                // Starts the token fetch as a separate event while the health effect is still
                // being built. Its EvamTokenReceived effect comes from that event's own use case
                // call, independent of the effect returned here.
                if (result.data.shouldFetchEvamToken == true) {
                    this@CommonViewModel.handleEvent(CommonContract.Event.FetchEvamToken)
                }
                return effect
            }
        }
        // onStart gets the success check from checkWalletHealthCallback1, and toEffect gets a
        // fresh callback instance on every call.
        mCheckWalletHealthUseCase(
            this,
            onStart = checkWalletHealthCallback1,
            toEffect = CheckWalletHealthCallback()
        )
    }

    /**
     * Check secure lock screen
     *
     * @param event
     */
    private fun checkSecureLockScreen(event: SecureLockScreenRequest) {
        // checkSecureLockScreenCallback2 captures the request, so the resulting effect pairs it
        // with the boolean result. The error handler keeps the state.
        checkSecureLockScreenUseCase(
            this,
            onStart = checkSecureLockScreenCallback1,
            toEffect = checkSecureLockScreenCallback2(event),
            onError = checkSecureLockScreenCallback3
        )
    }

    /**
     * Check is sca active
     *
     */
    private fun checkIsScaActive() {
        // Maps the result straight to ScaActive(data), with no start gate or error handler.
        checkIsScaActiveUseCase(this, toEffect = checkIsScaActiveCallback)
    }

    /**
     * Check is freeze screen active
     *
     */
    private fun checkIsFreezeScreenActive() {
        // The start gate here is the boolean result itself. The mapped effect is always
        // FreezeScreenActive and never reads the data.
        checkIsFreezeScreenActiveUseCase(
            this,
            onStart = checkIsFreezeScreenActiveCallback1,
            toEffect = checkIsFreezeScreenActiveCallback2
        )
    }

    /**
     * Set wallet as inactive
     *
     */
    private fun setWalletAsInactive() {
        // The returned string is carried into InactiveWallet.
        mSetWalletAsInactiveUseCase(this, toEffect = setWalletAsInactiveCallback)
    }

    private fun displayAddAccountDialog() {

    }

    /**
     * Replenish communication keys
     *
     */
    private fun replenishCommunicationKeys() {
        // Every result becomes CommunicationKeysReplenished; the boolean data is not inspected.
        mReplenishCommunicationKeysUseCase(
            this,
            toEffect = replenishCommunicationKeysCallback
        )
    }

    /**
     * Check is app version compromised
     *
     */
    private fun checkIsAppVersionCompromised() {
        // The check and the set below both map to AppVersionCompromised(data), so the effect alone
        // does not tell which event produced it.
        mIsAppVersionCompromisedUseCase(
            this,
            toEffect = checkIsAppVersionCompromisedCallback
        )
    }

    /**
     * Set app version compromised
     *
     */
    private fun setAppVersionCompromised() {
        // Reports the stored flag through the same AppVersionCompromised effect as the check.
        mSetAppVersionCompromisedUseCase(
            this,
            toEffect = setAppVersionCompromisedCallback
        )
    }

    /**
     * Check key guard enabled
     *
     */
    private fun checkKeyGuardEnabled() {
        // Results become KeyguardEnabled(data), and the error handler returns the state unchanged.
        mIsKeyguardEnabledUseCase(
            this,
            toEffect = checkKeyGuardEnabledCallback1,
            onError = checkKeyGuardEnabledCallback2
        )
    }

    /**
     * Check for three ds pending transaction
     *
     */
    private fun checkForThreeDsPendingTransaction() {
        // This result is not an effect. The callback emits ThreeDsPendingTransaction through
        // GlobalEffects only when the returned string is non-empty. The ONLINE_TRANSACTION branch
        // of handlePendingActions also calls this method.
        checkForThreeDsPendingTransactionUseCaseUseCase(
            this,
            onSuccess = checkForThreeDsPendingTransactionCallback
        )
    }

    /**
     * Handle pending actions
     *
     */
    private fun handlePendingActions() {
        // Routes the pending action found for the user to its effect.
        class HandlePendingActionsCallback : (Resource<PendingActionsResponse>) -> Unit {
            /**
             * Each matched action type first clears shared account headers. It then either emits a
             * global effect or, for online transactions, starts the 3DS check. Any other type
             * falls to else and leaves the headers untouched.
             */
            override fun invoke(result: Resource<PendingActionsResponse>) {
                val response = result.data
                // Call-center, FX and deposit actions are passed as presence flags, while the P2P
                // and online-transaction values go through as they are. PendingActionType.from
                // decides which single type wins.
                val actionType = PendingActionType.from(
                    response.callCenterAction != null,
                    response.fxNegotiation != null,
                    response.depositNegotiation != null,
                    response.p2pAction,
                    response.onlineTransaction
                )
                when (actionType) {
                    PendingActionType.CALL_CENTER -> {
                        resetSharedAccountHeaders()
                        GlobalEffects.emit(CommonContract.Effect.CallCenterPendingAction)
                    }
                    PendingActionType.ONLINE_TRANSACTION -> {
                        resetSharedAccountHeaders()
                        checkForThreeDsPendingTransaction()
                    }
                    PendingActionType.P2P -> {
                        resetSharedAccountHeaders()
                        GlobalEffects.emit(CommonContract.Effect.P2pPendingAction)
                    }
                    PendingActionType.FX_NEGOTIATED -> {
                        resetSharedAccountHeaders()
                        // A missing negotiation or missing field defaults to an empty string, so
                        // the effect is still emitted. The deposit branch below does the same with
                        // its id.
                        val id = result.data.fxNegotiation?.id ?: ""
                        val reference = result.data.fxNegotiation?.reference ?: ""
                        GlobalEffects.emit(CommonContract.Effect.FxNegotiatedPendingAction(id, reference))
                    }
                    PendingActionType.DEPOSIT_NEGOTIATED -> {
                        resetSharedAccountHeaders()
                        val id = result.data.depositNegotiation?.id ?: ""
                        GlobalEffects.emit(CommonContract.Effect.DepositNegotiatedPendingAction(id))
                    }
                    else -> Unit
                }
            }
        }
        // Only onSuccess is supplied; there is no start gate or error handler.
        checkForPendingActionsUseCase(this, onSuccess = HandlePendingActionsCallback())
    }

    /**
     * Disable nfc check
     *
     */
    private fun disableNfcCheck() {
        // Called with no callbacks, so no effect or state change comes back through this view
        // model.
        disableNfcCheckUseCase(this)
    }

    /**
     * Should display nfc dialog
     *
     */
    private fun shouldDisplayNfcDialog() {
        // The start gate is the boolean itself, and DisplayNfcDialog carries the same value.
        shouldDisplayNfcDialogUseCase(
            this,
            onStart = shouldDisplayNfcDialogCallback1,
            toEffect = shouldDisplayNfcDialogCallback2
        )
    }

    /**
     * Reset shared account headers
     *
     */
    private fun resetSharedAccountHeaders() {
        // Only a non-empty header is cleared. Repeated pending-action handling therefore posts
        // SharedAccountHeaderChanged once until a header is set again.
        if (SharedAccountHeaders.getHeader().isNotEmpty()) {
            val sharedAccountHeaders = ""
            SharedAccountHeaders.setHeader(sharedAccountHeaders)
            // Posted with the new empty value, whereas the pending-action effects use
            // GlobalEffects.emit.
            GlobalEffects.post(CommonContract.Effect.SharedAccountHeaderChanged(sharedAccountHeaders))
        }
    }

    /**
     * Validate rca email
     *
     * @param event
     */
    private fun validateRcaEmail(event: CommonContract.Event.ValidateRcaEmail) {
        // Only a success callback is passed. On success the transaction id is stored for
        // validateRcaEmailCode and the caller is told the code was sent; this method passes no
        // failure path to the event's callback.
        requestRcaEmailUseCase(
            this,
            event.email,
            onSuccess = validateRcaEmailCallback(event, this)
        )
    }

    /**
     * Validate rca email code
     *
     * @param event
     */
    private fun validateRcaEmailCode(event: CommonContract.Event.ValidateRcaEmailCode) {
            // Inside run, this is the stored transaction id string, hence the explicit
            // this@CommonViewModel for the view model. If no id was stored, the whole block is
            // skipped and the event's callback is never called.
            mEmailOtpTransactionUuid?.run {
                val workflowParams =
                    EmailCodeParams(event.code, this)
                validateRcaEmailCodeUseCase(
                    this@CommonViewModel,
                    workflowParams,
                    onSuccess = validateRcaEmailCodeCallback(event),
                    onError = validateRcaEmailCodeCallback2
                )
            }

    }

    /**
     * Send main payment card
     *
     * @param event
     */
    private fun sendMainPaymentCard(event: String) {
        val mainPaymentCard = event
        // The card id string from the event is wrapped in DefaultPaymentCardParams, and no
        // callbacks are given.
        sendDefaultPaymentCardUseCase(
            this,
            DefaultPaymentCardParams(mainPaymentCard)
        )
    }

    /**
     * Set m data
     *
     * @param mData
     */
    fun setMData(mData: HashMap<String, String>) {
        // Stores the caller's map reference, so later changes to that map are visible through
        // getMData and the public field.
        this.mData = mData
    }

    fun getMData(): HashMap<String, String> = mData

    // Start gate for wallet health: returns true when the resource reports success.
    private val checkWalletHealthCallback1: (Resource<WalletHealth>) -> Boolean = { it.isSuccess() }

    private val checkSecureLockScreenCallback1: (Resource<Boolean>) -> Boolean = { it.isSuccess() }

    // Built per call, so each effect carries the request that started it.
    private fun checkSecureLockScreenCallback2(request: SecureLockScreenRequest): (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.SecureLockScreen(request, it.data) }

    // Error handler that keeps the current state.
    private val checkSecureLockScreenCallback3: (CommonState, Resource<Boolean>) -> CommonState = { state, _ -> state }

    private val checkIsScaActiveCallback: (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.ScaActive(it.data) }

    // Returns the flag itself, so a false result also yields false here.
    private val checkIsFreezeScreenActiveCallback1: (Resource<Boolean>) -> Boolean = { it.data }

    private val checkIsFreezeScreenActiveCallback2: (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.FreezeScreenActive }

    private val setWalletAsInactiveCallback: (Resource<String>) -> CommonContract.Effect =
        { CommonContract.Effect.InactiveWallet(it.data) }

    private val replenishCommunicationKeysCallback: (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.CommunicationKeysReplenished }

    private val checkIsAppVersionCompromisedCallback: (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.AppVersionCompromised(it.data) }

    private val setAppVersionCompromisedCallback: (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.AppVersionCompromised(it.data) }

    private val checkKeyGuardEnabledCallback1: (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.KeyguardEnabled(it.data) }

    private val checkKeyGuardEnabledCallback2: (CommonState, Resource<Boolean>) -> CommonState = { state, _ -> state }

    // An empty string emits nothing; any other value is emitted as ThreeDsPendingTransaction.
    private val checkForThreeDsPendingTransactionCallback: (Resource<String>) -> Unit = {
        if (it.data.isNotEmpty()) GlobalEffects.emit(CommonContract.Effect.ThreeDsPendingTransaction(it.data))
    }

    private val shouldDisplayNfcDialogCallback1: (Resource<Boolean>) -> Boolean = { it.data }

    private val shouldDisplayNfcDialogCallback2: (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.DisplayNfcDialog(it.data) }

    private val checkForWalletTourCallback: (Resource<Boolean>) -> CommonContract.Effect =
        { CommonContract.Effect.WalletTour(it.data) }

    // This handler and the two error handlers below it return the state unchanged.
    private val getAppThemeCallback: (CommonState, Resource<String?>) -> CommonState = { state, _ -> state }

    private val getDarkThemeActiveCallback: (CommonState, Resource<Boolean>) -> CommonState = { state, _ -> state }

    private val getLanguageProfileCallback: (CommonState, Resource<String>) -> CommonState = { state, _ -> state }

    private val fetchEvamTokenCallback: (Resource<String>) -> CommonContract.Effect =
        { CommonContract.Effect.EvamTokenReceived(it.data) }

    // On success, answers with false as the first argument, true as the last and no message.
    private fun resendPolicyCallback(event: CommonContract.Event.ResendPolicy): (Resource<ResendPolicyResponse>) -> Unit =
        { event.callback(PagoResponse(false, null, null, null, true)) }

    // On failure, answers with true first, the error message third (null when there is no error)
    // and false last. It then returns the state unchanged.
    private fun resendPolicyErrorCallback(event: CommonContract.Event.ResendPolicy): (CommonState, Resource<ResendPolicyResponse>) -> CommonState =
        { state, result ->
            event.callback(PagoResponse(true, null, result.error?.message, null, false))
            state
        }

    // Takes the view model explicitly and writes the transaction id before answering the caller. A
    // code submitted from inside the event's callback therefore already finds the id.
    private fun validateRcaEmailCallback(
        event: CommonContract.Event.ValidateRcaEmail,
        viewModel: CommonViewModel,
    ): (Resource<EmailOtpResponse>) -> Unit = {
        viewModel.mEmailOtpTransactionUuid = it.data.transactionUuid
        event.callback(PagoResponse(false, null, null, null, PagoSendEmailValidationCodeResponse(true)))
    }

    // The boolean result becomes the last argument of the PagoResponse, with false first.
    private fun validateRcaEmailCodeCallback(event: CommonContract.Event.ValidateRcaEmailCode): (Resource<Boolean>) -> Unit =
        { event.callback(PagoResponse(false, null, null, null, it.data)) }

    // Code-validation errors keep the state and do not call the event's callback.
    private val validateRcaEmailCodeCallback2: (CommonState, Resource<Boolean>) -> CommonState = { state, _ -> state }

    // Holds the keys and byte table used only by the helpers below. Each helper writes its single
    // result into out[0].
    private companion object {
        private val charKey = 8507716815339733879L
        private val shiftKey = 661538580
        /**
         * Source table for decodeName. It is non-null, so the null branch in decodeName is not
         * taken for it.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val blockKey = 6043797503775940124L

        // Decodes an obfuscated string into out[0].
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            // Makes two passes over the input. The first replaces each char with a long from a
            // reflected method, XORed with a key derived from charKey; the second narrows each
            // long back to a char.
            val cursor = CharCursor()
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            // The loop relies on the reflected advance call to increase cursor.index; nothing else
            // in the loop body changes it.
            while (cursor.index < chars.size) {
                val position = cursor.index
                val current = chars[cursor.index]
                try {
                    // Each reflected method is looked up once and cached in
                    // ReflectionCache.methods under a fixed integer id, so later calls skip class
                    // loading and lookup.
                    var mix = ReflectionCache.methods[1402162071]
                    if (mix == null) {
                        mix = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = mix
                    }
                    val mixed = (mix as Method).invoke(null, current.code, cursor, cursor) as Long
                    values[position] = mixed xor (charKey xor 0xee1ef0123c7519ceUL.toLong())
                    var advance = ReflectionCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // surfaces the original exception, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits; for example, 0x10041 becomes char
                // 0x0041.
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods[-1754542114]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes an obfuscated string into out[0], optionally rotating and reversing it.
        private fun decodeShifted(
            rotation: Int,
            offset: Int,
            length: Int,
            chars: CharArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // Reads length chars from chars, so the array must hold at least that many. Each char
            // is moved by offset and then passed, together with shiftKey, through a reflected
            // method.
            val cursor = ShiftCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                // With an offset of 2, for example, 'a' (97) becomes 'c' (99) before the shift
                // step.
                result[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val current = result[position]
                val key = shiftKey
                try {
                    var shift = ReflectionCache.methods[2055536084]
                    if (shift == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name is itself built by decodeName, and only on the first
                        // lookup; later calls take the method from the cache.
                        decodeName(0, 0.toShort(), 0, name)
                        shift = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = shift
                    }
                    result[position] = (shift as Method).invoke(null, current.code, key) as Char
                    var advance = ReflectionCache.methods[-508744446]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        var advance = ReflectionCache.methods[-508744446]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = advance
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a short name from the byte table into out[0].
        private fun decodeName(count: Int, seed: Short, shift: Int, out: Array<Any?>) {
            // Produces count * 4 + 1 bytes. The first byte is the starting value, and each later
            // byte subtracts the next source byte from a running value, reading from position 4 -
            // shift * 2 onward. For example, count 1 gives five bytes from four source reads.
            val source = nameBytes
            val size = count * 4 + 1
            var value = seed * 3 + 122
            var position = 4 - shift * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                // Taken only when the table is null: the start value comes from position and last
                // instead of the seed, and reading starts one place later.
                value = position + -last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The check comes after the write, so the final byte is stored before returning
                // and no source byte past the needed ones is read. With count 0, no source byte is
                // read at all.
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = source!![position]
                index = next
                // value is an Int, so the running total does not wrap here; toByte keeps only its
                // low 8 bits when it is stored.
                value += -current
                position++
            }
        }

        // Decodes an obfuscated block, skipping its 4-char header, into out[0].
        private fun decodeBlock(chars: CharArray, seed: Int, out: Array<Any?>) {
            val cursor = BlockCursor()
            // The first four chars of the prepared block act as a header. Each later char is XORed
            // with header char index % 4, then unmixed reflectively with its offset past the
            // header and blockKey.
            val block = BlockCursor.prepare(blockKey xor 0xc2633718d77256e4UL.toLong(), chars, seed)
            cursor.index = 4
            while (cursor.index < block.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // For example, at index 9 the char is XORed with header char 1, and the offset
                // passed on is 5.
                val mixed = (block[cursor.index].code xor block[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = blockKey
                try {
                    var unmix = ReflectionCache.methods[-1783642377]
                    if (unmix == null) {
                        unmix = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1783642377] = unmix
                    }
                    block[position] = (unmix as Method).invoke(null, mixed, offset, key) as Char
                    var advance = ReflectionCache.methods[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns the chars after the header, so the block must hold at least the four header
            // chars.
            out[0] = String(block, 4, block.size - 4)
        }
    }
}
