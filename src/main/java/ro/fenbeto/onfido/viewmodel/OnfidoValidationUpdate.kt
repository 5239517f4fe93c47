package ro.fenbeto.onfido.viewmodel

import common.OnboardingState

/**
 * Forwards the stored flag to startOnfidoValidation on every invocation.
 */
internal class OnfidoValidationUpdate(
    private val enabled: Boolean
) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        state.startOnfidoValidation(enabled)
    }
}
