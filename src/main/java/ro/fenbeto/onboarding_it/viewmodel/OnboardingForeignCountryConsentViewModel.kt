/*
 * Runs the consent step of onboarding, keeping four boolean consent flags in the view state. On
 * resume it sends a Navigate event and then a Load event, so the SCA state is set before the flags
 * are fetched. Load fills the flags from the get use case, the toggle and SetAll events change
 * them locally, and Accept sends their current values through the send use case. Both use cases
 * run inside networkCheckUseCaseWrapper.
 */
package ro.fenbeto.onboarding_it.viewmodel

import javax.inject.Inject
import core.ConsentContract.ConsentEffect
import core.ConsentContract.ConsentEvent
import app.ConsentFlags
import core.ConsentLoadingState
import core.ConsentViewState
import core.GetOnboardingForeignCountryConsentUseCase
import core.IncrementCount
import core.OnAcceptClickedAction
import domain.OnboardingProcess
import core.ScaState
import core.SendOnboardingForeignCountryConsentUsecase
import core.SetScaStateComposeUseCase
import core.Wrapped
import ro.fenbeto.commons.components.OnboardingViewModel

class OnboardingForeignCountryConsentViewModel @Inject constructor(
    private val sendOnboardingForeignCountryConsentUsecase: SendOnboardingForeignCountryConsentUsecase,
    private val getOnboardingForeignCountryConsentUseCase: GetOnboardingForeignCountryConsentUseCase,
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase
): OnboardingViewModel<ConsentViewState, ConsentEvent, ConsentEffect>() {

    override fun setInitialState(): ConsentViewState = ConsentViewState()

    override fun setOnboardingProcessPhase(): OnboardingProcess.Phases.OnboardingProcessPhase =
        OnboardingProcess.Phases.OnboardingProcessPhase.CONSENT

    /**
     * Navigate must go before Load so that the SCA state is already set when the consent data is
     * requested.
     */
    override fun onResume() {
        super.onResume()
        handleEvent(ConsentEvent.Navigate)
        handleEvent(ConsentEvent.Load)
    }

    override fun handleEvent(event: ConsentEvent) {
        // The base class sees every event first, and then the when below handles it here.
        super.handleEvent(event)
        when(event) {
            is ConsentEvent.Load -> {
                networkCheckUseCaseWrapper {
                    getOnboardingForeignCountryConsentUseCase.execute(this@OnboardingForeignCountryConsentViewModel) { state, result ->
                        state.copy(
                            Wrapped(result.value.state.details().accepted()),
                            Wrapped(result.value.state.details().details()),
                            Wrapped(result.value.state.details().required()),
                            Wrapped(result.value.state.details().checked())
                        )
                    }
                }
            }
            is ConsentEvent.Accept -> {
                networkCheckUseCaseWrapper {
                    sendOnboardingForeignCountryConsentUsecase.execute(
                        this@OnboardingForeignCountryConsentViewModel,
                        IncrementCount(
                            ConsentLoadingState(
                                OnAcceptClickedAction(
                                    ConsentFlags(
                                        viewState.value.first.value,
                                        viewState.value.fourth.value,
                                        viewState.value.second.value,
                                        viewState.value.third.value
                        )))),
                        { available: Wrapped<Unit> -> Wrapped.hasContent(available) },
                        { available: Wrapped<Unit> ->
                            if (Wrapped.hasContent(available)) {
                                true
                            } else {
                                available.invoke()
                                false
                            }
                        },
                        { ConsentEffect.Idle }
                    )
                }
            }
            is ConsentEvent.SetAll -> {
                // Each flag becomes the negation of event.enabled, so enabled = true sets all four
                // to false.
                setState { it.copy(first = Wrapped(!event.enabled), second = Wrapped(!event.enabled), third = Wrapped(!event.enabled), fourth = Wrapped(!event.enabled)) }
            }
            is ConsentEvent.ToggleFirst -> {
                // This reads the live viewState rather than the lambda argument, so it flips
                // whatever value is current when the reducer runs.
                setState { it.copy(first = Wrapped(!viewState.value.first.value)) }
            }
            is ConsentEvent.ToggleSecond -> {
                setState { it.copy(second = Wrapped(!viewState.value.second.value)) }
            }
            is ConsentEvent.ToggleThird -> {
                setState { it.copy(third = Wrapped(!viewState.value.third.value)) }
            }
            is ConsentEvent.ToggleFourth -> {
                setState { it.copy(fourth = Wrapped(!viewState.value.fourth.value)) }
            }
            is ConsentEvent.Navigate -> setScaStateComposeUseCase.execute(this, ScaState.ONBOARDING_IT_CONSENTS)
            is ConsentEvent.OpenChatbot -> {
                getChatbotSession()
            }
        }
    }
}
