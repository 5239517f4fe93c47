package domain

/** The send pin request that the view models hand to the use case. */
data class SendPinRequest(
    val value: Any?,
)
