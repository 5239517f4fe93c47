/*
 * Filter on a Boolean field state that defers entirely to FieldState.shouldHandle.
 */
package ro.fenbeto.onboarding.viewmodel

import shared.FieldState

internal object OnboardingResidencyViewModelHandleEvent5 : (FieldState<Boolean>) -> Boolean {
    override fun invoke(it: FieldState<Boolean>): Boolean = FieldState.shouldHandle(it)
}
