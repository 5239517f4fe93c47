package common

/** The request of process op payment: the paying account, the supplier, the amount, the bill's codes and the receipt e-mail. */
data class ProcessOpPaymentRequest(
    val accountId: String,
    val providerCode: String,
    val supplierName: String,
    val amount: String,
    val value4: String,
    val barCode: List<String>,
    val channel1: String,
    val channel2: String?,
    val email: String?,
)
