package domain

/** The loans transaction details state: the fields that its view model sets and its screen reads. */
data class LoansTransactionDetailsState(
    val transactionData: DataState<Any?> = DataState(null),
)
