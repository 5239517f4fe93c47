/*
 * Base view model for onboarding screens that runs background checks when the screen starts and
 * resumes. It reacts to their results by updating shared state or raising a retry error. Each
 * subclass supplies its OnboardingProcessPhase once, and that phase picks which country flag to
 * check and, on reset, which ScaState to store and which NavRoute to send back. A reset first
 * stores the new ScaState and then sets an OnboardingRetryStepException carrying the route. When
 * the stored state's name matches a decoded constant, the reset also posts a process-reset event
 * and then resets the security level. Companion helpers decode string constants at runtime through
 * reflectively resolved static methods cached in ReflectionCache.
 */
package ro.fenbeto.commons.components

import core.CheckForNetworkOnboardingUseCase
import shared.CheckForNetworkUseCase
import core.CheckIsChatbotOnboardingItActiveUseCase
import core.CheckIsChatbotOnboardingRoActiveUseCase
import core.CheckIsOnboardingActiveUseCase
import core.CheckIsOnboardingItActiveUseCase
import core.CheckSecureLockScreenUseCase
import core.ForeignCountryInfoStepRoute
import core.GetChatbotSessionUseCase
import core.GetOnboardingPropertiesUseCase
import core.InitialRoute
import core.Injected
import core.KeyedCipherState
import core.LongCipherState
import core.NavRoute
import core.OnboardingPostStatusUseCase
import core.OnboardingProcessPhase
import core.OnboardingProperties
import core.OnboardingStatusEvent
import core.OnboardingStatusRequest
import core.ParamUseCase
import core.ReflectionCache
import core.RegistrationStep
import core.ResetSecurityLevelUseCase
import core.ResidencyCountryRoute
import core.RomanianInfoStepRoute
import core.ScaState
import core.SecurityLevelState
import core.SetScaStateComposeUseCase
import core.ShiftCipherState
import core.UiImprovementsState
import core.UseCase
import core.UseCaseResult
import shared.ViewState as ViewData
import core.ViewEffect
import core.ViewEvent
import core.createBundle
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.error.OnboardingRetryStepException

/**
 * VD, Event and Effect pass straight through to ComposeViewModel; this class adds no constraints
 * beyond its bounds.
 */
