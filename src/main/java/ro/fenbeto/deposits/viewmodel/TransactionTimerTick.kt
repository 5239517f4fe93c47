/*
 * Reducer that TransactionTimer applies on each tick to store the whole seconds remaining; integer
 * division truncates, so 2999 ms gives 2.
 */
package ro.fenbeto.deposits.viewmodel

import domain.DepositConfirmationState
import common.FieldState

internal class TransactionTimerTick(private val millisUntilFinished: Long) : (DepositConfirmationState) -> DepositConfirmationState {
    override fun invoke(state: DepositConfirmationState) =
        state.copy(secondsLeft = FieldState(millisUntilFinished / 1000))
}
