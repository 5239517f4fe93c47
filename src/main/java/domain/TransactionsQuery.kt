package domain

import common.TransactionChannel

/** The merchant transactions query that the view models hand to the use case. */
data class TransactionsQuery(
    val cardInstanceUuid: String,
    val merchant: String,
    val mcc: String,
    val transactionChannel: TransactionChannel,
    val allTransactions: Boolean,
)
