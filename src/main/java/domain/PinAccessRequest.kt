package domain

/** The pin access request that the view models hand to the use case. */
data class PinAccessRequest(
    val cardId: String,
)
