package domain

import shared.ViewState

/** The state of the screen that confirms a transfer to a saving account: whether its recurrence is being set. */
data class SavingConfirmMoneyTransferState(
    val recurrence: FieldState<Boolean> = FieldState(false),
) : ViewState {
    /** This state with [recurrence] replaced. */
    fun write(recurrence: FieldState<Boolean>): SavingConfirmMoneyTransferState = copy(recurrence = recurrence)
}
