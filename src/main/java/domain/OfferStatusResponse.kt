package domain

/** The service's answer about a credit card offer: its processing status. */
class OfferStatusResponse(private val processingStatus: OfferStatus) {
    fun processingStatus(): OfferStatus = processingStatus
}
