/*
 * Wraps a list of PagoTransaction values and, when invoked, hands their TransactionMapper item
 * form to the state's recent-transactions update.
 */
package ro.fenbeto.commons.viewmodel

import shared.PagoTransaction
import shared.RoundUpTransactionsState
import shared.TransactionMapper

internal class GetMostRecentTransactionsLambda(
    val transactions: List<PagoTransaction>
) : (RoundUpTransactionsState) -> Unit {

    override fun invoke(sendState: RoundUpTransactionsState) {
        sendState.updateRecentTransactions(TransactionMapper.toItems(transactions))
    }
}
