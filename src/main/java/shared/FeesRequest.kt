package shared

/** Request of the fee of a transfer from the card [cardInstanceUuid]. */
data class FeesRequest(val cardInstanceUuid: String, val data: FeeAmountData)
