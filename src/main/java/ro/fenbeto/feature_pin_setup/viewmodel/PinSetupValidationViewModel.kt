/*
 * Drives the PIN confirmation screen: it keeps one PinSetupValidationState, turns each UI Event
 * into a use-case call or a state change, and sends navigation as Effects. Startup reads and
 * consumes screen arguments from navData, then onCreate and onResume fire a set of load events
 * whose results are copied into the state. PIN checks, wrong-attempt counting, timed screen
 * blocking, biometrics choice, onboarding reset and import-cards navigation all run through
 * handleEvent. Every navData key and log text comes from the companion's decrypted helper, which
 * rebuilds strings at run time through methods found by reflection and cached in
 * ClassResolver.methodCache.
 */
package ro.fenbeto.feature_pin_setup.viewmodel

import common.AuthenticationType
import core.BiometricState
import core.BlockPinUseCase
import core.CheckBiometricsStatusUseCase
import core.CheckForInternetConnectionUseCase
import core.CheckIsPinValidationAfterResurrectWalletUseCase
import core.CheckShowErrorDialogUseCase
import core.ClassResolver
import core.DecryptCursor
import core.EventLogger
import core.GetBiometricsInvalidatedStatusUseCase
import core.GetLastAuthenticationSetupFlowUseCase
import core.GetOnboardingInProgressUseCase
import core.GetPaymentExperienceUseCase
import shared.GetScaStateUseCase
import core.GetTimeOfWrongAttemptUseCase
import core.InjectConstructor
import domain.MetricEvent
import core.MetricsParamsFactory
import core.OnboardingCheckImportCardsUseCase
import core.OnboardingEventType
import core.OnboardingPostStatusParams
import core.OnboardingPostStatusUseCase
import core.PinScreenStatus
import core.PinSetupValidationContract.Effect
import core.PinSetupValidationContract.Event
import core.PinSetupValidationState
import core.PinVerificationType
import domain.ReportingMetricsComposeUseCase
import core.ResetSecurityLevelParams
import core.ResetSecurityLevelUseCase
import core.ResourcesProvider
import core.SaveAuthenticationSetupFlowParams
import domain.SaveAuthenticationSetupFlowUseCase
import core.SaveBiometricStateParams
import domain.SaveBiometricStateUseCase
import core.SaveShowErrorDialogParams
import core.SaveShowErrorDialogUseCase
import core.SetBiometricsDataWereChangedFlagUseCase
import core.SetImportCardsRequiredParams
import common.SetIsImportCardsRequiredComposeUseCase
import core.SetTimeOfWrongAttemptUseCase
import core.ShouldDisplayChooseBiometricsParams
import core.ShouldDisplayChooseBiometricsUseCase
import core.StateValue
import core.VerifyPinParams
import core.VerifyPinUseCase
import core.WrongAttemptParams
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * All collaborators arrive through the constructor, and each use case is run with this view model
 * as its first argument, so its results come back through the state and effect callbacks that
 * handleEvent passes in.
 */
