package domain

/** The is card set as default p2p card params that the view models hand to the use case. */
data class IsCardSetAsDefaultP2pCardParams(
    val panId: String,
)
