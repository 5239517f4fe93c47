package ro.fenbeto.deposits.viewmodel

import domain.FieldState
import domain.SavingConfirmMoneyTransferState

/**
 * Recurrence update step: resets the first field of the transfer state to `false`.
 */
object RecurrenceUpdater : (SavingConfirmMoneyTransferState, FieldState<Unit>) -> SavingConfirmMoneyTransferState {
    override fun invoke(
        array: SavingConfirmMoneyTransferState,
        available: FieldState<Unit>,
    ): SavingConfirmMoneyTransferState =
        array.write(
            FieldState(false),
        )
}
