package domain

import com.insidesecure.hce.MatrixHCECard

/** The transaction history view state: the fields that its view model sets and its screen reads. */
data class TransactionHistoryViewState(
    val cardInstanceUuid: DataState<String> = DataState(""),
    val cardUuid: DataState<String> = DataState(""),
    val card: DataState<MatrixHCECard?> = DataState(null),
    val isCardsTab: DataState<Boolean> = DataState(false),
    val paymentTransactionsLoaded: DataState<Boolean> = DataState(false),
    val paymentTransactions: Any? = null,
    val screenButtons: Any? = null,
    val cardData: Any? = null,
    val isDropDownTopBarVisible: DataState<Any?> = DataState(null),
    val physicalCardRequest: DataState<Any?> = DataState(null),
) : shared.ViewState
