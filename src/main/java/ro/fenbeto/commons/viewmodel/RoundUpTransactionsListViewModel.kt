/*
 * Loads two lists of round-up transactions into view data. Each contract method passes its id to
 * its own use case and, when a list comes back, copies it into one field of the current view data,
 * so the two lists change independently.
 */
package ro.fenbeto.commons.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import core.GetRoundUpMostRecentTransactionsParams
import core.GetRoundUpMostRecentTransactionsUseCase
import core.GetRoundUpTransactionsListParams
import core.GetRoundUpTransactionsListUseCase
import core.InjectableConstructor
import core.RoundUpTransactionsListContract
import core.RoundUpTransactionsListViewData
import core.updateViewData
import o.Completable

class RoundUpTransactionsListViewModel @InjectableConstructor constructor(
    private val getRoundUpTransactionsListUseCase: GetRoundUpTransactionsListUseCase,
    private val getRoundUpMostRecentTransactionsUseCase: GetRoundUpMostRecentTransactionsUseCase
):DataModelViewModel<RoundUpTransactionsListViewData>(),
    RoundUpTransactionsListContract {

    /**
     * Builds the starting view data that both loaders later copy their lists into.
     */
    override fun getViewData() =
        RoundUpTransactionsListViewData(0.toByte())


    override fun getTransactionsList(transactionId: String) {
        // Only the transactions field is replaced, so a list loaded by getMostRecentTransactions
        // stays in place.
        getRoundUpTransactionsListUseCase(GetRoundUpTransactionsListParams(transactionId))
            .handleResult(this) { list: List<Completable> ->
                updateViewData { it.copy(transactions = list) }
            }
    }

    override fun getMostRecentTransactions(accountId: String) {
        // Keyed by account id rather than transaction id; only mostRecentTransactions changes
        // here.
        getRoundUpMostRecentTransactionsUseCase(GetRoundUpMostRecentTransactionsParams(accountId))
            .handleResult(this) { list: List<Completable> ->
                updateViewData { it.copy(mostRecentTransactions = list) }
            }
    }
}
