package domain

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel

/** One page of a merchant's transactions, and whether more of them remain to be loaded. */
data class MerchantTransactions(
    val transactions: List<PaymentTransactionModel>,
    val hasMore: Boolean,
)
