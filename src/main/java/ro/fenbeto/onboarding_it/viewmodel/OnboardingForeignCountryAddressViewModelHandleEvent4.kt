/*
 * Turns a finished save result into a navigation effect. It ignores the result and takes the
 * destination from the captured country-selected event.
 */
package ro.fenbeto.onboarding_it.viewmodel

import o.ForeignCountryAddressContract.OnboardingEffect
import o.ForeignCountryAddressContract.OnboardingEvent
import o.Resource

internal class OnboardingForeignCountryAddressViewModelHandleEvent4(
    private val event: OnboardingEvent
) : Function1<Resource<Unit>, OnboardingEffect> {
    override fun invoke(it: Resource<Unit>): OnboardingEffect {
        // The cast throws ClassCastException for any other event type.
        return OnboardingEffect.Navigate((event as OnboardingEvent.CountrySelected).value)
    }
}
