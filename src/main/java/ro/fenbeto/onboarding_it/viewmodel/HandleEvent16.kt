/*
 * Starts a fresh consent detail from an Edit event: the event's detail becomes consentDetail, and
 * the input value, title, consent text, comment, entered text and the detail and input UI events
 * are all reset.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.ConsentDetail
import common.Event
import common.OneOffUiEvent
import common.OnboardingEvent
import common.OnboardingState

internal class HandleEvent16(
    private val event: OnboardingEvent,
) : (OnboardingState) -> OnboardingState {
    /**
     * Any event other than OnboardingEvent.Edit makes the cast throw ClassCastException.
     */
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            details =
                Event(
                    y.details.content.let {
                        // The title resets to a default ConsentDetail() rather than an empty
                        // string, while consentText and consentComment are emptied.
                        it.copy(
                            inputValue = "",
                            consent =
                                it.consent.copy(
                                    title = ConsentDetail(),
                                    consentText = "",
                                    consentComment = "",
                                    consentDetail =
                                        (event as OnboardingEvent.Edit)
                                            .detail,
                                ),
                        )
                    },
                ),
            enteredText = Event(""),
            detailUiEvent = Event(OneOffUiEvent("", false)),
            inputUiEvent = Event(OneOffUiEvent("", false)),
        )
}
