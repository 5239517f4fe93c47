package domain

/** The service's answer about an application's card: its processing status and the card's reference. */
class CardStatusResponse(
    private val processingStatus: CardProcessingStatus,
    private val reference: String?,
) {
    fun processingStatus(): CardProcessingStatus = processingStatus

    fun reference(): String? = reference
}
