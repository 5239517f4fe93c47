@file:JvmName("TransactionSummaryMappings")

package o

import com.obmelia.hce.MasterCardTransactionCallback.MCBP1x.MastercardTransactionSuccessInfo

fun HceTransactionInfo.toTransactionSummary(): TransactionSummary {
    return TransactionSummary(name, amount, currency, transactionType)
}

fun MastercardTransactionSuccessInfo.toTransactionSummary(): TransactionSummary {
    return TransactionSummary(cardName, doubleAmount, currency, transactionType)
}