abstract class OnboardingViewModel<VD : ViewData, Event : ViewEvent, Effect : ViewEffect> :
    ComposeViewModel<VD, Event, Effect>() {

    @Injected
    lateinit var mSetScaStateComposeUseCase: SetScaStateComposeUseCase

    @Injected
    lateinit var mResetSecurityLevelUseCase: ResetSecurityLevelUseCase

    @Injected
    lateinit var mOnboardingPostStatusUseCase: OnboardingPostStatusUseCase

    @Injected
    lateinit var mGetOnboardingPropertiesUseCase: GetOnboardingPropertiesUseCase

    @Injected
    lateinit var mCheckIsOnboardingItActiveUseCase: CheckIsOnboardingItActiveUseCase

    @Injected
    lateinit var mCheckIsOnboardingActiveUseCase: CheckIsOnboardingActiveUseCase

    @Injected
    lateinit var mCheckIsChatbotOnboardingRoActiveUseCase: CheckIsChatbotOnboardingRoActiveUseCase

    @Injected
    lateinit var mCheckIsChatbotOnboardingItActiveUseCase: CheckIsChatbotOnboardingItActiveUseCase

    @Injected
    lateinit var getChatbotSessionUseCaseCompose: GetChatbotSessionUseCase

    @Injected
    lateinit var checkSecureLockScreenUseCase: CheckSecureLockScreenUseCase

    /**
     * Used only by networkCheckUseCaseWrapper; checkForNetworkOnboardingUseCase below serves
     * handleNoInternetOnResume.
     */
    @Injected
    lateinit var checkForNetworkUseCase1: CheckForNetworkUseCase

    @Injected
    lateinit var checkForNetworkOnboardingUseCase: CheckForNetworkOnboardingUseCase

    //region OnboardingProcessPhase
    private val onboardingProcessPhase: OnboardingProcessPhase by lazy { setOnboardingProcessPhase() }

    /**
     * Called at most once, on first access through the lazy property, and the answer is cached for
     * the view model's life, so it must not depend on state that changes later.
     */
    abstract fun setOnboardingProcessPhase(): OnboardingProcessPhase
    //endregion

    //region Lifecycle
    override fun onStart() {
        super.onStart()
        // Subclasses can turn this off through shouldCheckOnboardingChatbotFlag; the check only
        // starts a use case and does not block onStart.
        if(shouldCheckOnboardingChatbotFlag()) {
            checkIsChatbotOnboardingActive()
        }
        // Passes the app instance, true and the instance's identity hash to CommonApp.dispatch
        // together with fixed integers; what that does is defined in CommonApp.
        val app = CommonApp.Companion.getInstance()
        CommonApp.dispatch(arrayOf<Any?>(app, true), 1635766335, -1635766333, System.identityHashCode(app))
    }

    override fun onResume() {
        super.onResume()
        // The three resume checks each start their own use case and none waits for another, so
        // their callbacks are independent of each other.
        if(shouldCheckSecurityFlag()){
            checkLockScreenSecurity()
        }
        if(shouldCheckOnboardingFlag()) {
            checkIsOnboardingActive()
        }
        handleNoInternetOnResume()
    }

    private fun handleNoInternetOnResume(){
        // Only a false result changes anything, setting the status to Unavailable; a true result
        // leaves whatever status was already set.
        UseCase.execute(checkForNetworkOnboardingUseCase, this, null, null, null, false, { result: UseCaseResult<Boolean> ->
            if (!result.data) {
                setNetworkStatusState { shared.NetworkStatus.Unavailable }
            }
        }, null, null, 446)
    }

    /**
     * The function runs from the use case's callback after the check completes; the callback does
     * not read the result value.
     */
    fun networkCheckUseCaseWrapper(function: ( ) -> Unit){
        UseCase.execute(checkForNetworkUseCase1, this, null, null, null, false, {
            function()
        }, null, null, 446)
    }

    private fun checkIsOnboardingActive(){
        // The phase decides which country flag is checked; only CommonStep needs to load the
        // onboarding properties first to learn the country.
        when(onboardingProcessPhase) {

            is OnboardingProcessPhase.RomanianFlow -> checkIsOnboardingRoFlagActive()

            is OnboardingProcessPhase.ForeignCountryFlow -> checkIsOnboardingItFlagActive()

            is OnboardingProcessPhase.CommonStep -> {
                UseCase.execute(mGetOnboardingPropertiesUseCase, this, null, null, null, false, { result: UseCaseResult<OnboardingProperties> ->
                    val romanianCountry = decryptShifted(
                        2, 195, 2, charArrayOf('\uffff', '\u0002'), true, ONBOARDING_SHIFT_KEY,
                        { decodeOnboardingMethodName(0, 0, 0) }
                    ).intern()
                    // The result's country is compared with the decoded constant: a match checks
                    // the RO flag, and anything else, including any other country, checks the IT
                    // flag.
                    if (result.data.country == romanianCountry) {
                        checkIsOnboardingRoFlagActive()
                    } else {
                        checkIsOnboardingItFlagActive()
                    }
                }, null, null, 446)
            }
        }
    }

    private fun checkIsOnboardingItFlagActive(){
        // A false flag resets the current step, which stores a new ScaState and raises the retry
        // error; a true flag does nothing.
        UseCase.execute(mCheckIsOnboardingItActiveUseCase, this, null, null, null, false, { result: UseCaseResult<Boolean> ->
            if (!result.data) {
                resetCurrentOnboardingStep()
            }
        }, null, null, 446)
    }

    private fun checkIsOnboardingRoFlagActive(){
        // Same rule as the IT check but against the general onboarding flag used for the Romanian
        // flow.
        UseCase.execute(mCheckIsOnboardingActiveUseCase, this, null, null, null, false, { result: UseCaseResult<Boolean> ->
            if (!result.data) {
                resetCurrentOnboardingStep()
            }
        }, null, null, 446)
    }

    private fun checkIsChatbotOnboardingRoFlagActive(){
        // Only a true result is written to mCommonViewModel, so this never switches
        // enableOnboardingChatbot back to false.
        UseCase.execute(mCheckIsChatbotOnboardingRoActiveUseCase, this, null, null, null, false, { result: UseCaseResult<Boolean> ->
            if (result.data) {
                mCommonViewModel.setState {
                    copy(enableOnboardingChatbot = result.data)
                }
            }
        }, null, null, 446)
    }

    private fun checkIsChatbotOnboardingItFlagActive(){
        // Mirrors the RO variant: only true is written, so an earlier true value survives a false
        // result.
        UseCase.execute(mCheckIsChatbotOnboardingItActiveUseCase, this, null, null, null, false, { result: UseCaseResult<Boolean> ->
            if (result.data) {
                mCommonViewModel.setState {
                    copy(enableOnboardingChatbot = result.data)
                }
            }
        }, null, null, 446)
    }

    /**
     * Public so screens can re-run it; the comparison uses != unlike checkIsOnboardingActive, so
     * here a mismatch selects the IT check and a match the RO check.
     */
    fun checkIsChatbotOnboardingActive() {
        UseCase.execute(mGetOnboardingPropertiesUseCase, this, null, null, null, false, { result: UseCaseResult<OnboardingProperties> ->
            if (result.data.country != decryptChatbotString(2, '\u03bc', 0).intern()) {
                checkIsChatbotOnboardingItFlagActive()
            } else {
                checkIsChatbotOnboardingRoFlagActive()
            }
        }, null, null, 446)
    }

    fun getChatbotSession(){
        // The use case runs inside noInternetCheckWrapper, and its success callback is empty, so
        // nothing in this class consumes the session result.
        noInternetCheckWrapper {
            UseCase.execute(getChatbotSessionUseCaseCompose, this, null, null, null, false, {}, null, null, 440)
        }
    }

    /**
     * The SCA state is stored first, then the error carries the route for the same phase, so both
     * always describe one step.
     */
    fun resetCurrentOnboardingStep(){
        resetScaState()
        setErrorState {
            OnboardingRetryStepException(
                determineNavRouteForReset()
            )
        }
    }

    fun resetScaState(){
        // Example: a RomanianFlow.StepTwo phase yields ONBOARDING_STEP_TWO, which is stored and
        // then compared by name below.
        val newScaState = determineScaStateForReset()
        ParamUseCase.execute(mSetScaStateComposeUseCase, this, newScaState, null, null, null, false, false, null, null, null, 1020)
        val resetScaStateName = decryptShifted(10, 257, 22, charArrayOf(), false, SHIFT_KEY, { decodeMethodName(0, 0, 0) }).intern()
        // The name check runs right after starting the store use case and does not wait for its
        // result; only a matching name triggers the full process reset.
        if(newScaState.name == resetScaStateName){
            resetSecurityAndOnboardingProcess()
        }
    }
    //endregion

    //region Check SecureLockScreen
    private fun checkLockScreenSecurity() {
        // A false lock-screen result sets the error state through a lambda that returns its
        // argument unchanged; a true result does nothing.
        UseCase.execute(checkSecureLockScreenUseCase, this, null, null, null, false, { result: UseCaseResult<Boolean> ->
            if (!result.data) {
                setErrorState { it }
            }
        }, null, null, 446)
    }
    //endregion

    //region Determine NavRoute For Reset Flow
    private fun determineScaStateForReset(): ScaState {
        // The when has no else branch, so adding a phase subtype stops this from compiling until
        // it is mapped here and in determineNavRouteForReset.
        return when (val onboardingProcessPhase = onboardingProcessPhase) {
            is OnboardingProcessPhase.RomanianFlow -> determineScaStateForResetOnRomanianFlow(onboardingProcessPhase)
            is OnboardingProcessPhase.ForeignCountryFlow -> determineScaStateForResetOnForeignCountryFlow(onboardingProcessPhase)
            is OnboardingProcessPhase.CommonStep -> determineScaStateForResetOnCommonStep(onboardingProcessPhase)
        }
    }

    /**
     * Romanian steps map one to one onto the ONBOARDING_STEP_* values;
     * determineNavRouteForResetOnRomanianFlow repeats this table and must stay in step with it.
     */
    private fun determineScaStateForResetOnRomanianFlow(romanianStep: OnboardingProcessPhase.RomanianFlow): ScaState {
        return when (romanianStep) {
            is OnboardingProcessPhase.RomanianFlow.StepOne -> ScaState.ONBOARDING_STEP_ONE
            is OnboardingProcessPhase.RomanianFlow.StepTwo -> ScaState.ONBOARDING_STEP_TWO
            is OnboardingProcessPhase.RomanianFlow.StepThree -> ScaState.ONBOARDING_STEP_THREE
            is OnboardingProcessPhase.RomanianFlow.StepFour -> ScaState.ONBOARDING_STEP_FOUR
        }
    }

    /**
     * Foreign-country steps map onto the ONBOARDING_IT_* values, AddressScreen included; the same
     * table is repeated in determineNavRouteForResetOnForeignCountryFlow.
     */
    private fun determineScaStateForResetOnForeignCountryFlow(foreignCountryStep: OnboardingProcessPhase.ForeignCountryFlow): ScaState {
        return when (foreignCountryStep) {
            is OnboardingProcessPhase.ForeignCountryFlow.StepOne -> ScaState.ONBOARDING_IT_STEP_ONE
            is OnboardingProcessPhase.ForeignCountryFlow.StepTwo -> ScaState.ONBOARDING_IT_STEP_TWO
            is OnboardingProcessPhase.ForeignCountryFlow.StepThree -> ScaState.ONBOARDING_IT_STEP_THREE
            is OnboardingProcessPhase.ForeignCountryFlow.StepFour -> ScaState.ONBOARDING_IT_STEP_FOUR
            is OnboardingProcessPhase.ForeignCountryFlow.StepFive -> ScaState.ONBOARDING_IT_STEP_FIVE
            is OnboardingProcessPhase.ForeignCountryFlow.AddressScreen -> ScaState.ONBOARDING_IT_ADDRESS_SCREEN
        }
    }

    /**
     * Common steps map to the initial and residency-country SCA states.
     */
    private fun determineScaStateForResetOnCommonStep(scaState: OnboardingProcessPhase.CommonStep): ScaState {
        return when (scaState) {
            is OnboardingProcessPhase.CommonStep.Initial -> ScaState.INITIAL_STATE
            is OnboardingProcessPhase.CommonStep.ResidencyCountry -> ScaState.ONBOARDING_RESIDENCY_COUNTRY
        }
    }

    /**
     * Posts a PROCESS_RESET_EVENT with a decoded user name; the security level reset is started
     * from that post's callback, so it runs only after the post returns a result.
     */
    private fun resetSecurityAndOnboardingProcess() {
        ParamUseCase.execute(
            mOnboardingPostStatusUseCase,
            this,
            OnboardingStatusRequest(
                event = OnboardingStatusEvent.PROCESS_RESET_EVENT,
                userName = decryptShifted(10, 258, 19, charArrayOf(), false, SHIFT_KEY, { decodeMethodName(0, 0, 0) }).intern()
            ),
            null, null, null, false, false,
            { result: UseCaseResult<Boolean> ->
                ParamUseCase.execute(
                    mResetSecurityLevelUseCase,
                    this,
                    SecurityLevelState(registrationStep = RegistrationStep.NOT_INITIALIZED, uiImprovementsState = UiImprovementsState.DISABLED),
                    null, null, null, false, false, null, null, null, 1020
                )
            },
            null, null, 892
        )
    }

    /**
     * Chooses the route carried by OnboardingRetryStepException, using the same cached phase as
     * determineScaStateForReset.
     */
    private fun determineNavRouteForReset(): NavRoute {
        return when (val onboardingProcessPhase = onboardingProcessPhase) {
            is OnboardingProcessPhase.RomanianFlow -> determineNavRouteForResetOnRomanianFlow(onboardingProcessPhase)
            is OnboardingProcessPhase.ForeignCountryFlow -> determineNavRouteForResetOnForeignCountryFlow(onboardingProcessPhase)
            is OnboardingProcessPhase.CommonStep -> determineNavRouteForResetOnCommonStep(onboardingProcessPhase)
        }
    }

    private fun determineNavRouteForResetOnRomanianFlow(romanianStep: OnboardingProcessPhase.RomanianFlow): RomanianInfoStepRoute {
        val stepCompanion = when (romanianStep) {
            is OnboardingProcessPhase.RomanianFlow.StepOne -> ScaState.ONBOARDING_STEP_ONE
            is OnboardingProcessPhase.RomanianFlow.StepTwo -> ScaState.ONBOARDING_STEP_TWO
            is OnboardingProcessPhase.RomanianFlow.StepThree -> ScaState.ONBOARDING_STEP_THREE
            is OnboardingProcessPhase.RomanianFlow.StepFour -> ScaState.ONBOARDING_STEP_FOUR
        }
        // The route gets the step's ScaState name as an argument, e.g. StepThree passes
        // ONBOARDING_STEP_THREE.
        return getInfoStepRouteWithArgsOnRomanianFlow(stepCompanion)
    }

    private fun determineNavRouteForResetOnForeignCountryFlow(titleStep: OnboardingProcessPhase.ForeignCountryFlow): ForeignCountryInfoStepRoute {
        val onboardingItStepCompanion = when (titleStep) {
            is OnboardingProcessPhase.ForeignCountryFlow.StepOne -> ScaState.ONBOARDING_IT_STEP_ONE
            is OnboardingProcessPhase.ForeignCountryFlow.StepTwo -> ScaState.ONBOARDING_IT_STEP_TWO
            is OnboardingProcessPhase.ForeignCountryFlow.StepThree -> ScaState.ONBOARDING_IT_STEP_THREE
            is OnboardingProcessPhase.ForeignCountryFlow.StepFour -> ScaState.ONBOARDING_IT_STEP_FOUR
            is OnboardingProcessPhase.ForeignCountryFlow.StepFive -> ScaState.ONBOARDING_IT_STEP_FIVE
            is OnboardingProcessPhase.ForeignCountryFlow.AddressScreen -> ScaState.ONBOARDING_IT_ADDRESS_SCREEN
        }
        // Example: AddressScreen passes ONBOARDING_IT_ADDRESS_SCREEN as the route argument.
        return getInfoStepRouteWithArgsOnForeignCountryFlow(onboardingItStepCompanion)
    }

    private fun determineNavRouteForResetOnCommonStep(scaState: OnboardingProcessPhase.CommonStep): NavRoute {
        // Common-step routes are returned as they are, with no arguments attached.
        return when (scaState) {
            is OnboardingProcessPhase.CommonStep.Initial -> InitialRoute
            is OnboardingProcessPhase.CommonStep.ResidencyCountry -> ResidencyCountryRoute
        }
    }

    private fun getInfoStepRouteWithArgsOnRomanianFlow(value: ScaState): RomanianInfoStepRoute {
        // RomanianInfoStepRoute is referenced as an object, so the arguments are put on one shared
        // instance, not on a fresh route.
        val route = RomanianInfoStepRoute
        route.putArguments(
            createBundle(
                decryptKeyed(charArrayOf(), 76083807, charArrayOf(), '\u0000', charArrayOf()).intern() to value.name
            )
        )
        return route
    }

    private fun getInfoStepRouteWithArgsOnForeignCountryFlow(value: ScaState): ForeignCountryInfoStepRoute {
        // Same as the Romanian helper but on the shared ForeignCountryInfoStepRoute object.
        val route = ForeignCountryInfoStepRoute
        route.putArguments(
            createBundle(
                decryptKeyed(charArrayOf(), 76083807, charArrayOf(), '\u0000', charArrayOf()).intern() to value.name
            )
        )
        return route
    }
    //endregion

    //region Override Functions
    open fun shouldCheckSecurityFlag(): Boolean {
        return true
    }

    /**
     * Override to skip the onboarding flag check in onResume.
     */
    open fun shouldCheckOnboardingFlag(): Boolean {
        return true
    }

    /**
     * Override to skip the chatbot flag check in onStart.
     */
    open fun shouldCheckOnboardingChatbotFlag(): Boolean {
        return true
    }
    //endregion

    companion object {
        /**
         * The XOR_MASK_* values only matter through the combined expression in decryptKeyed, where
         * each is XORed with XOR_MASK before use.
         */
        private const val XOR_MASK = 0x7e2d2a1262c5630aL
        private const val XOR_MASK_LONG = 9091969481185780490L
        private const val XOR_MASK_INT = -1187129973
        private const val XOR_MASK_CHAR = '\u630a'
        /**
         * SHIFT_KEY and ONBOARDING_SHIFT_KEY are passed as the key argument of decryptShifted;
         * CHATBOT_CIPHER_KEY goes to decryptChatbotString.
         */
        private const val SHIFT_KEY = 661538709
        private const val ONBOARDING_SHIFT_KEY = 661538645
        private const val CHATBOT_CIPHER_KEY = -950431620110045334L
        private const val METHOD_NAME_SEED = 87

        /**
         * These byte tables are read only by the three method-name decoders below, indexed from a
         * computed start position.
         */
        private val methodNameBytes = byteArrayOf()
        private val onboardingMethodNameBytes = byteArrayOf()
        private val chatbotMethodNameBytes = byteArrayOf()
        private val chatbotCipherData = charArrayOf('\u7d36', '\uac99')

        @JvmField
        val ROMANIA: String = decryptKeyed(charArrayOf(), 0, charArrayOf('\uc242', '\u431d'), '\u8403', charArrayOf()).intern()

        // Looks up a reflectively resolved static method by key, caching it, and invokes it;
        // failures from the invoked method are rethrown as their cause.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is shared through ReflectionCache.methodCache, so each key must stand
                // for exactly one method across all callers; on a miss the method is resolved and
                // stored before invoking.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Resolution failures are caught too, so a lookup error surfaces as its cause when
                // it has one; for an InvocationTargetException that cause is the invoked method's
                // own exception.
                throw e.cause ?: e
            }
        }

        // Decodes a string literal using a rolling key table.
        private fun decryptKeyed(seed: CharArray, shift: Int, input: CharArray, keyMask: Char, keys: CharArray): String {
            val state = KeyedCipherState()
            // Keys and seed are copied so the caller's arrays are never changed by the in-place
            // updates below.
            val keyCopy = CharArray(keys.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            // Each character takes four reflective calls: two read indices from the state, one
            // updates the state with a mixed key and seed char, and one produces the next seed
            // char.
            while (state.index < length) {
                val seedIndex = invokeCached(-818761910, {
                    (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                        .getMethod(decodeMethodName(8, 0, 0), Any::class.java)
                }, state) as Int
                val keyIndex = invokeCached(-1356573093, {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                }, state) as Int
                // The key slot is chosen by state.index % 4, so key positions repeat every four
                // characters.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                invokeCached(1813657188, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, state, mixedKey, seedCopy[seedIndex].code)
                val nextSeed = invokeCached(-1139470247, {
                    // METHOD_NAME_SEED and 1 is 1, so the name is built with decodeMethodName(1,
                    // 0, 0).
                    val nameSeed = METHOD_NAME_SEED and 1
                    (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                        .getMethod(decodeMethodName(nameSeed, nameSeed - 1, nameSeed - 1),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, keyCopy[keyIndex].code * 32718, seedCopy[seedIndex].code) as Char
                // Writing the new seed and the state's value back means each character's key
                // depends on every character before it.
                seedCopy[keyIndex] = nextSeed
                keyCopy[keyIndex] = state.value
                // The output char is the input char XORed with the current key and a fixed
                // combination of the mask constants, cut back to 16 bits.
                output[state.index] = (input[state.index].code.toLong() xor
                        keyCopy[keyIndex].code.toLong() xor
                        (XOR_MASK_LONG xor XOR_MASK) xor
                        (XOR_MASK_INT.toLong() xor XOR_MASK).toInt().toLong() xor
                        (XOR_MASK_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        // Decodes a string literal by shifting each char, then optionally rotating and reversing the result.
        private fun decryptShifted(
            rotation: Int,
            offset: Int,
            length: Int,
            input: CharArray,
            reverse: Boolean,
            key: Int,
            methodName: () -> String
        ): String {
            val state = ShiftCipherState()
            // Each input char is offset first and then passed with the key through a reflective
            // two-int method whose char result replaces it.
            var output = CharArray(length)
            state.index = 0
            // The loop ends only because advanceShiftState moves state.index forward; nothing else
            // here increments it.
            while (state.index < length) {
                state.current = input[state.index]
                output[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                output[index] = invokeCached(2055536084, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(methodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, output[index].code, key) as Char
                advanceShiftState(state)
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab;
            // a rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Reversal comes after rotation, so the cdeab example ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    advanceShiftState(state)
                }
                output = reversed
            }
            return String(output)
        }

        /**
         * Both loops in decryptShifted rely on this reflective call advancing state.index.
         */
        private fun advanceShiftState(state: ShiftCipherState) {
            invokeCached(-508744446, {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes a string literal from the chatbot cipher table.
        private fun decryptChatbotString(length: Int, key: Char, offset: Int): String {
            // Two passes: the first turns each table char into a long through two reflective calls
            // mixed with the index, CHATBOT_CIPHER_KEY and key; the second narrows each long to a
            // char.
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // offset + length must not exceed chatbotCipherData.size, which is 2; the only
                // call uses offset 0 and length 2.
                val encoded = chatbotCipherData[state.index + offset]
                val expanded = invokeCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeChatbotMethodName(0, 1, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                values[index] = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, expanded, state.index.toLong(), CHATBOT_CIPHER_KEY, key.code) as Long
                advanceLongState(state)
            }
            val output = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                output[state.index] = values[state.index].toInt().toChar()
                advanceLongState(state)
            }
            return String(output)
        }

        /**
         * Same role as advanceShiftState: both loops in decryptChatbotString end only if this
         * advances state.index.
         */
        private fun advanceLongState(state: LongCipherState) {
            invokeCached(-583565890, {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeChatbotMethodName(0, 0, 0), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Builds a reflective method name from the given byte table.
        private fun decodeMethodName(seed: Int, lengthFactor: Int, positionFactor: Int): String {
            // Length is 1 - lengthFactor * 3, so lengthFactor 0 gives one byte and the loop
            // returns before reading the table; larger factors give a negative size and
            // NegativeArraySizeException.
            var position = 3 - positionFactor * 4
            val length = 1 - lengthFactor * 3
            // The first byte's code is 122 - seed, e.g. seed 8 gives 114; later bytes add table
            // entries to the running value.
            var value = 122 - seed
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                bytes[index++] = value.toByte()
                if (index == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += methodNameBytes[position]
            }
        }

        private fun decodeOnboardingMethodName(positionFactor: Int, lengthFactor: Int, valueFactor: Int): String {
            // Length is lengthFactor * 2 + 1, so (0, 0, 0) returns after one byte without reading
            // the table; later bytes subtract table entries starting at position positionFactor *
            // 3 + 4.
            val length = lengthFactor * 2 + 1
            var value = 122 - valueFactor * 4
            var position = positionFactor * 3 + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index++] = value.toByte()
                if (index == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= onboardingMethodNameBytes[position]
                position++
            }
        }

        private fun decodeChatbotMethodName(lengthFactor: Int, valueFactor: Int, positionFactor: Int): String {
            // The start value is 116 - valueFactor * 4, e.g. valueFactor 1 gives 112; later bytes
            // add table entries from position positionFactor * 2 + 4.
            var value = 116 - valueFactor * 4
            val length = 1 - lengthFactor * 3
            var position = positionFactor * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // Returns when the last index is written, so a one-byte name never reads the
                // table.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += chatbotMethodNameBytes[position]
                index++
                position++
            }
        }
    }
}
