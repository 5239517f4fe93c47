/*
 * Reducer that ignores the incoming field state and resets language to Romanian in a copy of the
 * state, marked as not dirty.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.FieldState
import shared.Language
import shared.OnboardingResidencyState

internal object OnboardingResidencyViewModelHandleEvent11 : (OnboardingResidencyState, FieldState<Unit>) -> OnboardingResidencyState {
    override fun invoke(p1: OnboardingResidencyState, p2: FieldState<Unit>): OnboardingResidencyState = p1.copy(language = domain.FieldState(Language.Romanian, isDirty = false))
}
