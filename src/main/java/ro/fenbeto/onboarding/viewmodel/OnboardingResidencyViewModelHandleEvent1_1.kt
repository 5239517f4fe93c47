/*
 * Filter that lets a residency-details field state through only when FieldState.shouldHandle
 * accepts it.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.FieldState
import shared.ResidencyDetails

internal object OnboardingResidencyViewModelHandleEvent1_1 : (FieldState<ResidencyDetails>) -> Boolean {
    override fun invoke(it: FieldState<ResidencyDetails>): Boolean = FieldState.shouldHandle(it)
}
