package shared

/** One transaction of an account history, as the lists and the search show it. */
data class TransactionItem(
    val accountIdEid: String? = null,
    val productDesc: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val transactionDate: Any? = null,
    val systimeStamp: Any? = null,
    val trnRefNo: String? = null,
    val code: String? = null,
    val description: String = "",
    val details: String = "",
    val beneficiaryIban: String? = null,
    val beneficiaryName: String? = null,
    val drCrInd: String? = null,
    val location: String? = null,
    val commission: Any? = null,
    val senderName: String? = null,
    val product: Any? = null,
    val type: Any? = null,
    val merchantLogoUrl: String? = null,
)
