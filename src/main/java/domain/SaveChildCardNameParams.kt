package domain

/** The save child card name params that the view models hand to the use case. */
data class SaveChildCardNameParams(
    val cardId: String,
    val cardName: String,
)
