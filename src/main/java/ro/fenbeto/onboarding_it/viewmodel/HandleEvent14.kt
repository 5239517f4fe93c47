/*
 * Shows the multiple-select dialog and takes the submit state and dialog properties from a Submit
 * event.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OnboardingEvent
import common.OnboardingState

internal class HandleEvent14(
    private val event: OnboardingEvent,
) : (OnboardingState) -> OnboardingState {
    /**
     * A non-Submit event makes the cast throw, and the cast also smart-casts event so that
     * event.label compiles.
     */
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            isMultipleSelectAlertDialogShown = Event(true),
            isSubmitEnabled =
                Event((event as OnboardingEvent.Submit).value),
            multiSelectAlertDialogProperties = event.label,
        )
}
