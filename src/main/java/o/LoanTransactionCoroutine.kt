/*
 * Suspending callback that asks the screen's event sink to load transactions, but only when the
 * checks below allow it.
 */
package o

import ui.LoanTransactionsScreen


import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel

internal class LoanTransactionCoroutine(
    private val isLoading: ValueProvider<Boolean>,
    private val transactions: ValueProvider<List<LoanTransactionModel>>,
    private val engine: LoanTransactionsScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A Load event is sent only when isLoading is false and check(true) on the transactions
        // provider returns true.
        if (!isLoading.get()) {
            if (transactions.check(true)) {
                engine.eventSink().invoke(UiEvent.Transactions.Load())
            }
        }
    }
}
