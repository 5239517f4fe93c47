package o

import app.TransactionsDataModel
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingTransactionModel

/** What the screen of the transactions of an account connected through open banking asks of its view model. */
interface AccountTransactionsActions {
    fun getPaymentTransactions(id: String)
}

/** Asks for the transactions of the open banking account [id]. */
data class AccountTransactionsRequest(val id: String)

/** Data model of the screen of the transactions of an account connected through open banking. */
class AccountTransactionsModel : TransactionsDataModel() {
    var transactions: List<OpenBankingTransactionModel> = emptyList()
        private set

    fun setTransactions(transactions: List<OpenBankingTransactionModel>) {
        this.transactions = transactions
    }
}
