package ro.fenbeto.ixsafen.viewmodel

import common.OnboardingState
import common.IxsafenSession
import common.IxsafenToken
import common.ValidationRequest

/**
 * Hands the stored token request to the state's submit each time it is invoked.
 */
internal class IxsafenTokenUpdate(
    private val request: ValidationRequest<IxsafenSession, IxsafenToken, Boolean>
) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        state.submit(request)
    }
}
