package common

/** The request of process op payment. */
data class ProcessOpPaymentRequest(
    val accountId: String,
    val providerCode: String,
    val supplierName: String,
    val amount: java.math.BigDecimal?,
    val value4: Any?,
    val barCode: String,
    val channel1: Any?,
    val value7: Any?,
)
