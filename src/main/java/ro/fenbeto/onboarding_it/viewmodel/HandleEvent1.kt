/*
 * Maps any consent-list event to OnboardingEvent.Empty and ignores the list it receives.
 */
package ro.fenbeto.onboarding_it.viewmodel

import common.ConsentItem
import common.Event
import common.OnboardingEvent

internal object HandleEvent1 : (Event<List<ConsentItem>>) -> OnboardingEvent {
    override fun invoke(available: Event<List<ConsentItem>>): OnboardingEvent =
        OnboardingEvent.Empty
}
