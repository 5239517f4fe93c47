package domain

/** The update alias params that the view models hand to the use case. */
data class UpdateAliasParams(
    val accountId: String,
    val alias: String,
)
