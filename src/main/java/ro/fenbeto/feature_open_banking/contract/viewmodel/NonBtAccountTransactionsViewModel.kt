/*
 * Loads the transactions for one account id. It builds an AccountTransactionsRequest, runs the use
 * case scoped to this view model, and stores the result in the data model through setTransactions.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel

import o.AccountTransactionsActions
import o.AccountTransactionsModel
import o.AccountTransactionsRequest
import o.GetAccountTransactionsUseCase
import o.InjectConstructor
import o.collectResult
import o.mutate
import o.toTransactionList

class NonBtAccountTransactionsViewModel @InjectConstructor constructor(
    private val getPaymentTransactionsUseCase: GetAccountTransactionsUseCase
) : TransactionsViewModel<AccountTransactionsModel>(), AccountTransactionsActions {

    override fun getPaymentTransactions(id: String) {
        val request = AccountTransactionsRequest(id)

        // The result is converted with toTransactionList inside mutate, so only the list form
        // reaches the model.
        getPaymentTransactionsUseCase.execute(request).collectResult(this) { result ->
            mutate { setTransactions(result.toTransactionList()) }
        }
    }
}
