/*
 * Keeps the screen's page of transactions and its more-pages flag, starting empty and false;
 * callers read both properties but change them only through the two setters.
 */
package domain

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

/** The data model of the merchant transactions screen. */
class MerchantTransactionsView {
    var transactions: List<PaymentTransactionModel> = emptyList()
        private set
    var hasMore: Boolean = false
        private set

    fun setTransactions(transactions: List<PaymentTransactionModel>) {
        this.transactions = transactions
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }
}
