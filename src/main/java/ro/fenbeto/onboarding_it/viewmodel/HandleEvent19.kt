/*
 * Sets the consent expiry date from an Edit event's detail, clears the expiry time and resets the
 * expiry UI event.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OneOffUiEvent
import common.OnboardingEvent
import common.OnboardingState

internal class HandleEvent19(
    private val event: OnboardingEvent,
) : (OnboardingState) -> OnboardingState {
    /**
     * Any event other than OnboardingEvent.Edit makes the cast throw.
     */
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            details =
                Event(
                    y.details.content.let {
                        // Because consentExpiryTime is cleared here, a time picked for the
                        // previous date does not carry over to the new one.
                        it.copy(
                            consent =
                                it.consent.copy(
                                    consentExpiryDate =
                                        (event as OnboardingEvent.Edit)
                                            .detail,
                                    consentExpiryTime = "",
                                ),
                        )
                    },
                ),
            expiryUiEvent = Event(OneOffUiEvent("", false)),
        )
}
