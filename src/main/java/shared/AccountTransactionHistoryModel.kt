package shared

/**
 * One transaction of an account as the accounts tab lists it: the texts it shows (title, subtitle, signed amount with
 * currency, merchant logo) and the fields of the transaction that its details screen gets.
 */
data class AccountTransactionHistoryModel(
    val amountWithSymbolAndTwoCurrencies: String,
    val transactionLocation: String?,
    val subtitle: String?,
    val title: String?,
    val transactionDate: Any?,
    val transactionTime: Any?,
    val trnRefNo: String?,
    val code: String?,
    val details: Any?,
    val beneficiaryIban: String?,
    val beneficiaryName: String?,
    val drCrInd: String?,
    val location: Any?,
    val commission: Any?,
    val senderName: String?,
    val product: String?,
    val type: String?,
    val logo: String,
)
