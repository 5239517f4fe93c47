package domain

/** The loans transaction details state: the fields that its view model sets and its screen reads. */
data class LoansTransactionDetailsState(
    val loan: DataState<Any?> = DataState(null),
    val transactionData: DataState<Any?> = DataState(null),
) : shared.ViewState
