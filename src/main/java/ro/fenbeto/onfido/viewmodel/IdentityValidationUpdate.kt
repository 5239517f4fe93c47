/*
 * Callable state update that forwards an onboarding state, together with values read from the
 * injected request object, to a shared static dispatcher.
 */
package ro.fenbeto.onfido.viewmodel

import common.OnboardingState
import common.OnfidoSession
import common.ValidationRequest

internal class IdentityValidationUpdate(
    private val timer: ValidationRequest<OnfidoSession, String, Boolean>
) : (OnboardingState) -> Unit {
    /**
     * The timer is queried on every invocation, so each call sends its current read value and
     * session id.
     */
    override fun invoke(state: OnboardingState) {
        // Routed through the state's static dispatcher with the call's key values.
        OnboardingState.dispatch(
            arrayOf<Any>(state, Pair(timer.read(), timer.sessionId())),
            1387125380,
            -1387125380,
            System.identityHashCode(state)
        )
    }
}
