/*
 * Callable that submits its captured verification error to the onboarding state it is applied to.
 */
package ro.fenbeto.onfido.viewmodel

import common.OnboardingState
import common.VerificationError

internal class VerificationIdUpdate(
    private val error: VerificationError
) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        state.submitError(error)
    }
}
