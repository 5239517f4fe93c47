package common

import shared.ViewState

/** State of the savings transaction history screen. */
data class SavingsTransactionHistoryState(
    val depositId: StateValue<Any?> = StateValue(null),
    val isLoading: StateValue<Boolean> = StateValue(false),
    val items: StateValue<Any?> = StateValue(null),
    val errorRes: StateValue<Boolean> = StateValue(false),
    val endReached: StateValue<Boolean> = StateValue(false),
) : ViewState
