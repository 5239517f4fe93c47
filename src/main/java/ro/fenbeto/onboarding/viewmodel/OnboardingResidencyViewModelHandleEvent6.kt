/*
 * Reducer that copies the incoming Boolean into isSlovak as a fresh FieldState, keeping every
 * other state field.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.FieldState
import shared.OnboardingResidencyState

internal object OnboardingResidencyViewModelHandleEvent6 : (OnboardingResidencyState, FieldState<Boolean>) -> OnboardingResidencyState {
    override fun invoke(p1: OnboardingResidencyState, p2: FieldState<Boolean>): OnboardingResidencyState = p1.copy(isSlovak = FieldState(p2.value()))
}
