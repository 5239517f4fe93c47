package domain

/** The import cards request that the view models hand to the use case. */
data class ImportCardsRequest(
    val value: Boolean,
)
