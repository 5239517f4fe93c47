/*
 * Loads the onboarding information-note terms through a use case wrapped in a network check. The
 * load runs every time the screen resumes. A separate event opens a chatbot session through the
 * inherited base-class helper.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.FieldState
import domain.GetTermsAndConditionsKeyUseCase
import domain.InjectConstructor
import domain.OnboardingInfoNoteContract
import domain.OnboardingInfoNoteState
import domain.ProcessPhase
import domain.TermsKey
import domain.TermsKeyParam
import ro.fenbeto.commons.components.OnboardingViewModel

class OnboardingInfoNoteViewModel @InjectConstructor constructor(
    private val getTermsAndConditionsKeyUseCase: GetTermsAndConditionsKeyUseCase
) : OnboardingViewModel<OnboardingInfoNoteState, OnboardingInfoNoteContract.Event, OnboardingInfoNoteContract.Effect>() {

    override fun setInitialState(): OnboardingInfoNoteState = OnboardingInfoNoteState()

    override fun setOnboardingProcessPhase(): ProcessPhase.Onboarding.Initial = ProcessPhase.Onboarding.Initial

    override fun onResume() {
        super.onResume()
        // Dispatching LoadTerms through handleEvent means the terms are fetched again on every
        // resume.
        handleEvent(OnboardingInfoNoteContract.Event.LoadTerms)
    }

    override fun handleEvent(event: OnboardingInfoNoteContract.Event) {
        super.handleEvent(event)
        when (event) {
            is OnboardingInfoNoteContract.Event.LoadTerms -> {
                networkCheckUseCaseWrapper {
                    getTermsAndConditionsKeyUseCase.execute(
                        this,
                        TermsKeyParam(TermsKey.ONBOARDING_INFORMATION_NOTE),
                        triggerValidateAction = { it.isDirty || it.invoke() || it.isForced },
                        mutateOldState = { state, field -> state.copy(FieldState(field.value.key, isDirty = false)) }
                    )
                }
            }
            is OnboardingInfoNoteContract.Event.OpenChatbot -> getChatbotSession()
        }
    }

}
