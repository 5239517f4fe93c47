package ro.fenbeto.onfido.viewmodel

import common.OnboardingState
import common.OnfidoSession
import common.OnfidoToken
import common.ValidationRequest

/**
 * Hands the stored token request to the state's submit each time it is invoked.
 */
internal class OnfidoTokenUpdate(
    private val request: ValidationRequest<OnfidoSession, OnfidoToken, Boolean>
) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        state.submit(request)
    }
}
