package domain

import java.math.BigDecimal

/**
 * One bill of a bill-payment request: the payment session (the card that pays), the provider, the barcode and amount
 * of the bill and its Pago (SSP) reference, transaction id and document id.
 */
data class BillPaymentRequest(
    val sessionId: String,
    val providerUri: String,
    val barcode: String,
    val billAmount: BigDecimal,
    val sspReference: String,
    val sspTransactionId: Long,
    val sspDocumentId: String,
)
