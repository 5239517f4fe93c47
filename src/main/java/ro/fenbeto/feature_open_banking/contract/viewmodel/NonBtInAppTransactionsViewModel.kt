/*
 * Loads in-app transactions by id the same way the account variant does, but with
 * InAppTransactionsRequest and InAppTransactionsModel. Each result is converted with
 * toTransactionList before setTransactions stores it, so both variants hand setTransactions a
 * transaction list.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import o.GetInAppTransactionsUseCase
import o.InAppTransactionsActions
import o.InAppTransactionsModel
import o.InAppTransactionsRequest
import o.InjectConstructor
import o.collectResult
import o.mutate
import o.toTransactionList

class NonBtInAppTransactionsViewModel @InjectConstructor constructor(
    private val getPaymentTransactionsUseCase: GetInAppTransactionsUseCase
) : TransactionsViewModel<InAppTransactionsModel>(), InAppTransactionsActions {

    override fun getPaymentTransactions(id: String) {
        val request = InAppTransactionsRequest(id)

        getPaymentTransactionsUseCase.execute(request).collectResult(this) { result ->
            mutate { setTransactions(result.toTransactionList()) }
        }
    }
}
