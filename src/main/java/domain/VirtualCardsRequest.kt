package domain

/** The virtual cards request that the view models hand to the use case. */
data class VirtualCardsRequest(
    val args: Boolean?,
)
