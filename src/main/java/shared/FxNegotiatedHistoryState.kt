package shared

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedTransactionsStatusModel

/** State of the history of the negotiated foreign exchange requests. */
data class FxNegotiatedHistoryState(
    val loading: AsyncState<Boolean> = AsyncState(false),
    val checkResult: AsyncState<Boolean> = AsyncState(false),
    val allTransactions: AsyncState<List<FxNegotiatedTransactionsStatusModel>> = AsyncState(emptyList()),
) : ViewState
