package domain

/** The suspend subscription params that the view models hand to the use case. */
data class SuspendSubscriptionParams(
    val cardInstanceUuid: String,
    val merchant: String?,
    val merchantType: String,
)
