/*
 * Callable that passes its captured boolean to the onboarding state's setWorkFlowRunId when
 * invoked.
 */
package ro.fenbeto.onfido.viewmodel

import common.OnboardingState

internal class WorkFlowRunIdUpdate(
    private val enabled: Boolean
) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        state.setWorkFlowRunId(enabled)
    }
}
