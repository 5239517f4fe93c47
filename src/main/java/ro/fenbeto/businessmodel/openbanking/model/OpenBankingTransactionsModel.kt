package ro.fenbeto.businessmodel.openbanking.model

/** The transactions of an account connected through open banking, as the server lists them (absent when it gave none). */
data class OpenBankingTransactionsModel(
    val transactions: List<OpenBankingTransactionModel>?,
)
