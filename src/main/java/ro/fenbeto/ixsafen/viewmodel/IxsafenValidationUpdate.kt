package ro.fenbeto.ixsafen.viewmodel

import common.OnboardingState

/**
 * Forwards the stored flag to startIxsafenValidation on every invocation.
 */
internal class IxsafenValidationUpdate(
    private val enabled: Boolean
) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        state.startIxsafenValidation(enabled)
    }
}
