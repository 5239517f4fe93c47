package shared

/**
 * The answer to a negotiated-deposit request, with the fields that the period-selection view model
 * reads: the request's status, whether the offer was accepted, the message to show and its details.
 */
data class NegotiatedDepositResponse(
    val status: String?,
    val isAccepted: Boolean,
    val message: String?,
    val details: String?,
)
