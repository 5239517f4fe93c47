package domain

/** The rejection reason params that the view models hand to the use case. */
data class RejectionReasonParams(
    val value1: Any?,
    val value2: Any?,
    val reason: String,
)
