package domain

/** The set last default p2 pcard uuid params that the view models hand to the use case. */
data class SetLastDefaultP2PCardUuidParams(
    val panId: String,
    val isDefault: Boolean,
)
