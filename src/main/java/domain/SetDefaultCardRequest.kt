package domain

/** The set default card request that the view models hand to the use case. */
data class SetDefaultCardRequest(
    val uuid: String,
    val value2: Boolean,
)
