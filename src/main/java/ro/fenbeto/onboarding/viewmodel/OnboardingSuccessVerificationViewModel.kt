/*
 * View model for the verification-success screen. On creation it loads the SCA provider name and
 * the settings feature-flag mappings into its state. A RegisterWallet event then registers a
 * wallet for that provider and chains a PIN upload. A Proceed effect is emitted only when the
 * upload reports true. RegisterWallet reads the provider and mappings from state, so both loads
 * are issued first.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.GetScaStatusUseCase
import domain.GetSettingsFeatureFlagsUseCase
import domain.OnboardingContract.OnboardingEffect
import domain.OnboardingContract.OnboardingEvent
import domain.OnboardingSuccessVerificationState
import domain.RegisterWalletRequest
import domain.RegisterWalletUseCase
import domain.SendOnboardingPinToServerUseCase
import domain.SendPinRequest
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

class OnboardingSuccessVerificationViewModel @Inject constructor(
    private val onboardingRegisterWalletUseCase: RegisterWalletUseCase,
    private val onboardingGetScaStatus: GetScaStatusUseCase,
    private val getSettingsFeatureFlagsUseCase: GetSettingsFeatureFlagsUseCase,
    private val sendOnboardingPinToServerComposeUseCase: SendOnboardingPinToServerUseCase,
) : ComposeViewModel<OnboardingSuccessVerificationState, OnboardingEvent, OnboardingEffect>() {
    override fun setInitialState() = OnboardingSuccessVerificationState()

    override fun onCreate() {
        super.onCreate()
        // Both loads go through handleEvent, so their state updates come from the branches below
        // rather than separate code.
        handleEvent(OnboardingEvent.GetScaStatus)
        handleEvent(OnboardingEvent.LoadSettings)
    }

    override fun handleEvent(event: OnboardingEvent) {
        super.handleEvent(event)
        when (event) {
            is OnboardingEvent.GetScaStatus -> {
                // Absent results are skipped by shouldMap, leaving the provider unchanged; a
                // present result with a null name stores "".
                onboardingGetScaStatus.execute(
                    this,
                    shouldMap = { it.isPresent() },
                    mapResultToState = { state, result ->
                        state.copy(provider = result.get().name ?: "")
                    },
                )
            }

            is OnboardingEvent.LoadSettings -> {
                // An absent flags result leaves mappings at the initial state's value.
                getSettingsFeatureFlagsUseCase.execute(
                    this,
                    shouldMap = { it.isPresent() },
                    mapResultToState = { state, result -> state.copy(mappings = result) },
                )
            }

            is OnboardingEvent.RegisterWallet -> {
                // The provider is read from state when the event arrives. The id returned on
                // success is sent with the PIN and reused as docId. A false or missing PIN result,
                // taken as false by getOrDefault, emits no effect.
                onboardingRegisterWalletUseCase.compose(
                    this,
                    params = RegisterWalletRequest(viewState.value.provider),
                    onSuccess = { result ->
                        sendOnboardingPinToServerComposeUseCase.compose(
                            this@OnboardingSuccessVerificationViewModel,
                            params = SendPinRequest(result.get()),
                            shouldMap = { it.getOrDefault(false) },
                            mapResultToEffect = {
                                OnboardingEffect.Proceed(
                                    docId = result.get(),
                                    mappings = viewState.value.mappings.get(),
                                )
                            },
                        )
                    },
                )
            }
        }
    }
}
