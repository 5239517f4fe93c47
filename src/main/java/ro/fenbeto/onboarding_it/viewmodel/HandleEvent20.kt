/*
 * Sets consentLawfulBasis at the top level of the details content from an Edit event's detail and
 * leaves consent unchanged.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OnboardingEvent
import common.OnboardingState

internal class HandleEvent20(
    private val event: OnboardingEvent,
) : (OnboardingState) -> OnboardingState {
    /**
     * A non-Edit event makes the cast throw ClassCastException.
     */
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            details =
                Event(
                    y.details.content.copy(
                        consentLawfulBasis =
                            (event as OnboardingEvent.Edit)
                                .detail,
                    ),
                ),
        )
}
