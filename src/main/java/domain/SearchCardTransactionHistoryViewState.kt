package domain

/** The search card transaction history view state: the fields that its view model sets and its screen reads. */
data class SearchCardTransactionHistoryViewState(
    val cardInstanceUuid: StateData<String> = StateData(""),
    val cardUuid: StateData<String> = StateData(""),
    val transactions: StateData<List<CardTransaction>> = StateData(emptyList()),
) : shared.ViewState
