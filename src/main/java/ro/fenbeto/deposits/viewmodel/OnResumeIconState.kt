/*
 * Reducer that hides the validation icon by copying the nested initial-validation value with
 * shouldShowValidationIcon set to false, keeping its other properties.
 */
package ro.fenbeto.deposits.viewmodel

import domain.DepositConfirmationState

internal object OnResumeIconState : (DepositConfirmationState) -> DepositConfirmationState {
    override fun invoke(state: DepositConfirmationState) = state.copy(
        didInitialValidation = state.didInitialValidation.copy(shouldShowValidationIcon = false)
    )
}
