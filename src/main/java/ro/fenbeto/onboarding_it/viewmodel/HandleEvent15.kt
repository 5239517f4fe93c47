/*
 * Shows the alert dialog and takes the submit state from a Save event's label and the hint text
 * from its text.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OnboardingEvent
import common.OnboardingState

internal class HandleEvent15(
    private val event: OnboardingEvent,
) : (OnboardingState) -> OnboardingState {
    /**
     * A non-Save event makes the cast throw, and that cast smart-casts event so that event.text
     * compiles.
     */
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            isAlertDialogShown = Event(true),
            isSubmitEnabled =
                Event((event as OnboardingEvent.Save).label),
            hintText = event.text,
        )
}
