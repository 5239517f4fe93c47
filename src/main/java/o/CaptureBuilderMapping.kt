/*
 * Builds a ResidencePermitStepCaptureBuilder from a CaptureRequest by passing each of its twelve
 * properties, unchanged, to the constructor parameter of the same name.
 */
package o

/**
 * Named arguments make each field's pairing explicit rather than dependent on parameter order.
 */
fun CaptureRequest.toCaptureBuilder() =
    ResidencePermitStepCaptureBuilder(
        utrnno = this.utrnno,
        cancelTransactionStatus = this.cancelTransactionStatus,
        resolutionDate = this.resolutionDate,
        documentsLink = this.documentsLink,
        cancellationReason = this.cancellationReason,
        cardInstanceUuid = this.cardInstanceUuid,
        currency = this.currency,
        amount = this.amount,
        merchant = this.merchant,
        transactionType = this.transactionType,
        merchantCode = this.merchantCode,
        transactionDate = this.transactionDate,
    )
