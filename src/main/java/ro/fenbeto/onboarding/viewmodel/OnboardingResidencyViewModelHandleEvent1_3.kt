/*
 * Reducer that passes the incoming details' flowType through the view model's setFlowType. The
 * result is wrapped in a new FieldState and stored as flowType on a copy of the state.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.FieldState
import shared.OnboardingResidencyState
import shared.ResidencyDetails

internal class OnboardingResidencyViewModelHandleEvent1_3(
    private val viewModel: OnboardingResidencyViewModel
) : (OnboardingResidencyState, FieldState<ResidencyDetails>) -> OnboardingResidencyState {
    override fun invoke(p1: OnboardingResidencyState, p2: FieldState<ResidencyDetails>): OnboardingResidencyState {
        val viewModel = viewModel
        val state = p1
        val it = p2
        return state.copy(flowType = FieldState(viewModel.setFlowType(it.value().flowType())))
    }
}
