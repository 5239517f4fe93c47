package o

import ui.LoanTransactionsScreen


import domain.CallDispatcher
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel

/**
 * Fills the transactions list: a loader while the first page loads, the transactions
 * (plus a footer while more are loading), or the empty state, which also asks for a reload.
 */
internal class LoanTransactionCheck(
    private val isLoading: ValueProvider<Boolean>,
    private val transactions: ValueProvider<List<LoanTransactionModel>>,
    private val engine: LoanTransactionsScreen,
    private val error: ErrorState,
) : (ListContentScope) -> Unit {

    override fun invoke(scope: ListContentScope) {
        // The loader shows only while nothing has loaded yet; once rows exist, further loading is
        // shown by the footer instead.
        if (isLoading.get() && transactions.get().isEmpty()) {
            ListContentScope.addItem(scope, ComposableLambdas.create(-1367873115, true, LoadingItem(engine)))
        } else if (transactions.get().isNotEmpty()) {
            ListContentScope.addItem(scope, ComposableLambdas.create(2064461129, true, TransactionListItem(transactions)))
            // The footer only ever appears below existing rows, never together with the loader.
            if (isLoading.get()) {
                ListContentScope.addItem(scope, ComposableLambdas.create(1552000996, true, FooterItem(error, transactions)))
            }
        } else {
            // The state is resolved indirectly through the call dispatcher.
            val state = CallDispatcher.dispatch(
                arrayOf<Any?>(engine),
                -1157186570,
                1157186579,
                System.identityHashCode(engine),
            ) as TransactionsState
            // A complete empty state adds no item at all; otherwise the empty item is shown and
            // Clear then Load are sent.
            if (!(state.isComplete().get() as Boolean)) {
                ListContentScope.addItem(scope, ComposableLambdas.create(-947483411, true, EmptyItem(engine)))
                engine.eventSink().invoke(UiEvent.Transactions.Clear)
                engine.eventSink().invoke(UiEvent.Transactions.Load())
            }
        }
    }
}
