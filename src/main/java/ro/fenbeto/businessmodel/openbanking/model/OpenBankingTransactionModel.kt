package ro.fenbeto.businessmodel.openbanking.model

import java.math.BigDecimal

/** One transaction of an account connected through open banking. */
data class OpenBankingTransactionModel(
    val transactionId: String,
    val date: String?,
    val amount: BigDecimal?,
    val currency: String?,
    val description: String?,
)
