/*
 * Reducer that replaces only the deposit amount with a new field wrapping the given value, copying
 * every other field unchanged.
 */
package ro.fenbeto.deposits.viewmodel

import domain.DepositConfirmationState
import common.FieldState

internal class DepositConfirmationViewModelOnCreateAmount(private val amount: Double) :
    (DepositConfirmationState) -> DepositConfirmationState {
    override fun invoke(state: DepositConfirmationState) =
        state.copy(depositAmount = FieldState(amount))
}
