package domain

import ro.fenbeto.enrollment.model.MerchantTransactionModel

/** What the screen asks of the merchant transactions view model. */
interface MerchantTransactionsContract {
    fun retrieveTransactions(query: MerchantTransactionModel)
}
