package common

/** The request of save round up multiplier. */
data class SaveRoundUpMultiplierRequest(
    val accountId: String,
    val multiplier: Any?,
)
