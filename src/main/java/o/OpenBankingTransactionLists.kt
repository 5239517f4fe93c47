package o

import ro.fenbeto.businessmodel.openbanking.model.OpenBankingTransactionModel
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingTransactionsModel

/** The transactions of this answer as the screens list them: none when the server gave none. */
fun OpenBankingTransactionsModel.toTransactionList(): List<OpenBankingTransactionModel> = transactions.orEmpty()
