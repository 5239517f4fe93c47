package domain

/** The mark pin request that the view models hand to the use case. */
data class MarkPinRequest(
    val cardId: String,
)
