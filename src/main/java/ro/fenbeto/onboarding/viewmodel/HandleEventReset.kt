/*
 * Acts as a callback taking a consent-list provider, and resets the view model's current
 * onboarding step when a check on that provider returns true.
 */
package ro.fenbeto.onboarding.viewmodel

import o.ConsentEntry
import o.Provider

internal class HandleEventReset(private val viewModel: OnboardingDeliveryAddressViewModel) : (Provider<List<ConsentEntry>>) -> Unit {
    override fun invoke(available: Provider<List<ConsentEntry>>) {
        // A false result leaves the onboarding step unchanged.
        if (Provider.dispatch(
                arrayOf<Any?>(available), 324526967, -324526966,
                System.identityHashCode(available)
            ) as Boolean
        ) {
            viewModel.resetCurrentOnboardingStep()
        }
    }
}
