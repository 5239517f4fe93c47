/*
 * ViewModel for the onboarding consent screen, running in the CONSENT phase and starting from a
 * default ConsentState. On each resume it passes itself and the consent screen ID to the
 * ScaStateUseCase. After the base class handles an event, a ChatbotRequested event starts a
 * chatbot session, and a Confirm event sends the user's six consent flags to the consent use case
 * through networkCheckUseCaseWrapper.
 */
package ro.fenbeto.onboarding.viewmodel

import javax.inject.Inject
import domain.Available
import o.ConsentEffect
import o.ConsentParams
import common.ConsentRequest
import o.ConsentState
import o.ConsentUseCase
import o.ConsentViewEvent
import common.OnboardingPhase
import o.ScaStateUseCase
import o.ScreenIds
import ro.fenbeto.commons.components.OnboardingViewModel

class OnboardingConsentViewModel @Inject constructor(
    private val onbConsentAndInitiateUseCase: ConsentUseCase,
    private val setScaStateComposeUseCase: ScaStateUseCase
) : OnboardingViewModel<ConsentState, ConsentViewEvent, ConsentEffect>() {

    override fun setInitialState() = ConsentState()

    override fun setOnboardingProcessPhase(): OnboardingPhase = OnboardingPhase.CONSENT

    private fun <T> Available<T>.isValidState() = !hasError && !notReady

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so returning to the screen repeats the
        // call.
        setScaStateComposeUseCase.execute(
            this, ScreenIds.ONBOARDING_CONSENT_SCREEN
        )
    }

    override fun handleEvent(event: ConsentViewEvent) {
        super.handleEvent(event)
        when (event) {
            is ConsentViewEvent.ChatbotRequested -> getChatbotSession()
            is ConsentViewEvent.Confirm -> networkCheckUseCaseWrapper {
                // Event and request fields are named differently: termsAccepted becomes
                // responsibilityAccepted, dataAccepted becomes personalDataAccepted, and
                // emailAccepted becomes remoteOnboardingAccepted. Only completed results count as
                // results, and the mapper turns every one into ConsentEffect.None, so no data
                // flows back to the screen.
                onbConsentAndInitiateUseCase.execute(
                    this,
                    ConsentRequest(
                        ConsentParams(
                            responsibilityAccepted = event.termsAccepted,
                            marketingAccepted = event.marketingAccepted,
                            personalDataAccepted = event.dataAccepted,
                            remoteOnboardingAccepted = event.emailAccepted,
                            profilingAccepted = event.profilingAccepted,
                            thirdPartyAccepted = event.thirdPartyAccepted
                        )
                    ),
                    resultEvaluator = { it.isCompleted() },
                    errorEvaluator = {
                        if (it.isCompleted()) {
                            true
                        } else {
                            it.hasError
                            false
                        }
                    },
                    mapper = { ConsentEffect.None }
                )
            }
        }
    }
}
