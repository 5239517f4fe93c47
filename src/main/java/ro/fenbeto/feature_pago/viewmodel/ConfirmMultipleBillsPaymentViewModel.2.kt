package ro.fenbeto.feature_pago.viewmodel

import domain.BillPaymentRequest
import ro.fenbeto.commons.model.BillModel

/**
 * Field names differ here: address is sent as sspDocumentId and ref as sspReference.
 */
fun BillModel.toInitiateBillPaymentUseCaseBillModel(sessionId: String) = BillPaymentRequest(
    sessionId = sessionId,
    providerUri = providerUri,
    barcode = barcode,
    billAmount = amountDue,
    sspReference = ref,
    sspTransactionId = id.toLong(),
    sspDocumentId = address,
)