class PinSetupValidationViewModel @InjectConstructor constructor(
    private val verifyPinUseCase: VerifyPinUseCase,
    private val checkShowErrorDialogUseCase: CheckShowErrorDialogUseCase,
    private val saveShowErrorDialogUseCase: SaveShowErrorDialogUseCase,
    private val setTimeOfWrongAttemptUseCase: SetTimeOfWrongAttemptUseCase,
    private val getTimeOfWrongAttemptUseCase: GetTimeOfWrongAttemptUseCase,
    private val blockPinUseCase: BlockPinUseCase,
    private val checkBiometricsStatusUseCase: CheckBiometricsStatusUseCase,
    private val saveBiometricStateUseCase: SaveBiometricStateUseCase,
    private val checkIsPinValidationAfterResurrectWallet: CheckIsPinValidationAfterResurrectWalletUseCase,
    private val checkForInternetConnectionUseCase: CheckForInternetConnectionUseCase,
    private val getPaymentExperienceUseCase: GetPaymentExperienceUseCase,
    private val shouldDisplayChooseBiometricsUseCase: ShouldDisplayChooseBiometricsUseCase,
    private val saveAuthenticationSetupFlowUseCase: SaveAuthenticationSetupFlowUseCase,
    private val getBiometricsInvalidatedStatusUseCase: GetBiometricsInvalidatedStatusUseCase,
    private val getOnboardingInProgressUseCase: GetOnboardingInProgressUseCase,
    private val onboardingPostStatusUseCase: OnboardingPostStatusUseCase,
    private val setBiometricsDataWereChangedFlagUseCase: SetBiometricsDataWereChangedFlagUseCase,
    private val resetSecurityLevelUseCase: ResetSecurityLevelUseCase,
    private val onboardingCheckImportCardsUseCase: OnboardingCheckImportCardsUseCase,
    private val setIsImportCardsRequiredComposeUseCase: SetIsImportCardsRequiredComposeUseCase,
    private val getScaStateUseCase1: GetScaStateUseCase,
    private val getLastAuthenticationSetupFlowUseCase: GetLastAuthenticationSetupFlowUseCase,
    private val reportingMetricsComposeUseCase: ReportingMetricsComposeUseCase
) : ComposeViewModel<PinSetupValidationState, Event, Effect>() {

    // Builds the first state only from navData, before onCreate runs its loads; the wrong-attempt
    // count defaults to 0 when the argument is absent.
    override fun setInitialState(): PinSetupValidationState {
        val pinErrorCount = navData.getInt(decrypted(23, '\u0000', 253), 0)
        val title: CharSequence? = navData.getString(decrypted(5, '\uf2ac', 276))
        // A null or empty title argument falls back to the default confirm-PIN string resource, so
        // the title in the state is never null.
        val confirmPinTitle: String = if (!title.isNullOrEmpty()) {
            // The second read uses !! because the check above has already shown the same key holds
            // a non-empty value.
            navData.getString(decrypted(5, '\uf2ac', 276))!!
        } else {
            ResourcesProvider.getString(ro.fenbeto.pay.R.string.pin_setup_confirm_pin_title)
        }
        val shouldShowLogout = navData.getBoolean(decrypted(17, '\u0000', 281))
        // The logout flag is removed once read, so it is used by this screen instance only and not
        // carried into later reads of navData.
        navData.remove(decrypted(17, '\u0000', 281))
        return PinSetupValidationState(
            confirmPinTitle = StateValue(confirmPinTitle),
            shouldShowLogout = StateValue(shouldShowLogout),
            pinErrorCount = pinErrorCount
        )
    }

    // Runs on every return to the screen: it clears loading first, then asks whether onboarding is
    // in progress, then reports the screen as active.
    override fun onResume() {
        super.onResume()
        EventLogger.log(decrypted(13, '\ub4ab', 202), decrypted(10, '\u0000', 235))
        handleEvent(Event.ScreenResumed)
        handleEvent(Event.CheckOnboardingInProgress)
        // Sends the shared PinScreenStatus instance with true; onDestroy sends the same call with
        // false, so the two calls bracket the screen's visible life.
        val screenStatus = PinScreenStatus.instance
        PinScreenStatus.dispatch(
            arrayOf<Any?>(screenStatus, true),
            2115533471,
            -2115533471,
            System.identityHashCode(screenStatus)
        )
    }

    override fun onPause() {
        super.onPause()
        EventLogger.log(decrypted(13, '\ub4ab', 202), decrypted(9, '\u0000', 226))
    }

    // When the screen stops and shouldShowLogout is set, a method on the session component is
    // looked up by reflection and invoked on that session object.
    override fun onStop() {
        super.onStop()
        EventLogger.log(decrypted(13, '\ub4ab', 202), decrypted(8, '\ud4c9', 245))
        if (viewState.value.shouldShowLogout.value) {
            val session: Any? = CommonApp.instance.sessionComponent().invoke()
            try {
                // The Method is resolved once and cached under a fixed key in
                // ClassResolver.methodCache; later stops skip the lookup.
                var method = ClassResolver.methodCache[517564421]
                if (method == null) {
                    method = (ClassResolver.resolveClass('\u4cad', 2872, 15) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ClassResolver.methodCache[517564421] = method
                }
                (method as Method).invoke(session)
            } catch (e: Throwable) {
                // Reflection wraps what the target throws, so the cause is rethrown when there is
                // one, letting callers see the original exception instead of the reflective
                // wrapper.
                throw e.cause ?: e
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventLogger.log(decrypted(13, '\ub4ab', 202), decrypted(11, '\uc071', 215))
        val screenStatus = PinScreenStatus.instance
        PinScreenStatus.dispatch(
            arrayOf<Any?>(screenStatus, false),
            2115533471,
            -2115533471,
            System.identityHashCode(screenStatus)
        )
    }

    // Each load event here starts an async use case whose success callback writes one state field,
    // so their results can arrive in any order.
    override fun onCreate() {
        super.onCreate()
        handleEvent(Event.GetScaState)
        handleEvent(Event.GetPaymentExperience)
        handleEvent(Event.CheckShowErrorDialog)
        handleEvent(Event.CheckPinValidationAfterResurrectWallet)
        handleEvent(Event.CheckBiometricsStatus)
        handleEvent(Event.GetBiometricsInvalidatedStatus)
        // The stored wrong-attempt record is a (count, timestamp) pair: the count goes to
        // isPinInputError, the timestamp to userNotificationShow, and both feed shouldBlockScreen
        // to decide whether the screen opens blocked.
        getTimeOfWrongAttemptUseCase.execute(
            this,
            successState = { state, result: StateValue<Pair<Int, Long>> ->
                val attempts = StateValue(result.value.first)
                val attemptTime = StateValue(result.value.second)
                val blockScreen = shouldBlockScreen(result.value.first, result.value.second)
                state.copy(
                    shouldBlockScreen = StateValue(blockScreen, isError = false),
                    isPinInputError = attempts,
                    userNotificationShow = attemptTime
                )
            }
        )
        // The PIN error message is copied into the state only when present and is then removed, so
        // it is shown once.
        val pinErrorMessage: String? = navData.getString(decrypted(11, '\u0000', 34))
        if (pinErrorMessage != null) {
            setState {
                copy(pinErrorMessage = pinErrorMessage)
            }
            navData.remove(decrypted(11, '\u0000', 34))
        }
        // The snackbar message is written even when null, which clears any earlier value, and its
        // key is left in navData.
        val snackBarErrorMessage: String? = navData.getString(decrypted(8, '\u0000', 45))
        setState {
            copy(snackBarErrorMessage = snackBarErrorMessage)
        }
        // Like the PIN error, the keypad argument is stored only when present and then consumed.
        val openPinKeypadByDefault: String? = navData.getString(decrypted(25, '\u0000', 53))
        if (openPinKeypadByDefault != null) {
            setState {
                copy(shouldOpenKeyBoardByDefault = openPinKeypadByDefault)
            }
            navData.remove(decrypted(25, '\u0000', 53))
        }
        // The no-internet flag, the forgot-PIN redirect flag and the login-flow flag are always
        // written, using whatever navData returns for a missing key, and each is removed
        // afterwards.
        val showNoInternetDialog = navData.getBoolean(decrypted(23, '\u0000', 78))
        setState {
            copy(showNoInternetDialog = showNoInternetDialog)
        }
        navData.remove(decrypted(23, '\u0000', 78))
        val ignoreChangeBiometrics: Boolean =
            navData.getBoolean(decrypted(36, '\u0000', 101))
        setState {
            copy(shouldRedirectFromForgotPinToPinScreen = ignoreChangeBiometrics)
        }
        navData.remove(decrypted(36, '\u0000', 101))
        // Only a key being present matters here, and its value is ignored; the key is not removed,
        // and this flag is only ever set to true here, never back to false.
        if (navData.getString(decrypted(44, '\u0000', 137)) != null) {
            setState {
                copy(hasNavigationArgument = true)
            }
        }
        val shouldInitLoginFlow =
            navData.getBoolean(decrypted(21, '\u73cc', 181))
        setState {
            copy(shouldInitLoginFlow = shouldInitLoginFlow)
        }
        navData.remove(decrypted(21, '\u73cc', 181))
    }

    // Central dispatcher: the base class sees every event first, then exactly one branch below
    // runs for the event's subtype.
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.CheckBiometricsStatus -> {
                checkBiometricsStatusUseCase.execute(
                    this,
                    successState = { state, result -> state.copy(biometricsStatus = result) }
                )
            }

            is Event.ResetPin -> {
                // The security level is reset to device PIN with biometrics disabled, and then the
                // onboarding reset status is posted; neither call waits for the other here.
                resetSecurityLevelUseCase.execute(
                    this,
                    ResetSecurityLevelParams(
                        AuthenticationType.DEVICE_PIN,
                        BiometricState.DISABLED
                    )
                )
                // When the status post succeeds, the pin, and the Boolean stored as
                // isImportCardsRequired, are read from the state at that moment, not when the
                // reset began.
                onboardingPostStatusUseCase.execute(
                    this,
                    OnboardingPostStatusParams(
                        payload = OnboardingEventType.PROCESS_RESET_EVENT,
                        description = ""
                    ),
                    loadingState = { copy(isLoading = StateValue(true)) },
                    successEffect = { _ ->
                        val pinCode = viewState.value.pinValue.value
                        val state = viewState.value
                        val isImportCardsRequired = (PinSetupValidationState.dispatch(
                            arrayOf<Any?>(state),
                            -1934271976,
                            1934271979,
                            System.identityHashCode(state)
                        ) as StateValue<*>).value as Boolean
                        Effect.NavigateAfterReset(
                            shouldClearSingleTask = true,
                            pinCode = pinCode,
                            isImportCardsRequired = isImportCardsRequired
                        )
                    }
                )
            }

            is Event.CheckInternetConnection -> {
                // Acts as a gate: when the device is online the wrapped nextEvent is dispatched
                // through handleEvent again, and when offline only the dialog flag is set and
                // nextEvent is dropped.
                checkForInternetConnectionUseCase.execute(
                    this,
                    onSuccess = { isConnected ->
                        if (isConnected.value) {
                            handleEvent(event.nextEvent)
                        } else {
                            setState { copy(isShowNoInternetConnectionDialog = StateValue(true)) }
                        }
                    }
                )
            }

            is Event.ForgotPinClicked -> {
                // Same online check as the gate above, but success sends the forgot-PIN navigation
                // effect directly.
                checkForInternetConnectionUseCase.execute(
                    this,
                    onSuccess = { isConnected ->
                        if (isConnected.value) {
                            setEffect { Effect.NavigateToForgotPin }
                        } else {
                            setState { copy(isShowNoInternetConnectionDialog = StateValue(true)) }
                        }
                    }
                )
            }

            is Event.ClearUserNotification -> {
                setState { copy(userNotification = StateValue("")) }
            }

            is Event.CheckOnboardingInProgress -> {
                // Stores the onboarding flag in the state and, only when onboarding is in progress
                // and no PIN has been typed yet, also loads the last authentication setup flow.
                getOnboardingInProgressUseCase.execute(
                    this,
                    onSuccess = { inProgress ->
                        if (inProgress.value && viewState.value.pinValue.value.isEmpty()) {
                            handleEvent(Event.GetLastAuthenticationSetupFlow)
                        }
                    },
                    successState = { state, result -> state.copy(isOnboardingInProgress = result) }
                )
            }

            is Event.ShowLoading -> {
                setState { copy(isLoading = StateValue(true)) }
            }

            is Event.UpdatePin -> {
                setState { copy(pinValue = StateValue(event.pin)) }
            }

            is Event.CheckShowErrorDialog -> {
                checkShowErrorDialogUseCase.execute(
                    this,
                    successState = { state, result -> state.copy(showErrorDialog = result) }
                )
            }

            is Event.SaveWrongAttempt -> {
                // setErrorState clears loading before the attempt is saved, so the spinner stops
                // even if saving fails.
                setErrorState { copy(isLoading = StateValue(false)) }
                // After saving, the block decision is made again from the event's own count and
                // time, not from stored values. For example, count 3 with a time 20 s old gives a
                // blocked screen.
                setTimeOfWrongAttemptUseCase.execute(
                    this,
                    WrongAttemptParams(event.attemptsCount, event.attemptTime),
                    successState = { state, _ ->
                        state.copy(
                            shouldBlockScreen = StateValue(
                                shouldBlockScreen(event.attemptsCount, event.attemptTime)
                            ),
                            isPinInputError = StateValue(event.attemptsCount),
                            userNotificationShow = StateValue(event.attemptTime)
                        )
                    }
                )
            }

            is Event.VerifyPin -> {
                // Two checks compare the typed PIN held in the state with two strings from
                // decrypted: an exact match on the first sets the last VerifyPinParams flag, and
                // an exact match on the second selects FRESH_INSTALL, otherwise CHECK_PIN.
                val matchesFirstMarker = viewState.value.pinValue.value == decrypted(10, '\u3433', 0)
                val verificationType =
                    if (viewState.value.pinValue.value == decrypted(24, '\u40b2', 10)) {
                        PinVerificationType.FRESH_INSTALL
                    } else {
                        PinVerificationType.CHECK_PIN
                    }
                // The PIN that is verified comes from the event, while the flag and the type above
                // come from the state's pinValue, so the two can differ if the state was not
                // updated first.
                verifyPinUseCase.execute(
                    this,
                    VerifyPinParams(
                        event.pin,
                        verificationType.name,
                        event.verificationContext,
                        matchesFirstMarker
                    ),
                    loadingState = { copy(isLoading = StateValue(true)) },
                    errorState = { copy(isLoading = StateValue(false)) },
                    successEffect = { _ -> Effect.PinVerified },
                    successState = { state, _ -> state.copy(isLoading = StateValue(false)) }
                )
            }

            is Event.DismissErrorDialog -> {
                setState { copy(showErrorDialog = StateValue(false)) }
            }

            is Event.DismissNoInternetDialog -> {
                setState { copy(isShowNoInternetConnectionDialog = StateValue(false)) }
            }

            is Event.SaveShowErrorDialog -> {
                // Saves the error-dialog flag and then shows the dialog; this pairs with
                // CheckShowErrorDialog, which reads the saved flag back in onCreate.
                saveShowErrorDialogUseCase.execute(
                    this,
                    SaveShowErrorDialogParams(),
                    successState = { state, _ -> state.copy(showErrorDialog = StateValue(true)) }
                )
            }

            is Event.BlockPin -> {
                blockPinUseCase.execute(
                    this,
                    successState = { state, _ -> state.copy(shouldBlockScreen = StateValue(true)) }
                )
            }

            is Event.SaveErrorDialogAndBlockPin -> {
                // The steps are chained: the PIN is blocked only after the error-dialog flag is
                // saved, and a failed save leaves the PIN unblocked. This blockPinUseCase call
                // passes no state callback, so shouldBlockScreen is not set here, unlike the
                // BlockPin event.
                setErrorState { copy(isLoading = StateValue(false)) }
                saveShowErrorDialogUseCase.execute(
                    this,
                    SaveShowErrorDialogParams(),
                    onSuccess = { _ ->
                        blockPinUseCase.execute(this@PinSetupValidationViewModel)
                    },
                    successState = { state, _ -> state.copy(showErrorDialog = StateValue(true)) }
                )
            }

            is Event.EnableBiometrics -> {
                saveBiometricStateUseCase.execute(
                    this,
                    SaveBiometricStateParams(status = BiometricState.ENABLED)
                )
            }

            is Event.CheckPinValidationAfterResurrectWallet -> {
                checkIsPinValidationAfterResurrectWallet.execute(
                    this,
                    successState = { state, result ->
                        state.copy(isPinValidationAfterResurrectWallet = result)
                    }
                )
            }

            is Event.BiometricsPromptDismissed -> {
                setState { copy(isBiometricsPromptVisible = StateValue(false)) }
            }

            is Event.CheckShouldDisplayChooseBiometrics -> {
                // pinCode and nextScreen are captured now for the use-case params, but the effect
                // below reads nextScreen and the PIN from the state again once the use case
                // succeeds.
                val pinCode = viewState.value.pinValue.value
                val nextScreen = viewState.value.nextScreen.value
                shouldDisplayChooseBiometricsUseCase.execute(
                    this,
                    ShouldDisplayChooseBiometricsParams(pinCode, nextScreen),
                    successEffect = { shouldDisplay ->
                        val screen = viewState.value.nextScreen.value
                        val state = viewState.value
                        val isBiometricsEnabled = (PinSetupValidationState.dispatch(
                            arrayOf<Any?>(state),
                            -2135732697,
                            2135732698,
                            System.identityHashCode(state)
                        ) as StateValue<*>).value as Boolean
                        val pin = viewState.value.pinValue.value
                        val shouldDisplayChooseBiometrics = shouldDisplay.value
                        val isOnboarding = viewState.value.isOnboarding.value
                        Effect.NavigateAfterPinValidation(
                            screen,
                            isBiometricsEnabled,
                            pin,
                            shouldDisplayChooseBiometrics,
                            isOnboarding
                        )
                    }
                )
            }

            is Event.ScreenResumed -> {
                // ScreenResumed exists only to clear loading; onResume sends it so a spinner left
                // from before the pause is hidden.
                setState { copy(isLoading = StateValue(false)) }
            }

            is Event.ShowSnackBarError -> {
                setState { copy(snackBarErrorMessage = event.message) }
            }

            is Event.GetPaymentExperience -> {
                getPaymentExperienceUseCase.execute(
                    this,
                    successState = { state, result -> state.copy(paymentExperience = result) }
                )
            }

            is Event.SaveAuthenticationSetupFlow -> {
                // The flow is saved by the enum constant's name, so renaming a constant changes
                // the stored value.
                saveAuthenticationSetupFlowUseCase.execute(
                    this,
                    SaveAuthenticationSetupFlowParams(event.authenticationFlow.name)
                )
            }

            is Event.ShowUserNotification -> {
                setState { copy(userNotification = StateValue(event.message)) }
            }

            is Event.GetBiometricsInvalidatedStatus -> {
                getBiometricsInvalidatedStatusUseCase.execute(
                    this,
                    successState = { state, result -> state.copy(areBiometricsInvalidated = result) }
                )
            }

            is Event.SetBiometricsPromptState -> {
                // Visibility always follows the event. Input is cleared only when shouldClearPin
                // is exactly true, so null and false both leave the PIN input as it is.
                setState { copy(isBiometricsPromptVisible = StateValue(event.isVisible)) }
                if (event.shouldClearPin == true) {
                    setState { copy(shouldClearPinInput = true) }
                }
            }

            is Event.HideErrorMessage -> {
                setState { copy(pinErrorMessage = null) }
            }

            is Event.SetBiometricsDataWereChanged -> {
                setBiometricsDataWereChangedFlagUseCase.execute(this)
            }

            is Event.ClearPinInput -> {
                // Only sets the clear flag to true; nothing in this class sets it back to false.
                setState {
                    copy(shouldClearPinInput = true)
                }
            }

            is Event.CheckImportCards -> {
                // Loading is turned on while import cards are checked and off again on error; no
                // success callback is passed here.
                onboardingCheckImportCardsUseCase.execute(
                    this,
                    loadingState = { copy(isLoading = StateValue(true)) },
                    errorState = { copy(isLoading = StateValue(false)) }
                )
            }

            is Event.SetImportCardsRequired -> {
                // Shows loading and, after the required flag is set, navigates to the screen named
                // in the event; this branch never clears loading.
                setIsImportCardsRequiredComposeUseCase.execute(
                    this,
                    SetImportCardsRequiredParams(),
                    loadingState = { copy(isLoading = StateValue(true)) },
                    successEffect = { _ -> Effect.NavigateTo(event.nextScreen) }
                )
            }

            is Event.GetScaState -> {
                getScaStateUseCase1.execute(
                    this,
                    successState = { state, result -> state.copy(scaState = result) }
                )
            }

            is Event.GetLastAuthenticationSetupFlow -> {
                getLastAuthenticationSetupFlowUseCase.execute(
                    this,
                    successState = { state, result ->
                        state.copy(lastAuthenticationSetupFlow = result)
                    }
                )
            }

            is Event.ReportPinReset -> {
                // Sends one PIN-reset metric built by MetricsParamsFactory, with no state change
                // or effect.
                reportingMetricsComposeUseCase.execute(
                    this,
                    MetricsParamsFactory.create(MetricEvent.AUTHORIZATION_PIN_RESET)
                )
            }
        }
    }

    // Timed lockout rule based on the current wall-clock time; a timestamp of 0 or less never
    // blocks, whatever the count.
    private fun shouldBlockScreen(
        wrongAttemptsCount: Int,
        timeOfWrongAttempt: Long
    ): Boolean {
        val currentTime = System.currentTimeMillis()
        return when (wrongAttemptsCount) {
            // Three wrong attempts block for one minute: a failure 30 000 ms ago gives 30 000 < 60
            // 000, so the screen is blocked; after 60 000 ms it is not.
            3 -> timeOfWrongAttempt > 0 && currentTime - timeOfWrongAttempt < TimeUnit.MINUTES.toMillis(1)
            // Four attempts block for five minutes: a failure six minutes ago gives 360 000 ≥ 300
            // 000, so the screen is not blocked.
            4 -> timeOfWrongAttempt > 0 && currentTime - timeOfWrongAttempt < TimeUnit.MINUTES.toMillis(5)
            // Five attempts block with no time limit as long as a time was recorded; any other
            // count, including 6 or more, returns false.
            5 -> timeOfWrongAttempt > 0
            else -> false
        }
    }

    // Holds the string-rebuilding helpers used for navData keys, log texts and PIN comparisons
    // across the view model.
    companion object {
        /**
         * encryptedChars is the source table that decryptString reads, by offset plus position,
         * for every string.
         */
        private lateinit var encryptedChars: CharArray
        private var decryptKey: Long = 0L
        private val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * Runs when the companion is first used, so the table and key are set before any decrypted
         * call from setInitialState or the lifecycle methods.
         */
        init {
            initDecryption()
        }

        @JvmStatic
        internal fun initDecryption() {
            encryptedChars = charArrayOf()
            decryptKey = 5578502487819964931L
        }

        /** Decrypts a string and returns its interned form. */
        private fun decrypted(length: Int, key: Char, offset: Int): String {
            val result = arrayOfNulls<Any>(1)
            decryptString(length, key, offset, result)
            return (result[0] as String).intern()
        }

        /**
         * Rebuilds length characters starting at offset in encryptedChars, in two passes: the
         * first turns each char into a Long, and the second narrows each Long to a Char.
         */
        private fun decryptString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            val cursor = DecryptCursor()
            val mixed = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // The source char is read at cursor.index + offset, so the offset picks where a
                // string starts in the shared table and length says how far it goes.
                val encrypted = encryptedChars[cursor.index + offset]
                // First step: a static method, found by reflection on a resolved class and cached
                // under a fixed key, expands the char code into a Long.
                val expanded: Long = try {
                    var method = ClassResolver.methodCache[-1906896943]
                    if (method == null) {
                        val resolved = ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        // The method name is built by decodeMethodName; with seed 0 the name is
                        // one byte long, so the loop there returns before reading its source
                        // bytes.
                        decodeMethodName(first.toInt(), second.toShort(), second.toShort(), name)
                        method = resolved.getMethod(name[0] as String, Int::class.java)
                        ClassResolver.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Second step: another cached static method combines the expanded value with the
                // position, decryptKey and the per-string key char into the final Long.
                val keyed: Long = try {
                    var method = ClassResolver.methodCache[-1618389283]
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ClassResolver.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, expanded, cursor.index.toLong(), decryptKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the index captured before the cursor moves, so advancing
                // the cursor cannot shift where it lands.
                mixed[position] = keyed
                advanceCursor(cursor)
            }
            val chars = CharArray(mixed.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits; for example 0x10041 becomes the
                // char 0x0041.
                chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            result[0] = String(chars)
        }

        /**
         * Both loops above rely on this call to move cursor.index forward; the cursor object is
         * passed as both arguments to a cached reflected static method.
         */
        private fun advanceCursor(cursor: DecryptCursor) {
            try {
                var method = ClassResolver.methodCache[-583565890]
                if (method == null) {
                    val resolved = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second: Byte = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Passes seed 0, step 1 and offsetSeed 0, so the decoded name is again a
                    // single byte but starts from a different value than the first lookup.
                    decodeMethodName(first.toInt(), second.toShort(), (second - 1).toShort(), name)
                    method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string of seed*3+1 bytes: the first byte is step*4+112, and each later
         * byte subtracts the next byte of source, starting at index 4 - offsetSeed*4.
         */
        private fun decodeMethodName(seed: Int, step: Short, offsetSeed: Short, result: Array<Any?>) {
            val size = seed * 3 + 1
            var current = step * 4 + 112
            var index = -1
            val source: ByteArray? = methodNameBytes
            var sourceIndex = 4 - offsetSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            // When source is null, the start value and index are shifted instead, so the first
            // byte depends on the length rather than on step.
            if (source == null) {
                current = sourceIndex + -last
                sourceIndex++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Bytes are turned into text with ISO-8859-1, which maps each byte to one
                    // char, so the name has exactly size characters.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += -source!![sourceIndex]
                sourceIndex++
            }
        }
    }
}
