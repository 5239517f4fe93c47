package o

import ui.LoanTransactionsScreen


import domain.CallDispatcher

/**
 * Sends the retry event through the event handler resolved by the call dispatcher.
 */
internal class ReadStepAction(
    private val engine: LoanTransactionsScreen,
) : () -> Unit {
    /**
     * The dispatcher result is cast unchecked; anything other than a one-argument function throws
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (CallDispatcher.dispatch(
            arrayOf<Any?>(engine),
            1598841046,
            -1598841035,
            System.identityHashCode(engine),
        ) as (Any?) -> Unit)
            .invoke(UiEvent.Transactions.Page.Command.Retry)
    }
}
