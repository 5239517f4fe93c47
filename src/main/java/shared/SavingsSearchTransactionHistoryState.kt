package shared

/** State of the screen whose view model uses [SavingsSearchTransactionHistoryState]. */
data class SavingsSearchTransactionHistoryState(
    val accountNumber: Resource<Any?> = Resource(),
    val transactions: Resource<Any?> = Resource(),
) : ViewState
