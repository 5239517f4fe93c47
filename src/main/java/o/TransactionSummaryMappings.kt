@file:JvmName("TransactionSummaryMappings")

package o

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.MastercardTransactionSuccessInfo

fun HceTransactionInfo.toTransactionSummary(): TransactionSummary {
    // Fields pass through unchanged, in the order name, amount, currency, type.
    return TransactionSummary(name, amount, currency, transactionType)
}

/**
 * Uses cardName and doubleAmount as the summary's name and amount.
 */
fun MastercardTransactionSuccessInfo.toTransactionSummary(): TransactionSummary {
    return TransactionSummary(cardName, doubleAmount, currency, transactionType)
}
