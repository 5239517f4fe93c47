package domain

/** The state of the screen that confirms a transfer to a saving account: whether its recurrence is being set. */
data class SavingConfirmMoneyTransferState(
    val recurrence: FieldState<Boolean> = FieldState(false),
) {
    /** This state with [recurrence] replaced. */
    fun write(recurrence: FieldState<Boolean>): SavingConfirmMoneyTransferState = copy(recurrence = recurrence)
}
