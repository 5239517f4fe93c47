/*
 * Stores a loaded consent list: its content becomes pagingData, and the same Event object is kept
 * as consentsEvent.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.ConsentItem
import common.Event
import common.OnboardingState

internal object HandleEvent2 : (OnboardingState, Event<List<ConsentItem>>) -> OnboardingState {
    override fun invoke(
        y: OnboardingState,
        available: Event<List<ConsentItem>>,
    ): OnboardingState =
        y.copy(
            pagingData = available.content,
            consentsEvent = available,
        )
}
