package ro.fenbeto.onfido.viewmodel

import common.OnboardingState

internal class OnboardingValidationUpdate(
    private val enabled: Boolean
) : (OnboardingState) -> Unit {
    /**
     * The array holds the state first, then the raw flag; identityHashCode ties the call to this
     * instance.
     */
    override fun invoke(state: OnboardingState) {
        // Routed through the state's static dispatcher with the call's key values.
        OnboardingState.dispatch(
            arrayOf<Any>(state, enabled),
            63371301,
            -63371300,
            System.identityHashCode(state)
        )
    }
}
