/*
 * Requests navigation to the edit-detail screen and emits a one-off UI event.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.Event
import common.OneOffUiEvent
import common.OnboardingState

internal object HandleEvent12 : (OnboardingState) -> OnboardingState {
    /**
     * The one-off event carries the text of the incoming state's details content, paired with a
     * false flag.
     */
    override fun invoke(y: OnboardingState): OnboardingState =
        y.copy(
            navigateToEditDetail = Event<Boolean>(true),
            oneOffUiEvent = Event(
                OneOffUiEvent(
                    y.details.content.text,
                    false,
                ),
            ),
        )
}
