/*
 * Sets the consent's hasEndDate from an Edit event's detail and keeps every other details and
 * consent field as it was.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OnboardingEvent
import common.OnboardingState

internal class HandleEvent18(
    private val event: OnboardingEvent,
) : (OnboardingState) -> OnboardingState {
    /**
     * The new details are wrapped in a fresh Event built from the current content, and a non-Edit
     * event makes the cast throw ClassCastException.
     */
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            details =
                Event(
                    y.details.content.let {
                        it.copy(
                            consent =
                                it.consent.copy(
                                    hasEndDate =
                                        (event as OnboardingEvent.Edit)
                                            .detail,
                                ),
                        )
                    },
                ),
        )
}
