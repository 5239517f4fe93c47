package common

import domain.TransactionHistoryItem
import shared.ViewState

/** State of the savings transaction history screen. */
data class SavingsTransactionHistoryState(
    val depositId: StateValue<String?> = StateValue(null),
    val isLoading: StateValue<Boolean> = StateValue(false),
    val items: StateValue<List<TransactionHistoryItem.MonthSection>> = StateValue(emptyList()),
    val errorRes: StateValue<Boolean> = StateValue(false),
    val endReached: StateValue<Boolean> = StateValue(false),
) : ViewState
