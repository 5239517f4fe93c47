/*
 * Callable that sets the pin setup flag of any onboarding state it is applied to.
 */
package ro.fenbeto.onfido.viewmodel

import common.OnboardingState

internal class PinSetupFlagUpdate(
    private val enabled: Boolean
) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        state.setPinSetupFlag(enabled)
    }
}
