package domain

/** The loans transaction history state: the fields that its view model sets and its screen reads. */
data class LoansTransactionHistoryState(
    val account: StateData<Any?> = StateData(null),
    val showFullScreenLoadingState: StateData<Boolean> = StateData(false),
    val isHistoryComplete: StateData<Any?> = StateData(null),
    val showFullScreenErrorState: StateData<Boolean> = StateData(false),
    val transactions: StateData<Any?> = StateData(null),
) : shared.ViewState
