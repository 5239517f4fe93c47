/*
 * Replaces only the consent title inside the current details with an Edit event's detail and wraps
 * the result in a new Event.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OnboardingEvent
import common.OnboardingState

internal class HandleEvent17(
    private val event: OnboardingEvent,
) : (OnboardingState) -> OnboardingState {
    /**
     * A non-Edit event makes the cast throw ClassCastException.
     */
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            details =
                Event(
                    y.details.content.let {
                        // Every other consent and details field is carried over from the existing
                        // content.
                        it.copy(
                            consent =
                                it.consent.copy(
                                    title =
                                        (event as OnboardingEvent.Edit)
                                            .detail,
                                ),
                        )
                    },
                ),
        )
}
